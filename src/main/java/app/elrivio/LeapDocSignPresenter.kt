/*
 * Each action builds a fresh email provider from the host activity and the session user id, and
 * does nothing when the view has no host activity. Because sessionData is lateinit, it must be set
 * before any action is called. sendSignatureEmail and finishSigning throw when the resolved
 * provider is EmailProvider.None. signDocument stores the given string as the provider's account
 * id, then loads account info and closes the view on success.
 */
package app.elrivio

import account.views.ProfileSignatureView
import android.app.Activity
import app.email.attach.EmailProvider
import au.com.dorrafen.leapdoc.integration.EmailProviderResolver
import au.com.dorrafen.leapmobile.model.SessionData
import app.presenter.BasePresenter
import mvp.Presenter

class LeapDocSignPresenter : BasePresenter<ProfileSignatureView>(), Presenter {

    lateinit var sessionData: SessionData

    /**
     * The result is always true, whether or not a host activity or a provider was found.
     */
    fun cancelSigning(): Boolean {
        view.getHostActivity()?.let { activity: Activity ->
            val emailProvider = EmailProviderResolver(activity, sessionData.getUserId()).createProvider()
            emailProvider?.cancel()
        }
        return true
    }

    fun sendSignatureEmail() {
        view.getHostActivity()?.let { activity: Activity ->
            val emailProvider = EmailProviderResolver(activity, sessionData.getUserId()).createProvider()
            // A null provider passes this check, so the safe calls below then pass nulls to the
            // view.
            if (emailProvider?.getProvider() == EmailProvider.None) {
                throw IllegalStateException("There is no email provider set.")
            }

            view.showUserDetails(emailProvider?.getRootFolderId(), emailProvider?.getUserEmail(), emailProvider?.getAccountId())
        }
    }

    fun finishSigning() {
        view.getHostActivity()?.let { activity: Activity ->
            val emailProvider = EmailProviderResolver(activity, sessionData.getUserId()).createProvider()
            if (emailProvider?.getProvider() == EmailProvider.None) {
                throw IllegalStateException("There is no email provider set.")
            }

            // The view closes only from inside the checkConnection callback, and the callback's
            // arguments are not inspected.
            emailProvider?.checkConnection {
                view.close()
            }
        }


    }

    fun signDocument(userSignature: String) {
        view.getHostActivity()?.let { activity: Activity ->
            val emailProvider = EmailProviderResolver(activity, sessionData.getUserId()).createProvider()
            emailProvider?.setAccountId(userSignature)

            view.showProgress()

            // Progress is hidden before the outcome is checked. A failure with a null error
            // neither closes the view nor shows a message.
            emailProvider?.loadAccountInfo { success, error ->
                view.hideProgress()
                if (success) {
                    view.close()
                } else {
                    error?.let {
                        view.showMessage(error)
                    }
                }
            }
        }
    }

}
