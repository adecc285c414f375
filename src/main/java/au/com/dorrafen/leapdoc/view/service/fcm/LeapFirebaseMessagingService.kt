/*
 * Receives Firebase data messages and acts on the payload's "action" field: "call" and "text" post
 * a notification that opens CallAndSmsActivity, "2fa" broadcasts the login result in-process and
 * may flag a code for the next launch, and "rapidpay" posts a notification that opens the app.
 * onMessageReceived is the entry point: when UserManager reports authenticator mode it first drops
 * every action except "2fa" and "rapidpay", then dispatches. The handlers that post a notification
 * do so through showNotification, which uses one fixed channel. The 2FA flag lives in a per-user
 * SharedPreferences file whose name comes from storeNameFor.
 */
package au.com.dorrafen.leapdoc.view.service.fcm

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.edit
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import au.com.dorrafen.R
import au.com.dorrafen.leapdoc.view.activity.CallAndSmsActivity
import app.account.LoginSettings
import app.config.SessionStatus
import app.push.UserManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.security.SecureRandom

class LeapFirebaseMessagingService : FirebaseMessagingService() {

    companion object {
        /**
         * These are the only actions still handled in authenticator mode; any other action, or a
         * missing one, is dropped in that mode.
         */
        private val allowedActions = listOf("2fa", "rapidpay")

        /**
         * For example, user id "42" gives "two_factor_auth_store_leap_42"; a null id is rendered
         * by the string template as "null", so messages without an id share one file.
         */
        fun storeNameFor(userId: String?): String =
            "two_factor_auth_store_leap_$userId"
    }

    private fun handleTwoFactorMessage(remoteMessage: RemoteMessage?) {
        val id = remoteMessage?.data?.get("status")
        // Only the exact status "success" counts as a successful login; a missing or different
        // status counts as failure.
        val isSuccessFullLogIn = id == "success"
        val userId = remoteMessage?.data?.get("userId")

        // 1) Broadcast the 2FA result locally
        val intent = Intent().apply {
            putExtra("2fa_success", isSuccessFullLogIn)
            putExtra("user_id", userId)
            action = "au.com.dorrafen.leapmobile.action.2FA_NOTIFICATION"
        }
        // The broadcast goes out for every 2FA message, whatever the session state, so in-process
        // listeners see both successes and failures.
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)

