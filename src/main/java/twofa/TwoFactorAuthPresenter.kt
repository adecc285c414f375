/*
 * Drives two-factor device pairing: it asks TwoFaService to start, confirm, list or remove
 * pairings and reports each outcome to the attached PairedDevicesView. startPairing stores the
 * returned secret, encrypted with SecretCipher, and the session user id in a private preferences
 * store. It then derives a 6-digit, 30-second TOTP code from the secret and sends it with the
 * device id and description through confirmPairing. checkPairingStatus chains two calls, fetching
 * the status label before listing devices, and repository must be assigned before any of these
 * methods run.
 */
package twofa

import android.content.Context
import android.content.SharedPreferences
import app.presenter.BasePresenter
import mvp.Presenter
import app.repository.TwoFaService
import crypto.SecretCipher
import app.support.AppIdentity
import app.support.Totp
import codec.Base64Codec
import codec.Base64CodecImpl
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.common.TwoFaParams
import au.com.dorrafen.docservices.models.twofa.PairedDeviceInfo
import au.com.dorrafen.docservices.models.twofa.PairingConfirmData
import au.com.dorrafen.docservices.models.twofa.PairingInitData
import au.com.dorrafen.leapmobile.model.SessionData
import au.com.dorrafen.services.network.ServiceCallback
import twofa.pairing.PairedDevicesView

/**
 * sessionData supplies the user id saved at pairing and sent when unpairing; context opens the
 * preferences store and builds the cipher.
 */
