package app.ui.compat

import app.presenter.BasePresenter
import app.ui.contract.ApprovalStatus
import mvp.Presenter

/**
 * Presenter with no behaviour of its own beyond keeping the answer given on its screen.
 */
class DefaultAdapterHost : BasePresenter<Any>(), Presenter {
    /** Initial until the user answers the request shown. */
    var approvalStatus = ApprovalStatus.Initial
        private set

    fun setStatus(status: ApprovalStatus) {
        approvalStatus = status
    }
}
