package app.ui.compat

import r7.BasePresenter
import r7.Presenter

/**
 * Presenter with no behaviour of its own.
 */
class DefaultAdapterHost : BasePresenter<Any>(), Presenter
