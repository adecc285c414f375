/*
 * Shows and updates a notification for a matter timer that is either recording or stopped. Each
 * start command reads the matter, elapsed seconds and a stopped flag from the intent extras, then
 * rebuilds the notification from one of two RemoteViews layouts. While recording, an RxJava
 * interval ticks once a second on the main thread, rewrites the elapsed-time text and re-posts the
 * notification through startForeground. The notification body and its action button both open
 * TimeRecordingActivity with a stopTimeRecording extra. Stopping the timer disposes the tick;
 * destroying the service does so too and also cancels all notifications.
 */
package au.com.dorrafen.leapdoc.view.service.accounting

import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.os.SystemClock
import android.util.Log
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import app.contactaction.DurationFormatter
import au.com.dorrafen.R
import au.com.dorrafen.leapdoc.view.activity.accounting.TimeRecordingActivity
import au.com.dorrafen.services.models.Matter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class TimeRecordingService : Service() {
    private var notificationManager: NotificationManager? = null
    /**
     * Shared by showNotification and every tick; each tick builds from it again, so edits to
     * remoteViews reach the posted notification.
     */
    private var notificationBuilder: NotificationCompat.Builder? = null
    private var tickSubscription: Disposable? = null

    /**
     * Realtime base for the current run of ticks; elapsedRealtime is monotonic, so changes to the
     * wall clock do not affect the count.
     */
    private var lastTickTime: Long = 0

    private var remoteViews: RemoteViews? = null

    private val logTag: String = "TimeRecordingService"

    override fun onBind(intent: Intent?): IBinder {
        throw NotImplementedError("An operation is not implemented: not implemented")
    }

    override fun onCreate() {
        Log.d(logTag, "TimeRecordingService has been created")
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()

        Log.d(logTag, "TimeRecordingService has been destroyed")

        stopTicking()

        notificationManager?.cancelAll()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.d(logTag, "TimeRecordingService has been started")

        notificationManager =
            this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Missing extras fall back to a null matter, 0 seconds and not stopped, so a null intent
        // shows a running timer that starts from zero.
        val matter = intent?.extras?.getSerializable("matter") as? Matter
        val duration = intent?.extras?.getLong("durationInSeconds", 0L) ?: 0L
        val timerStopped = intent?.extras?.getBoolean("timer_stopped", false) ?: false

        showNotification(matter, duration, timerStopped)

        // START_NOT_STICKY means the system does not restart the service with a null intent after
        // killing it.
        return Service.START_NOT_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
    }

    /**
     * Extras do not count toward PendingIntent identity, and FLAG_UPDATE_CURRENT replaces the
     * extras of a matching intent. The separate request codes therefore keep the body intent and
     * the button intent from overwriting each other.
     */
    private fun createPendingIntent(requestCode: Int, isTimerStopped: Boolean): PendingIntent {
        return Intent()
            .apply {
                putExtra("stopTimeRecording", isTimerStopped)
                setClass(this@TimeRecordingService, TimeRecordingActivity::class.java)
            }
            .let {
                PendingIntent.getActivity(
                    this, requestCode, it,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            }
    }

    private fun showNotification(matter: Matter?, duration: Long, isTimerStopped: Boolean) {

        // Rebuilt on every start command so that the content intent and layout match the current
        // stopped or recording state.
        notificationBuilder = NotificationCompat.Builder(this@TimeRecordingService, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setColor(this.resources.getColor(R.color.colorAccent, this.theme))
            .setContentIntent(createPendingIntent(TIMER_NOTIFY_INTENT_ID, isTimerStopped))
            .setAutoCancel(true)
            .setOnlyAlertOnce(true)
            .setPriority(2)
            .setCategory("progress")

        val timeRecordingLayout = when (isTimerStopped) {
            true -> R.layout.view_time_recording_notification_stopped
            false -> R.layout.view_time_recording_notification_recording
        }

        remoteViews = RemoteViews(this.packageName, timeRecordingLayout)
        remoteViews?.setTextViewText(R.id.tv_matter_name, matter?.decoratedMatterNumber)
        remoteViews?.setTextViewText(R.id.tv_matter_client, matter?.client)
        remoteViews?.setTextViewText(R.id.tv_time_elapsed, DurationFormatter.formatDuration(duration))
        // The button carries the inverse of the current state (true while recording, false when
        // stopped), while the body's content intent carries the state itself.
        remoteViews?.setOnClickPendingIntent(
            R.id.btn_action_timer,
            createPendingIntent(TIMER_ACTION_INTENT_ID, !isTimerStopped)
        )
        notificationBuilder?.setContent(remoteViews)

        if (!isTimerStopped) {
            startTicking(duration)
        } else {
            stopTicking()
        }

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The first post uses notify; later ticks call startForeground with the same id, so they
        // replace this notification instead of adding another.
        notificationManager.notify(TIMER_NOTIFY_ID, notificationBuilder?.build())
    }

    private fun startTicking(durationInSeconds: Long) {
        Log.d(logTag, "TimeRecordingService : time tick update has been started.")
        lastTickTime = SystemClock.elapsedRealtime()

        // Disposes any earlier subscription, so repeated start commands never leave two timers
        // writing to the same notification.
        tickSubscription?.dispose()

        // Ticks once a second; each tick only triggers a refresh of the elapsed time
        val timer = Observable.interval(
            1,
            TimeUnit.SECONDS,
        )
            .map { _: Long -> }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

        // The interval's first emission comes after one second, so the intent's duration stays on
        // screen until then.
        tickSubscription = timer.subscribe {
            // Integer division truncates. Example: with durationInSeconds 120 and 3400 ms since
            // the start, 3400/1000 is 3 and the notification shows 123 seconds.
            val newDuration = (SystemClock.elapsedRealtime() - lastTickTime) / 1000
            updateElapsedTime(durationInSeconds + newDuration)
        }
    }

    private fun stopTicking() {
        Log.d(logTag, "TimeRecordingService : time tick update is now stopped.")
        tickSubscription?.dispose()
        tickSubscription = null
    }

    private fun updateElapsedTime(elapsedSeconds: Long) {
        remoteViews?.setTextViewText(
            R.id.tv_time_elapsed, DurationFormatter.formatDuration(
                elapsedSeconds
            )
        )
        // Each tick promotes the service to the foreground with a notification rebuilt to include
        // the new text.
        startForeground(TIMER_NOTIFY_ID, notificationBuilder?.build())
    }

    companion object {
        private const val NOTIFICATION_CHANNEL_ID = "au.com.dorrafen_leap"
        private const val TIMER_NOTIFY_INTENT_ID = 0
        private const val TIMER_ACTION_INTENT_ID = 1
        private const val TIMER_NOTIFY_ID = 123513927
    }
}
