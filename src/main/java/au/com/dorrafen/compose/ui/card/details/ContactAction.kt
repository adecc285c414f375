/*
 * Lists the actions that can be taken on a contact, each with an icon, a label and a numeric code
 * from 100 to 103. CALL and CALL_AND_BILL share the phone icon and differ only in their label.
 */
package au.com.dorrafen.compose.ui.card.details

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import au.com.dorrafen.R

enum class ContactAction(val code: Int) {
    CALL(100) {
        @DrawableRes
        override fun getIconRes() = R.drawable.ic_phone

        @StringRes
        override fun getLabelRes() = R.string.call
    },
    CALL_AND_BILL(101) {
        @DrawableRes
        override fun getIconRes() = R.drawable.ic_phone

        @StringRes
        override fun getLabelRes() = R.string.call_and_time_record
    },
    SMS(102) {
        @DrawableRes
        override fun getIconRes() = R.drawable.ic_message

        @StringRes
        override fun getLabelRes() = R.string.sms_message
    },
    EMAIL(103) {
        @DrawableRes
        override fun getIconRes() = R.drawable.ic_email_outline

        @StringRes
        override fun getLabelRes() = R.string.email
    };

    @DrawableRes
    abstract fun getIconRes(): Int

    @StringRes
    abstract fun getLabelRes(): Int

    companion object {
        /**
         * firstOrNull makes an unknown code give null, so fromCode(104) returns null and callers
         * must handle that case.
         */
        fun fromCode(code: Int) = values().firstOrNull { it.code == code }
    }
}
