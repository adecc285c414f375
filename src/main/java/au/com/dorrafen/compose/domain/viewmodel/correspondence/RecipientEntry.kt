/*
 * Holds a recipient's phone number and optional name. The display name falls back to the phone
 * number when no name is set.
 */
package au.com.dorrafen.compose.domain.viewmodel.correspondence

import org.parceler.Parcel

@Parcel
class RecipientEntry {

    var phoneNumber = ""

    private var fullName: String? = null

    fun updateName(name: String?) {
        fullName = name
    }

    fun getFullName() = fullName

    fun getDisplayName() = fullName ?: phoneNumber

    fun isDuplicated(entry: RecipientEntry): Boolean {
        // Duplicates are matched by phone number alone; names are ignored.
        return entry.phoneNumber == this.phoneNumber
    }
}
