package app.ui.contract

import mvp.BaseView

/**
 * The client card page: the card screens it opens, and a refresh of its menu.
 */
interface LansaNixClientView : BaseView {

    fun openNewPersonCard()

    fun pickCard()

    fun refreshMenu()

    fun openNewOrganisationCard()
}
