package app.listener

import app.view.BaseView

/**
 * Extends BaseView, so an implementer must also meet BaseView's contract.
 */
interface CompletionCallback: BaseView {

    fun onComplete(success: Boolean)

}
