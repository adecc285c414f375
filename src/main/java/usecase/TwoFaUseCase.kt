package usecase

import android.content.Context
import app.repository.TwoFaService
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.common.TwoFaParams
import au.com.dorrafen.leapmobile.model.SessionData
import au.com.dorrafen.services.network.ServiceCallback
import twofa.TwoFactorAuthPresenter
import twofa.TwoFactorAuthPresenter.PairingStatus
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Two-factor state for the authenticator home: the server's pairing status, and whether this
 * device holds a secret paired to the signed-in user.
 */
class TwoFaUseCase(
    private val twoFaService: TwoFaService,
    private val sessionData: SessionData,
    context: Context
) {
    private val preferences = context.getSharedPreferences(TwoFactorAuthPresenter.PREF_STORE, Context.MODE_PRIVATE)

    suspend fun getPairingStatus(): PairingStatus = suspendCoroutine { cont ->
        twoFaService.fetchPairingToken(TwoFaParams(DataType.TWOFA, true), object : ServiceCallback<String> {
            override fun onSuccess(result: String) {
                cont.resume(PairingStatus.fromLabel(result))
            }

            override fun onException(exception: Exception) {
                cont.resumeWithException(exception)
            }
        })
    }

    fun isTwoFactorEnabled(): Boolean {
        val secret = preferences.getString(TwoFactorAuthPresenter.TWO_FACTOR_AUTH_SHARED_PREF_KEY, null)
        val userId = preferences.getString(TwoFactorAuthPresenter.USER_ID, null)
        return !secret.isNullOrEmpty() && userId == sessionData.userId
    }
}
