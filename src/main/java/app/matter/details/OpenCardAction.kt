/*
 * A single-value TableAction set whose OPEN action is always creatable, is labelled "Open" and
 * uses the open drawable.
 */
package app.matter.details

import androidx.annotation.DrawableRes
import au.com.dorrafen.R

enum class OpenCardAction : TableAction {
    OPEN;

    override val isCreatable: Boolean
        get() = true

    override fun toString() = when (this) {
        OPEN -> "Open"
    }

    override val icon: Int
        @DrawableRes
        get() = when (this) {
            OPEN -> R.drawable.ic_24px_open
        }
}
