/*
 * Enumerates contact sources for a picker; each carries a distinct power-of-two bit so sources
 * combine into one Int mask, plus a title string and filter position.
 */
package au.com.dorrafen.compose.ui.contactpicker

import androidx.annotation.StringRes
import au.com.dorrafen.R

enum class ContactPickerType(
    val bitValue: Int
) {
    /**
     * Mask 10 (2+8) includes CARDS and PHONE but not STAFF.
     */
    THIS_MATTER(1),
    CARDS(2),
    STAFF(4),
    PHONE(8);

    @get:StringRes
    val titleResId: Int
        get() = when (this) {
            THIS_MATTER -> R.string.contact_picker_matter
            CARDS -> R.string.contact_picker_card
            STAFF -> R.string.staff
            PHONE -> R.string.title_activity_email_contacts
        }

    val filterIndex: Int
        get() = when (this) {
            THIS_MATTER -> 0
            CARDS -> 1
            STAFF -> 2
            PHONE -> 3
        }

    // True when every bit of this type is set in the given bit mask.
    fun includes(types: Int) =
        bitValue and types == bitValue

    companion object
}
