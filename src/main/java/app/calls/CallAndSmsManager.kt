package app.calls

import android.content.Context
import android.telephony.TelephonyManager
import android.util.Log
import app.contracts.LeapString
import app.config.SessionStatus
import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.matter.MatterEntryV1
import au.com.dorrafen.leapmobile.MobileApplication

/**
 * Holds no state; SIM and login state are read fresh on every call, so results are never cached.
 */
object CallAndSmsManager {
    /**
     * Any state other than absent counts as present, so a locked or not-ready SIM still passes.
     */
    private fun hasSimCard(): Boolean {
        val telephonyManager = MobileApplication.getInstance().applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return telephonyManager.simState != TelephonyManager.SIM_STATE_ABSENT
    }

    /**
     * Checks run in order: SIM, blank number, matter ID, then login. The first one that fails
     * decides the result.
     */
    fun resolveCall(phoneNumber: String, matterId: String?): CallLaunchResult {
        if(!hasSimCard()) {
            return CallLaunchResult.Error(message = LeapString.ResourceString(R.string.no_sim_attached))
        }

        // isBlank also rejects numbers made only of whitespace.
        if (phoneNumber.isBlank()) {
            return CallLaunchResult.Error(message = LeapString.ResourceString(R.string.unable_to_initiate_call))
        }

        // Launch a normal call if no matter ID is set
        if (matterId.isNullOrEmpty()) {
            return CallLaunchResult.LaunchCallIntent(phoneNumber = phoneNumber)
        }

        // We have a valid Matter ID. Record the call only if the user is currently logged in.
        return if (SessionStatus.isSessionValid()) {
            CallLaunchResult.LaunchRecordedCallIntent(
                    phoneNumber = phoneNumber,
                    matterId = matterId
            )
        } else {
            // Must log in
            CallLaunchResult.LoggedOut
        }
    }

    /**
     * Same check order as resolveCall. A null body stays null rather than becoming empty.
     */
    fun resolveSms(phoneNumber: String, smsBody: String?, matterId: String?): SmsLaunchResult {
        if(!hasSimCard()) {
            return SmsLaunchResult.Error(message = LeapString.ResourceString(R.string.no_sim_attached))
        }

        if (phoneNumber.isBlank()) {
            Log.d("CallAndSmsManager", "Phone number is blank")
            return SmsLaunchResult.Error(message = LeapString.ResourceString(R.string.unable_to_initiate_sms))
        }

        // There is no matter ID. Can't log the message. We go back to sms composer only.
        if (matterId.isNullOrEmpty()) {
            Log.d("CallAndSmsManager", "There is no matter ID in the request")
            return SmsLaunchResult.LaunchSmsIntent(
                    phoneNumber = phoneNumber,
                    body = smsBody?.trim()
            )
        }

        // We have a valid Matter ID. Record the sms only if the user is currently logged in.
        return if (SessionStatus.isSessionValid()) {
            Log.d("CallAndSmsManager", "Launching the SMS composer.")
            // Only matterId is set on the entry before it is converted for the recorded result.
            val matterEntryV1 = MatterEntryV1().apply {
                this.matterId = matterId
            }

            SmsLaunchResult.LaunchRecordedSmsIntent(
                    phoneNumber = phoneNumber,
                    body = smsBody?.trim(),
                    matterEntry = matterEntryV1.toMatterEntry()
            )
        } else {
            // Must log in.
            Log.d("CallAndSmsManager", "Currently logged out. Request to login...")
            SmsLaunchResult.LoggedOutSms
        }
    }

}
