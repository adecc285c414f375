package app.elrivio

import account.views.AccountLinkView
import android.content.Context
import android.os.Handler
import android.os.Looper
import app.push.UserManager
import app.repository.UserInfoLoader
import au.com.dorrafen.docservices.models.UserInfo
import au.com.dorrafen.leapmobile.model.SessionData
import app.presenter.BasePresenter
import mvp.Presenter

/**
 * A presenter which shows and updates the link status of the external user account.
 */
class ExternalUserLinkPresenter(private val userInfoRepository: UserInfoLoader) : BasePresenter<AccountLinkView>(),
        Presenter {

    lateinit var context: Context

    lateinit var sessionData: SessionData

    /**
     * Reloads the user data and then shows the given `isLinked` status of the external user account.
     */
    private fun updateLinkStatus(isLinked: Boolean) {
        view.showProgress()
        // The status passed in is shown only after the reload succeeds. On error the account is
        // shown as not linked along with the error message.
        UserManager.loadGlobalData { error ->
            Handler(Looper.getMainLooper()).post {
                if (error == null) {
                    view.setAccountLinked(isLinked)
                    view.hideProgress()
                } else {
                    view.setAccountLinked(false)
                    view.hideProgress()
                    view.showMessage(error.localizedMessage)
                }
            }
        }
    }

    /**
     * Calculates external user linked status from [UserInfo].
     */
    fun isExternalUserLinked(): Boolean {
        val userInfo = UserManager.userInfo
        // A missing user info or external user counts as not linked.
        return userInfo?.externalUser?.isLinked() ?: false
    }


    /**
     * Reloads the user data and marks the account as linked.
     */
    fun linkExternalUser() {
        updateLinkStatus(true)
    }

    /**
     * Reloads the user data and marks the account as not linked.
     */
    fun unlinkExternalUser() {
        updateLinkStatus(false)
    }

    /**
     * Shows the state of the email link view for the current link status.
     */
    fun showLinkState() {
        // The prompt is shown only when the account is not linked.
        if (isExternalUserLinked()) {
            view.dismissLinkPrompt()
        } else {
            view.showLinkPrompt()
        }
    }



}
