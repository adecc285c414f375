/*
 * Runs on the phone and turns a duration sent by a paired Wear device into a notification that
 * leads to time recording. onCreate builds and connects a GoogleApiClient for the Wearable API,
 * and onDestroy disconnects and clears it, so the client lives as long as the service.
 * onMessageReceived decodes the payload as UTF-8 text holding a whole number and hands it to
 * showTimeRecordingNotification. That method picks the target screen from the login mode and
 * session state, then posts on the same channel id as the push service. Data-change events only
 * show a toast.
 */
package au.com.dorrafen.leapdoc.view.service.wear

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.util.Log
import android.widget.Toast
import androidx.core.app.NotificationCompat
import app.account.LoginSettings
import app.config.SessionStatus
import app.contactaction.DurationFormatter
import au.com.dorrafen.R
import au.com.dorrafen.leapdoc.view.activity.accounting.TimeRecordingActivity
import au.com.dorrafen.leapdoc.view.activity.matter.MainActivity
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.wearable.DataEventBuffer
import com.google.android.gms.wearable.MessageEvent
import com.google.android.gms.wearable.Wearable
import com.google.android.gms.wearable.WearableListenerService
import java.security.SecureRandom

class LeapWearListenerService : WearableListenerService() {

    /**
     * Returns a Wear GoogleApiClient object
     */
    private fun buildApiClient(): GoogleApiClient {
        // Only the Wearable API is added, and the caller still has to connect the client.
        return GoogleApiClient
            .Builder(applicationContext)
            .addApi(Wearable.API)
            .build()
    }

    private fun showTimeRecordingNotification(timeSpent: Long?) {

        Log.d("LeapWearListenerService", "WATCH time spent : $timeSpent")

        val intent: Intent?

        when {
            // Cases are checked in order, so authenticator mode wins over an active session and
            // opens only the app's launch screen.
            LoginSettings(applicationContext).isAuthenticatorApp() -> {
                intent = packageManager.getLaunchIntentForPackage(packageName)
            }
            SessionStatus.isSessionActive() -> {
                // With an active session, the duration goes to TimeRecordingActivity along with
                // the stop and from-watch flags.
                intent = Intent(this, TimeRecordingActivity::class.java).apply {
                    putExtra("stopTimeRecording", true)
                    putExtra("timer_from_watch", true)
                    putExtra("durationInSeconds", timeSpent)
                }
            }
            else -> {
                packageManager.getLaunchIntentForPackage(packageName)
                // Without an active session, MainActivity opens and the duration is not passed on.
                intent = Intent(this, MainActivity::class.java)
            }
        }

        // A message with no data gives a null duration, and then no notification is posted.
        if (timeSpent != null) {
            val title = DurationFormatter.formatDuration(timeSpent) + " - Watch Time Recording"
            // A random request code in 0..999 keeps each notification's PendingIntent separate, so
            // an earlier notification keeps its own duration extra.
            val activityIntent = PendingIntent.getActivity(
                this,
                SecureRandom().nextInt(1000),
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
            val notification =
                NotificationCompat.Builder(this, "au.com.dorrafen_leap")
                    .setSmallIcon(R.drawable.ic_notification)
                    .setColor(resources.getColor(R.color.colorAccent, theme))
                    .setContentTitle(title)
                    .setContentText(getString(R.string.tap_to_save_timer))
                    .setContentInfo(title)
                    .setContentIntent(activityIntent)
                    .setAutoCancel(true)
                    .setDefaults(-1)
                    .setPriority(4)
                    .setCategory("msg")
                    .build()
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.notify(
                SecureRandom().nextInt(1000),
                notification
            )
        }
    }

    private var apiClient: GoogleApiClient? = null

    override fun onCreate() {
        super.onCreate()
        val apiClient = buildApiClient()
        this.apiClient = apiClient
        apiClient.connect()
        Log.d("LeapWearListenerService", "WATCH connecting...")
    }

    override fun onDestroy() {
        apiClient?.disconnect()
        apiClient = null
        super.onDestroy()
    }

    override fun onDataChanged(dataEvents: DataEventBuffer) {
        super.onDataChanged(dataEvents)
        Toast.makeText(applicationContext, "WATCH onDataChanged", Toast.LENGTH_SHORT)
            .show()
    }

    override fun onMessageReceived(messageEvent: MessageEvent) {
        super.onMessageReceived(messageEvent)

        Log.d("LeapWearListenerService", "WATCH onMessageReceived : ${messageEvent.path}")

        // The bytes are read as a UTF-8 decimal string, so "125" becomes 125L; text that is not a
        // plain integer makes toLong throw.
        val timeSpent = messageEvent.data?.let { String(it, Charsets.UTF_8) }
            ?.toLong()

        showTimeRecordingNotification(timeSpent)
    }
}
