package app.ui.contract

import mvp.BaseView

/**
 * Progress, error and empty states each have their own call.
 */
interface StatusView : BaseView {

    fun showProgress2()

    fun hideProgress2()

    fun showError()

    fun showEmpty()
}
