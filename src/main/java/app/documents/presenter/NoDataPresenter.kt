/*
 * Presenter with no behaviour of its own, bound to a view of any type.
 */
package app.documents.presenter

import app.presenter.BasePresenter
import mvp.Presenter

class NoDataPresenter : BasePresenter<Any>(), Presenter
