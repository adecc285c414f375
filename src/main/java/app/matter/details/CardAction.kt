/*
 * Defines the card actions for a table, each with a display label and an icon, plus a key taken
 * from the constant name.
 */
package app.matter.details

import androidx.annotation.DrawableRes
import au.com.dorrafen.R

enum class CardAction : TableAction {
    OPEN,
    NEW,
    ADD,
    SET_AS_DEBTOR,
    NEW_DEBTOR,
    SELECT_DEBTOR,
    REPLACE,
    REMOVE;

    /**
     * Only NEW and ADD report creatable; every other action returns false.
     */
    override val isCreatable: Boolean
        get() = when (this) {
            NEW, ADD -> true
            else -> false
        }

    override fun toString() = when (this) {
        OPEN -> "Open"
        NEW -> "New Card"
        ADD -> "Add Existing Card"
        SET_AS_DEBTOR -> "Set as Debtor"
        NEW_DEBTOR -> "New Debtor Card"
        SELECT_DEBTOR -> "Select Debtor Card"
        REPLACE -> "Replace"
        REMOVE -> "Remove"
    }

    /**
     * Returns the constant name, such as "NEW", which differs from the toString label "New Card".
     */
    val key: String
        get() = name

    override val icon: Int
        @DrawableRes
        get() = when (this) {
            OPEN -> R.drawable.ic_24px_open
            // Several actions share one drawable, so icons alone do not tell these actions apart.
            NEW, SET_AS_DEBTOR, NEW_DEBTOR -> R.drawable.ic_24px_new_card
            ADD, SELECT_DEBTOR -> R.drawable.ic_24px_card
            REPLACE -> R.drawable.ic_24px_replace
            REMOVE -> R.drawable.ic_24px_remove
        }
}
