/*
 * Card actions for choosing a card, either new or existing and either plain or debtor, each with a
 * label and an icon.
 */
package app.matter.details

import androidx.annotation.DrawableRes
import au.com.dorrafen.R

enum class SelectCardAction : TableAction {
    NEW,
    SELECT,
    NEW_DEBTOR,
    SELECT_DEBTOR;

    /**
     * Only NEW and SELECT count as creatable; both debtor variants return false.
     */
    override val isCreatable: Boolean
        get() = when (this) {
            NEW, SELECT -> true
            else -> false
        }

    override fun toString() = when (this) {
        NEW -> "New Card"
        SELECT -> "Select Card"
        NEW_DEBTOR -> "New Debtor Card"
        SELECT_DEBTOR -> "Select a Debtor Card"
    }

    override val icon: Int
        @DrawableRes
        get() = when (this) {
            NEW, NEW_DEBTOR -> R.drawable.ic_24px_new_card
            SELECT, SELECT_DEBTOR -> R.drawable.ic_24px_card
        }
}
