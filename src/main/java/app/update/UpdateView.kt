package app.update

import mvp.BaseView

/**
 * A screen that prompts the user to update the app, with the store URL from the force-update
 * config.
 */
interface UpdateView : BaseView {
    fun showUpdate(appStoreUrl: String, title: String, message: String)
}
