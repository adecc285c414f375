package app.ui.contract

import mvp.BaseView

interface LansaNixDetailsView : BaseView {

    fun hideNext()

    fun pickReferrerCard()

    /**
     * Opens the staff picker for the role whose field id is given.
     */
    fun pickStaff(field: Int)
}
