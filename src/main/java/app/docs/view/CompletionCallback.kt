/*
 * Callback a view implements to learn that an operation has finished.
 */
package app.docs.view

import mvp.BaseView

interface CompletionCallback: BaseView {
    fun onComplete()
}
