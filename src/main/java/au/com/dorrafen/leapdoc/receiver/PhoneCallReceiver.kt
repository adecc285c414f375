package au.com.dorrafen.leapdoc.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import app.reminders.ReminderScheduler
import java.util.Date

/**
 * Follows the phone's call state and reports each call to the one listener set with
 * setCallListener, through the ReminderScheduler methods:
 * incoming call ringing - scheduleReminder; answered - dismissReminder; missed - cancelReminder;
 * incoming call ended - cancelRange; outgoing call started - snoozeReminder; outgoing call ended -
 * scheduleRange. The range methods get the call's start and end.
 */
class PhoneCallReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val state = when (intent.getStringExtra(TelephonyManager.EXTRA_STATE)) {
            TelephonyManager.EXTRA_STATE_RINGING -> TelephonyManager.CALL_STATE_RINGING
            TelephonyManager.EXTRA_STATE_OFFHOOK -> TelephonyManager.CALL_STATE_OFFHOOK
            else -> TelephonyManager.CALL_STATE_IDLE
        }
        @Suppress("DEPRECATION")
        onCallStateChanged(context, state, intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER))
    }

    private fun onCallStateChanged(context: Context, state: Int, number: String?) {
        // The same state is broadcast more than once (for example with and without the number).
        if (state == lastState) {
            return
        }
        val listener = callListener
        when (state) {
            TelephonyManager.CALL_STATE_RINGING -> {
                isIncoming = true
                callStart = Date()
                savedNumber = number
                listener?.scheduleReminder(context, number, callStart, null)
            }
            TelephonyManager.CALL_STATE_OFFHOOK -> {
                // Off hook straight from idle is a call we made; from ringing, an answered one.
                if (lastState != TelephonyManager.CALL_STATE_RINGING) {
                    isIncoming = false
                    callStart = Date()
                    savedNumber = number
                    listener?.snoozeReminder(context, savedNumber, callStart, null)
                } else {
                    isIncoming = true
                    callStart = Date()
                    listener?.dismissReminder(context, savedNumber, callStart, null)
                }
            }
            TelephonyManager.CALL_STATE_IDLE -> {
                when {
                    lastState == TelephonyManager.CALL_STATE_RINGING ->
                        listener?.cancelReminder(context, savedNumber, callStart, null)
                    isIncoming ->
                        listener?.cancelRange(context, savedNumber, callStart, Date())
                    else ->
                        listener?.scheduleRange(context, savedNumber, callStart, Date())
                }
            }
        }
        lastState = state
    }

    companion object {
        // Receivers are created anew for each broadcast, so the call's state is kept here.
        private var lastState = TelephonyManager.CALL_STATE_IDLE
        private var callStart: Date? = null
        private var isIncoming = false
        private var savedNumber: String? = null

        private var callListener: ReminderScheduler? = null

        /** The one listener told about calls; null stops the reports. */
        @JvmStatic
        fun setCallListener(listener: ReminderScheduler?) {
            callListener = listener
        }
    }
}
