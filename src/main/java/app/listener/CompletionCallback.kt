/*
 * A view callback that reports whether an operation succeeded.
 */
package app.listener

import mvp.BaseView

interface CompletionCallback: BaseView {

    fun onComplete(success: Boolean)

}
