package app.docs.view

import app.base.BaseView

/**
 * Callback for a view, with a completion signal and no result.
 */
interface CompletionCallback: BaseView {
    fun onComplete()
}
