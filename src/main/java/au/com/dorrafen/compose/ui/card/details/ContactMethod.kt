/*
 * Lists the ways to reach a contact, each with an icon and a fixed slot number from 0 to 3 that
 * follows the order of declaration.
 */
package au.com.dorrafen.compose.ui.card.details

import androidx.annotation.DrawableRes
import au.com.dorrafen.R

enum class ContactMethod {
    CALL {
        @DrawableRes
        override fun getIconRes() = R.drawable.ic_phone

        override fun getSlot() = 0
    },
    SMS {
        @DrawableRes
        override fun getIconRes() = R.drawable.ic_message

        override fun getSlot() = 1
    },
    EMAIL {
        @DrawableRes
        override fun getIconRes() = R.drawable.ic_email_outline

        override fun getSlot() = 2
    },
    DIRECTION {
        @DrawableRes
        override fun getIconRes() = R.drawable.ic_location_outline

        override fun getSlot() = 3
    };

    @DrawableRes
    abstract fun getIconRes(): Int

    /**
     * Each constant returns its own slot, and no two constants share one.
     */
    abstract fun getSlot(): Int
}
