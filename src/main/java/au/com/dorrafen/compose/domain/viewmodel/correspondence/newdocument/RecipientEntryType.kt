/*
 * Describes one selectable recipient entry with an optional card id, title and description text,
 * an optional icon, a person count and an index defaulting to zero. The companion supplies a
 * case-insensitive title ordering and a fixed entry built from resource strings.
 */
package au.com.dorrafen.compose.domain.viewmodel.correspondence.newdocument

import au.com.dorrafen.R
import app.contracts.LeapString

data class RecipientEntryType(
    val cardId: String?,
    val title: LeapString,
    val description: LeapString?,
    val cardIconResId: Int?,
    val numberOfPersons: Int,
    val index: Int = 0
) {
    /**
     * Resource-string titles, such as the none entry's, compare as empty strings, so they sort
     * before any local title.
     */
    companion object {

        /**
         * Orders entries by title, ignoring case.
         */
        fun comparator(): Comparator<RecipientEntryType> =
            compareBy(String.CASE_INSENSITIVE_ORDER) { (it.title as? LeapString.LocalString)?.value.orEmpty() }

        /**
         * The entry has a null card id and icon and zero persons.
         */
        fun createNoneEntry(): RecipientEntryType {
            return RecipientEntryType(
                null,
                LeapString.ResourceString(R.string.recipient_select_none),
                LeapString.ResourceString(R.string.recipient_select_none_description),
                null,
                0
            )
        }
    }
}
