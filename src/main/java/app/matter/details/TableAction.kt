package app.matter.details

import androidx.annotation.DrawableRes

/**
 * An option offered on a matter table row (CardAction, NewCardAction, OpenCardAction,
 * SelectCardAction); its toString is the menu label.
 */
interface TableAction {
    val isCreatable: Boolean

    @get:DrawableRes
    val icon: Int
}
