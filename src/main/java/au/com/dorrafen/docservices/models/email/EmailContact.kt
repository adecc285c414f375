/*
 * Represents an email contact that is indexed by the first letter of its display name and sorted
 * by that name. It can be searched by email or name and turned into a javax.mail Address.
 * displayName falls back to the email when no name is given. Each instance gets a random UUID as
 * its id. The contact type is kept as a string and converted to and from the Type enum.
 */
package au.com.dorrafen.docservices.models.email

import android.util.Log
import au.com.dorrafen.services.models.Searchable
import au.com.dorrafen.services.util.StringUtil
import app.indexing.IndexedItemBase
import java.io.Serializable
import java.io.UnsupportedEncodingException
import java.util.Locale
import java.util.UUID
import javax.mail.Address
import javax.mail.internet.InternetAddress

class EmailContact(name: String?, email: String) : IndexedItemBase<EmailContact, String, String>(), Serializable, Searchable<String> {
    var firstName: String? = null
    var lastName: String? = null
    var type: String? = null
    var email: String = email
    var _id: String = UUID.randomUUID().toString()
    var displayName: String = if (name != null) name else email
    override fun getId(): String = _id

    override fun getDefaultIndexKey(): String {
        return DEFAULT_INDEX_TITLE
    }

    override fun getIndexKey(): String {
        // An empty display name uses "#" as the key. For "alice" the key is "A".
        val baseString = if (!displayName.isEmpty()) displayName else getDefaultIndexKey()
        return baseString.substring(0, 1).uppercase(Locale.ROOT)
    }

    override fun compareTo(other: EmailContact): Int {
        val displayName = displayName
        val otherDisplayName = other.displayName
        // Empty names sort after any non-empty name, and two empty names compare equal. Otherwise
        // the order ignores case.
        return if (displayName.isEmpty()) {
            if (otherDisplayName.isEmpty()) 0 else 1
        } else if (otherDisplayName.isEmpty()) -1 else displayName.compareTo(otherDisplayName, ignoreCase = true)
    }

    override fun contains(queryText: String?): Boolean {
        return if (queryText == null || queryText.length == 0) {
            false
        } else StringUtil.containsQueryText(arrayOf<String>(this.email, this.displayName), queryText)
    }

    fun getType(): Type? {
        return try {
            // A null type becomes an empty name, which valueOf rejects, so both null and
            // unrecognised strings give Type.Unknown.
            Type.valueOf(type ?: "")
        } catch (e: Exception) {
            Type.Unknown
        }
    }

    override fun isSameItem(other: EmailContact?): Boolean {
        // Contacts match by email only. A null other gives false, because email is never null.
        return email == other?.email
    }

    fun setType(type: Type) {
        this.type = type.toString()
    }

    fun getAddress(): Address {
        val internetAddress = InternetAddress()
        internetAddress.setAddress(email)
        try {
            internetAddress.setPersonal(displayName)
        } catch (e: UnsupportedEncodingException) {
            Log.e(LOG_TAG, "Failed to set the  display name: $displayName for the email address: $email", e)
        }
        // validate throws AddressException when the email is not a well-formed address. A failed
        // setPersonal only logs and leaves the bare address.
        internetAddress.validate()
        return internetAddress
    }

    override fun isValid(): Boolean {
        return true
    }

    enum class Type {
        From, To, Cc, Bcc, Unknown
    }

    companion object {
        private const val LOG_TAG = "email contact"
        private const val DEFAULT_INDEX_TITLE = "#"
    }
}
