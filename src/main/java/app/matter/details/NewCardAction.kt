/*
 * A single-value TableAction set whose NEW action is always creatable, is labelled "New" and uses
 * the open drawable.
 */
package app.matter.details

import androidx.annotation.DrawableRes
import au.com.dorrafen.R

enum class NewCardAction : TableAction {
    NEW;

    override val isCreatable: Boolean
        get() = true

    override fun toString() = when (this) {
        NEW -> "New"
    }

    override val icon: Int
        @DrawableRes
        get() = when (this) {
            NEW -> R.drawable.ic_24px_open
        }
}
