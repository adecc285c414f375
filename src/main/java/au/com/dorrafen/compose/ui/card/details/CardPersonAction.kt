/*
 * Defines the two actions offered for a person on a card, each with a fixed numeric id and its own
 * icon and label resource.
 */
package au.com.dorrafen.compose.ui.card.details

import au.com.dorrafen.R

enum class CardPersonAction(val id: Int) {
    EDIT(0),
    DELETE(1);

    val iconRes: Int
        get() = when (this) {
            EDIT -> R.drawable.ic_edit
            DELETE -> R.drawable.ic_delete_bin
        }

    val labelRes: Int
        get() = when (this) {
            EDIT -> R.string.edit_card_person
            DELETE -> R.string.delete
        }

    companion object {
        /**
         * Maps an id back to its action; an unknown id throws NoSuchElementException from first.
         */
        fun fromId(id: Int): CardPersonAction =
            CardPersonAction.values().first { it.id == id }
    }
}
