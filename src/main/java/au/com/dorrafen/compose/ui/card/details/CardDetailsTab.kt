/*
 * Lists the tabs of the card details screen, and each constant overrides methods that return its
 * drawable icon and string label. The code number of each tab is also its position, from DETAILS
 * at 0 to DELETE at 4, and fromCode turns a stored number back into a tab.
 */
package au.com.dorrafen.compose.ui.card.details

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import au.com.dorrafen.R

internal enum class CardDetailsTab(val code: Int) {
    DETAILS(0) {
        @DrawableRes
        override fun getIconRes() = R.drawable.ic_card

        @StringRes
        override fun getLabelRes() = R.string.edit_card_details
    },
    PEOPLE(1) {
        @DrawableRes
        override fun getIconRes() = R.drawable.ic_person

        @StringRes
        override fun getLabelRes() = R.string.people
    },
    ADDRESS(2) {
        @DrawableRes
        override fun getIconRes() = R.drawable.ic_location

        @StringRes
        override fun getLabelRes() = R.string.address
    },
    LETTER(3) {
        @DrawableRes
        override fun getIconRes() = R.drawable.ic_letter

        @StringRes
        override fun getLabelRes() = R.string.letter
    },
    DELETE(4) {
        @DrawableRes
        override fun getIconRes() = R.drawable.ic_delete_bin

        @StringRes
        override fun getLabelRes() = R.string.delete
    };

    @DrawableRes
    abstract fun getIconRes(): Int

    @StringRes
    abstract fun getLabelRes(): Int

    companion object {
        /**
         * first throws NoSuchElementException when no tab matches, so fromCode(5) or fromCode(-1)
         * fails instead of returning null.
         */
        fun fromCode(code: Int) = CardDetailsTab.values().first { it.code == code }
    }
}
