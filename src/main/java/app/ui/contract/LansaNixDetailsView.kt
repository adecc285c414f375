package app.ui.contract

import mvp.BaseView

interface LansaNixDetailsView : BaseView {

    fun onCancel()

    fun close()

    /**
     * Receives the page count to display, passed as field.
     */
    fun showPageCount(field: Int)
}
