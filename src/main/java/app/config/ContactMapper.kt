/*
 * Reads one contact's rows from the Contacts provider's Data table and turns them into card
 * models. Each public method passes a MIME type to query, which walks the matching rows until the
 * row callback returns false: the name keeps only the first row, phones and postal addresses keep
 * every row, and emails and websites keep at most two each.
 */
package app.config

import android.content.Context
import android.database.Cursor
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds
import au.com.dorrafen.docservices.models.card.Address
import au.com.dorrafen.docservices.models.card.PhoneNumber
import au.com.dorrafen.docservices.models.card.WebAddress
import au.com.dorrafen.leapdoc.model.PhoneType

/**
 * Reads one phone contact's name, numbers, email and web addresses and postal addresses into card
 * models. A null contact id gives empty results.
 */
object ContactMapper {

    /**
     * Both fields stay null when the contact has no name row; JvmField exposes them to Java as
     * plain fields.
     */
    class NameParts(@JvmField val firstNames: String?, @JvmField val lastName: String?)

    fun mapNameParts(context: Context, contactId: String?): NameParts {
        var parts = NameParts(null, null)
        query(context, contactId, CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE) { cursor ->
            parts = NameParts(
                cursor.string(CommonDataKinds.StructuredName.GIVEN_NAME),
                cursor.string(CommonDataKinds.StructuredName.FAMILY_NAME)
            )
            // false stops after the first name row, so a contact with several keeps only the one
            // the cursor returns first.
            false
        }
        return parts
    }

    fun mapPhoneNumbers(context: Context, contactId: String?): List<PhoneNumber> {
        val numbers = ArrayList<PhoneNumber>()
        query(context, contactId, CommonDataKinds.Phone.CONTENT_ITEM_TYPE) { cursor ->
            val type = when (cursor.int(CommonDataKinds.Phone.TYPE)) {
                // Mobile and work mobile give Mobile and the three fax kinds give Fax; any other
                // type, including a missing TYPE column read as 0, gives Phone.
                CommonDataKinds.Phone.TYPE_MOBILE, CommonDataKinds.Phone.TYPE_WORK_MOBILE -> PhoneType.Mobile
                CommonDataKinds.Phone.TYPE_FAX_HOME, CommonDataKinds.Phone.TYPE_FAX_WORK,
                CommonDataKinds.Phone.TYPE_OTHER_FAX -> PhoneType.Fax
                else -> PhoneType.Phone
            }
            numbers.add(PhoneNumber().apply {
                number = cursor.string(CommonDataKinds.Phone.NUMBER)
                numberType = type.toString()
            })
            // true asks for the next row, so every phone row is kept.
            true
        }
        return numbers
    }

    /**
     * Emails first, then websites; a card holds two of each, so later ones are left out.
     */
    fun mapWebAddresses(context: Context, contactId: String?): List<WebAddress> {
        val addresses = ArrayList<WebAddress>()
        collectWebAddresses(context, contactId, CommonDataKinds.Email.CONTENT_ITEM_TYPE, CommonDataKinds.Email.ADDRESS,
            listOf(WebAddress.WebAddressType.Email, WebAddress.WebAddressType.Email2), addresses)
        collectWebAddresses(context, contactId, CommonDataKinds.Website.CONTENT_ITEM_TYPE, CommonDataKinds.Website.URL,
            listOf(WebAddress.WebAddressType.Web, WebAddress.WebAddressType.Web2), addresses)
        return addresses
    }

    /**
     * The contact's postal addresses as street addresses.
     */
    fun getAddresses(context: Context, contactId: String?): List<Address> {
        val addresses = ArrayList<Address>()
        query(context, contactId, CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE) { cursor ->
            addresses.add(Address().apply {
                setEnumAddressType(Address.AddressType.Street)
                street = cursor.string(CommonDataKinds.StructuredPostal.STREET)
                suburb = cursor.string(CommonDataKinds.StructuredPostal.CITY)
                state = cursor.string(CommonDataKinds.StructuredPostal.REGION)
                postcode = cursor.string(CommonDataKinds.StructuredPostal.POSTCODE)
                country = cursor.string(CommonDataKinds.StructuredPostal.COUNTRY)
            })
            true
        }
        return addresses
    }

    private fun collectWebAddresses(
        context: Context,
        contactId: String?,
        mimeType: String,
        column: String,
        types: List<WebAddress.WebAddressType>,
        into: MutableList<WebAddress>
    ) {
        // index picks each row's type from types and counts rows; types must hold at least one
        // entry, since the first row reads types[0].
        var index = 0
        query(context, contactId, mimeType) { cursor ->
            into.add(WebAddress().apply {
                address = cursor.string(column)
                setType(types[index])
            })
            // Example with two types: the first row gets the first type and index becomes 1, so 1
            // < 2 continues; the second gets the second type and index becomes 2, so reading
            // stops.
            ++index < types.size
        }
    }

    /**
     * Runs onRow for each data row of the contact with the given MIME type while it returns true.
     */
    private fun query(context: Context, contactId: String?, mimeType: String, onRow: (Cursor) -> Boolean) {
        // A null id returns before any query, so callers get an empty list or NameParts with two
        // nulls.
        if (contactId == null) {
            return
        }
        // The id and MIME type are bound to the ? marks as arguments, not put into the SQL text. A
        // null projection asks for all columns, a null cursor means no rows, and use closes the
        // cursor even if onRow throws.
        context.contentResolver.query(
            ContactsContract.Data.CONTENT_URI,
            null,
            "${ContactsContract.Data.CONTACT_ID} = ? AND ${ContactsContract.Data.MIMETYPE} = ?",
            arrayOf(contactId, mimeType),
            null
        )?.use { cursor ->
            while (cursor.moveToNext() && onRow(cursor)) {
                // onRow does the work
            }
        }
    }

    private fun Cursor.string(column: String): String? {
        val index = getColumnIndex(column)
        // getColumnIndex gives -1 for a column the cursor lacks, which reads as null here and as 0
        // in int below.
        return if (index < 0) null else getString(index)
    }

    private fun Cursor.int(column: String): Int {
        val index = getColumnIndex(column)
        return if (index < 0) 0 else getInt(index)
    }
}
