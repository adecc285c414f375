/*
 * Runs sign-in steps by forwarding requests to an OAuth client and a login service and turning
 * their ServiceCallback results into plain lambdas. Login, pairing start and pairing checks go
 * through the OAuth client. The reset-password request goes through the login service. Input
 * checks run before any network call, and failures reach callers either as Exceptions or as string
 * resource ids. It can also encrypt a Base64 two-factor secret and store it with the user id in
 * private shared preferences.
 */
package app.login2

import android.content.Context
import androidx.core.content.edit
import app.auth.OAuthLoginService
import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.OauthAuthenticationData
import au.com.dorrafen.docservices.models.twofa.PairingConfirmData
import au.com.dorrafen.docservices.models.twofa.PairingInitData
import au.com.dorrafen.services.network.LoginService
import au.com.dorrafen.services.network.ServiceCallback
import au.com.dorrafen.services.util.EnvironmentManager
import crypto.SecretCipher
import codec.Base64CodecImpl

class LoginManager(
  environmentManager: EnvironmentManager,
  context: Context
) {

  private var oauthClient = OAuthLoginService(context, environmentManager)
  private var loginService = LoginService(context, environmentManager)

  fun login(
    userName: String?,
    password: String?,
    pairingConfirmData: PairingConfirmData? = null,
    onOauthAuthenticationData: (OauthAuthenticationData) -> Unit = {},
    onFailure: (Exception) -> Unit
  ) {
    // A missing username is reported before the password is checked, so the caller gets only one
    // message and no request is sent.
    if (userName.isNullOrEmpty()) {
      onFailure(Exception("Please enter your username"))
    }
    else if (password.isNullOrEmpty()) {
      onFailure(Exception("Please enter your password"))
    }
    else
      oauthClient.loginWithMfa(userName, password, pairingConfirmData, object : ServiceCallback<OauthAuthenticationData> {
        override fun onSuccess(result: OauthAuthenticationData) = onOauthAuthenticationData(result)
        override fun onException(exception: Exception) = onFailure(exception)
      })
  }

  /**
   * Starts pairing and passes the authentication data or the exception straight to the caller.
   */
  fun initPairing(pairingInitData: PairingInitData, onOauthAuthenticationData: (OauthAuthenticationData) -> Unit = {}, onFailure: (Exception) -> Unit) {
    oauthClient.startPairing(pairingInitData, object : ServiceCallback<OauthAuthenticationData> {
      override fun onSuccess(result: OauthAuthenticationData) = onOauthAuthenticationData(result)
      override fun onException(exception: Exception) = onFailure(exception)
    })
  }

  fun fetchMfaNonce(sessionId: String?, onSuccess: (String?) -> Unit, onFailure: (Exception) -> Unit) {
    val pairingInitData = PairingInitData()
    // The session id is sent in the nonce field, and on success the reply's nonce is handed back,
    // which may be null.
    pairingInitData.mfanonce = sessionId
    oauthClient.checkPairing(pairingInitData, object : ServiceCallback<PairingInitData> {
      override fun onSuccess(result: PairingInitData) = onSuccess(result.mfanonce)
      override fun onException(exception: Exception) = onFailure(exception)
    })
  }

  /**
   * Checks a username by asking for a reset-password link. The Boolean result is passed on, and
   * any service exception becomes the incorrect-credentials string id, so the cause is not passed
   * on.
   */
  fun checkUserExists(userName: String?, onSuccess: (success: Boolean) -> Unit = {}, onFailure: (Int) -> Unit) {
    if (userName.isNullOrEmpty()) {
      onFailure(R.string.alert_no_username)
      return
    }
    loginService.sendResetPasswordLink(userName, object : ServiceCallback<Boolean> {
      override fun onSuccess(result: Boolean) {
        onSuccess(result)
      }

      override fun onException(exception: Exception) {
        onFailure(R.string.error_reset_password_incorrect_creds)
      }
    })

  }

  fun storeTwoFactorSecret(secret: String, userId: String, context: Context) {
    val encryptor = SecretCipher(context)
    val base64 = Base64CodecImpl()

    // The secret is decoded, encrypted and re-encoded, so the stored value is Base64 of the
    // ciphertext. The !! throws if decoding returns null.
    val secretBytes = base64.decode(secret)
    val encryptedSecretBytes = encryptor.encrypt(secretBytes!!)
    val encryptedSecretBase64 = base64.encode(encryptedSecretBytes)

    val sharedPreferences = context.getSharedPreferences("two_factor_auth_store_leap", Context.MODE_PRIVATE)
    // Both keys are written in one edit batch, replacing any earlier values stored under the same
    // keys.
    sharedPreferences.edit {
      putString("two_factor_secret", encryptedSecretBase64)
      putString("user_id", userId)
    }
  }

}
