/*
 * Reads the "call_sms_action" extra and passes the call or SMS request to CallAndSmsManager, which
 * resolves it into one of four outcomes. A logged-out result saves the request with
 * UriSchemeHandler and opens login. A recorded result opens the in-app call or SMS screen, a plain
 * result dials or sends through SupportActions, and an error shows a toast. Each handler finishes
 * the activity afterwards. Permission results rerun the matching handler, or show a dialog that
 * finishes the activity.
 */
package au.com.dorrafen.leapdoc.view.activity

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Window
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import au.com.dorrafen.R
import app.calls.CallAndSmsManager
import app.calls.CallLaunchResult
import app.calls.SmsLaunchResult
import app.contactaction.SupportActions
import app.navigation.IntentNavigator
import app.leap.UriSchemeHandler

class CallAndSmsActivity : BaseActivity() {

    enum class Action {
        CALL,
        SMS
    }

    /**
     * Lazy, so SupportActions is built only when a plain dial or send is needed, long after the
     * activity exists.
     */
    private val viewModel by lazy { SupportActions(this) }

    private fun handleCall() {
        // Bundle.getString with a default returns "" for a missing key, so the return fires only
        // when the intent or its extras are null.
        val phoneNumber = intent?.extras?.getString("phone_number", "") ?: return
        val matterId = intent?.extras?.getString("matterId", "")

        val result = CallAndSmsManager.resolveCall(phoneNumber, matterId)

        when (result) {
            CallLaunchResult.LoggedOut -> {
                val uriSchemeHandler =
                    UriSchemeHandler(this)
                // The call variant puts the phone number in the fifth slot and leaves the final
                // message slot null, unlike the SMS variant below.
                uriSchemeHandler.saveUriState(
                    getString(R.string.uri_scheme_call),
                    matterId,
                    null,
                    null,
                    phoneNumber,
                    null,
                    null,
                    null,
                    null
                )
                IntentNavigator.openLogin(this)
            }

            is CallLaunchResult.LaunchRecordedCallIntent -> IntentNavigator.openZalleVexForCall(this, result.matterId, result.phoneNumber, 0, 0)
            is CallLaunchResult.LaunchCallIntent -> viewModel.dialNumber(result.phoneNumber)
            is CallLaunchResult.Error -> Toast.makeText(this, result.message.resolve(this), Toast.LENGTH_LONG).show()
        }

        // Finishes after every outcome, including after opening login or another screen.
        finish()
    }

    private fun handleSms() {

        val message = intent?.extras?.getString("sms", "")
        // matterId is checked before phone_number, so missing extras stop the method before
        // CallAndSmsManager is consulted.
        val matterId = intent?.extras?.getString("matterId", "") ?: return
        val phoneNumber = intent?.extras?.getString("phone_number", "") ?: return

        val result = CallAndSmsManager.resolveSms(phoneNumber, message, matterId)

        when (result) {
            is SmsLaunchResult.Error -> Toast.makeText(this, result.message.resolve(this), Toast.LENGTH_LONG).show()
            is SmsLaunchResult.LaunchRecordedSmsIntent -> IntentNavigator.openSmsComposer(
                this,
                result.matterEntry,
                result.body,
                result.phoneNumber,
                null,
                null
            )
            is SmsLaunchResult.LaunchSmsIntent -> viewModel.sendSmsWithBody(result.phoneNumber, result.body)
            SmsLaunchResult.LoggedOutSms -> {
                val uriSchemeHandler =
                    UriSchemeHandler(this)
                // The SMS text goes into the last argument so the message survives the trip
                // through login.
                uriSchemeHandler.saveUriState(
                    getString(R.string.uri_scheme_sms),
                    matterId,
                    null,
                    null,
                    phoneNumber,
                    null,
                    null,
                    null,
                    message
                )
                IntentNavigator.openLogin(this)
            }
        }

        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()

        // If the extra is absent or holds neither value, no handler runs and nothing here calls
        // finish.
        val action = intent?.extras?.getSerializable("call_sms_action") as Action?
        when {
            action == Action.CALL -> handleCall()
            action == Action.SMS -> handleSms()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            10002 -> {
                // An empty grantResults, as on a cancelled request, counts as a denial.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    handleCall()
                } else {
                    AlertDialog.Builder(this)
                        .setTitle("Error")
                        .setMessage(R.string.call_permission_denied)
                        .setPositiveButton(R.string.ok) { _, _ ->
                            finish()
                        }
                        .show()
                }
            }
            10003 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    handleSms()
                } else {
                    AlertDialog.Builder(this)
                        .setTitle("Error")
                        .setMessage(R.string.sms_permission_denied)
                        .setPositiveButton(R.string.ok) { _, _ ->
                            finish()
                        }
                        .show()
                }
            }
        }
    }
}