class TwoFactorAuthPresenter
    (
         sessionData: SessionData,
         private val context: Context) : BasePresenter<PairedDevicesView?>(), Presenter {

     // Assigned from outside; every service method reads it, so calling one before assignment
     // throws for an uninitialized property.
     lateinit var repository: TwoFaService
     private var sessionData: SessionData? = sessionData
     private val cipher: SecretCipher
     private val preferences: SharedPreferences = context.getSharedPreferences(PREF_STORE, Context.MODE_PRIVATE)

    init {
        cipher = SecretCipher(this.context)
    }

    /**
     * Pairing status
     */
    enum class PairingStatus(private val label: String) {
        DISABLED("DISABLED"), ENABLED("ENABLED"), RECOMMENDED("RECOMMENDED"), REQUIRED(
            "REQUIRED"
        ),
        ANOTHER_USER_HAS_PAIRED_DEVICE("ANOTHER_USER_HAS_PAIRED_DEVICE"), USER_PAIRED_ANOTHER_DEVICE(
            "USER_PAIRED_ANOTHER_DEVICE"
        ),
        UNKNOWN("UNKNOWN");

        override fun toString(): String {
            return label
        }

        companion object {
            /**
             * Matches labels case-insensitively: "enabled" gives ENABLED, and any text matching no
             * label gives UNKNOWN rather than throwing.
             */
            fun fromLabel(name: String): PairingStatus {
                for (status in values()) {
                    if (name.equals(status.toString(), ignoreCase = true)) {
                        return status
                    }
                }
                return UNKNOWN
            }
        }
    }

    fun getDeviceDescription():String{
        return AppIdentity.getDeviceDescription()
    }
    fun getDeviceId():String{
        return AppIdentity.getAppInstanceId(context)!!
    }
    // Base64 text of the encrypted secret written by storeSecret, or null before pairing or after
    // clearPreferences.
    val storedSecret:String?
        get() = preferences.getString(TWO_FACTOR_AUTH_SHARED_PREF_KEY, null)
    val isUserPaired:Boolean
        get() {
            // Compares the current session user with the id saved by startPairing.
            val storedUserId = preferences.getString(USER_ID, null)
            return sessionData?.userId == storedUserId
        }
    private fun saveUserId(userId: String?) {
        val preferences = context.getSharedPreferences(PREF_STORE, Context.MODE_PRIVATE)
        val editor = preferences.edit()
        editor.putString(USER_ID, userId)
        editor.apply()
    }
     fun confirmPairing(pairingConfirmData: PairingConfirmData) {
        val params = TwoFaParams(DataType.TWOFA, true)
        params.requestBody = pairingConfirmData
        // A true result only hides loading, false shows a fixed error, and an exception shows its
        // message.
        repository!!.confirmPairing(params, object : ServiceCallback<Boolean> {
            override fun onSuccess(result: Boolean) {
                if (result) {
                    view?.hideLoading()
                } else {
                    view?.showErrorMessage("Unable to pair the device!")
                }
            }

            override fun onException(exception: Exception) {
                view?.showErrorMessage(exception.message!!)
            }
        })
    }

     fun checkPairingStatus() {
        val b = TwoFaParams(DataType.TWOFA, true)
        // The same params object is reused for the follow-up list call, so the view gets the
        // status and device list together; a failure at either step shows only an error.
        repository!!.fetchPairingToken(b, object : ServiceCallback<String> {
            override fun onSuccess(result: String) {
                val pairingStatus = PairingStatus.fromLabel(result)
                repository!!.listPairedDevices(b, object : ServiceCallback<List<PairedDeviceInfo>> {
                    override fun onSuccess(resultDeviceList: List<PairedDeviceInfo>) {
                        view?.showPairedDevices(pairingStatus, resultDeviceList)
                    }

                    override fun onException(exception: Exception) {
                        view?.showErrorMessage(exception.message!!)
                    }
                })
            }

            override fun onException(exception: Exception) {
                view?.showErrorMessage(exception.message!!)
            }
        })
    }

     fun startPairing() {
        val params = TwoFaParams(DataType.TWOFA, true)
        repository!!.initPairing(params, object : ServiceCallback<PairingInitData> {
            override fun onSuccess(result: PairingInitData) {
                // Secret and user id are persisted before confirmation, so they stay stored even
                // if confirmPairing later fails.
                storeSecret(result.secret)
                saveUserId(sessionData?.userId)
                // Uses the decoded raw secret bytes rather than the Base64 text, with a 30-second
                // step and 6 digits.
                val code = Totp.generateTotp(
                    Base64CodecImpl().decode(result.secret),
                    30,
                    6
                )
                val body = PairingConfirmData()
                body.code = code
                body.device_description = getDeviceDescription()
                body.device_id = getDeviceId()
                body.setDeviceType(PairingConfirmData.DeviceType.MOBILE)
                body.mfanonce = result.mfanonce
                confirmPairing(body)
            }

            override fun onException(exception: Exception) {
                view?.showErrorMessage(exception.message!!)
                // After a failed start, the status is fetched again so the view can show the
                // current pairing state.
                checkPairingStatus()
            }
        })
    }

    fun unpairDevice() {
        val params = TwoFaParams(DataType.TWOFA, true)
        params.userId = sessionData?.userId
        params.deviceId = getDeviceId()
        repository.removePairedDevice(params, object : ServiceCallback<Boolean> {
            override fun onSuccess(result: Boolean) {
                if (result) {
                    // Empties the whole store, removing both the secret and the saved user id.
                    clearPreferences()
                    view?.showLoading()
                } else {
                    view?.showErrorMessage("Unable to unpair the device!")
                }
            }

            override fun onException(exception: Exception) {
                view?.showErrorMessage(exception.message!!)
            }
        })
    }
    fun clearPreferences() {
        val editor = preferences.edit()
        editor.clear()
        editor.apply()
    }

     // Decodes the Base64 input to raw bytes, encrypts them, and re-encodes the ciphertext as
     // Base64 so it fits a string preference.
     fun storeSecret(secret: String?) {
        val codec: Base64Codec = Base64CodecImpl()
        val keyBytes = codec.decode(secret)
        val encrypted = cipher.encrypt(keyBytes!!)
        val editor = preferences.edit()
        editor.putString(TWO_FACTOR_AUTH_SHARED_PREF_KEY, codec.encode(encrypted))
        editor.apply()
    }

    companion object {
        /**
         * One private preferences file holds every key below, so clearPreferences wipes all of
         * them.
         */
        const val PREF_STORE = "two_factor_auth_store_leap"

        const val USER_ID = "user_id"
        //stores the shared secret
        const val TWO_FACTOR_AUTH_SHARED_PREF_KEY =
            "two_factor_secret"
    }
}
