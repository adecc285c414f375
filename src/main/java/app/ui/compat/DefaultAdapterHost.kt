package app.ui.compat

import app.presenter.BasePresenter
import mvp.Presenter

/**
 * Presenter with no behaviour of its own.
 */
class DefaultAdapterHost : BasePresenter<Any>(), Presenter
