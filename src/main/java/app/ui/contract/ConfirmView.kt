/*
 * View contract with two callbacks, one to confirm, one to dismiss.
 */
package app.ui.contract

import mvp.BaseView

interface ConfirmView : BaseView {

    fun onConfirm()

    fun onDismiss()
}