        // The flag and the notification are produced only when there is no valid session and the
        // login failed; in every other case only the broadcast happens.
        if (!SessionStatus.isSessionValid() && !isSuccessFullLogIn) {
            // 2) mark the generate-code flag for the incoming user
            markGenerateCodeAtLaunch(userId)

            // 3) Show a notification
            val title = remoteMessage?.data?.get("title")
            val body = remoteMessage?.data?.get("body")
            // Request code 0 without an update flag reuses one launch PendingIntent across
            // messages, since it carries no per-message extras.
            val activityIntent = PendingIntent.getActivity(
                this, 0, packageManager.getLaunchIntentForPackage(packageName),
                PendingIntent.FLAG_IMMUTABLE
            )

            showNotification(title, body, activityIntent)
        }
    }

    private fun handleCallMessage(remoteMessage: RemoteMessage?) {
        val title = remoteMessage?.data?.get("title")
        val body = remoteMessage?.data?.get("body")
        val phoneNumber = remoteMessage?.data?.get("phoneNumber")
        val matterId = remoteMessage?.data?.get("matterId")
        // Without a phone number nothing is shown.
        if (phoneNumber != null) {
            val intent = Intent(this, CallAndSmsActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtra("call_sms_action", CallAndSmsActivity.Action.CALL)
                putExtra("phone_number", phoneNumber)
                putExtra("matterId", matterId)
                // The tel: URI also makes the intent's data differ for each number.
                data = Uri.parse("tel:$phoneNumber")
            }
            // A random request code in 0..999 keeps PendingIntents for different messages apart;
            // with FLAG_UPDATE_CURRENT, a shared code would overwrite the extras of an earlier
            // notification that is still showing.
            val activityIntent = PendingIntent.getActivity(
                this, SecureRandom().nextInt(1000), intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            showNotification(title, body, activityIntent)
        }
    }

    private fun handleRapidPayMessage(remoteMessage: RemoteMessage?) {
        val title = remoteMessage?.data?.get("title")
        val body = remoteMessage?.data?.get("body")
        val activityIntent = PendingIntent.getActivity(
            this, 0, packageManager.getLaunchIntentForPackage(packageName),
            PendingIntent.FLAG_IMMUTABLE
        )
        showNotification(title, body, activityIntent)
    }

    private fun handleTextMessage(remoteMessage: RemoteMessage?) {
        val title = remoteMessage?.data?.get("title")
        val body = remoteMessage?.data?.get("body")
        val phoneNumber = remoteMessage?.data?.get("phoneNumber")
        val sms = remoteMessage?.data?.get("text")
        val matterId = remoteMessage?.data?.get("matterId")
        // No data URI is set here, so the random request code is what separates one SMS
        // notification's PendingIntent from another's.
        if (phoneNumber != null) {
            val intent = Intent(this, CallAndSmsActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtra("call_sms_action", CallAndSmsActivity.Action.SMS)
                putExtra("phone_number", phoneNumber)
                putExtra("sms", sms)
                putExtra("matterId", matterId)
            }
            val activityIntent = PendingIntent.getActivity(
                this, SecureRandom().nextInt(1000), intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            showNotification(title, body, activityIntent)
        }
    }

    /**
     * Writes a flag into the user's 2FA store asking for a code to be generated at the next launch.
     */
    private fun markGenerateCodeAtLaunch(userId: String?) {

        // In authenticator-app mode the flag is never written.
        if (LoginSettings(applicationContext).isAuthenticatorApp()) {
            return
        }

        val storeName = storeNameFor(userId)
        // The core-ktx edit block commits with apply by default, so the write happens
        // asynchronously.
        applicationContext.getSharedPreferences(storeName, Context.MODE_PRIVATE).edit {
            putBoolean("two_factor_generate_code_at_launch", true)
        }
    }

    private fun showNotification(
        title: String?,
        body: String?,
        activityIntent: PendingIntent?
    ) {
        val channelId = "au.com.dorrafen_leap"
        // The same drawable serves as the small and large icon; setDefaults(-1) enables all
        // default sound, vibration and lights, and auto-cancel removes the notification once it is
        // tapped.
        val notification =
            NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_notification)
                .setLargeIcon(
                    BitmapFactory
                        .decodeResource(resources, R.drawable.ic_notification)
                )
                .setColor(resources.getColor(R.color.colorAccent, theme))
                .setContentTitle(title)
                .setContentText(body)
                .setContentInfo(title)
                .setContentIntent(activityIntent)
                .setAutoCancel(true)
                .setDefaults(-1)
                .setPriority(5)
                .setCategory("msg")
                .build()

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // A random id in 0..999 usually lets each notification appear beside earlier ones instead
        // of replacing them; two messages that draw the same id replace each other.
        notificationManager.notify(
            SecureRandom().nextInt(1000),
            notification
        )
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        Log.d("FirebaseMessaging", "FirebaseMessaging: > message ${message.data}")

        val action = message.data["action"]

        if (UserManager.isAuthenticator()) {
            val ok = action != null && action in allowedActions
            if (!ok) {
                Log.d("FirebaseMessaging", "FirebaseMessaging: ignored in Authenticator mode")
                return
            }
        }

        // A missing action, or one with no branch below, is ignored without logging.
        action?.let {
            when (action) {
                "call" -> handleCallMessage(message)

                "text" -> handleTextMessage(message)

                "2fa" -> handleTwoFactorMessage(message)

                "rapidpay" -> handleRapidPayMessage(message)
            }
        }
    }

    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
    }
}
