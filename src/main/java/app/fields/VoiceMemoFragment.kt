/*
 * Runs a voice memo screen that counts down, records audio into one or more files, plays back the
 * last file and hands each recorded file to the presenter for upload. Control flows from
 * onViewCreated through ensureRecordPermission into beginRecording's countdown, then into
 * startRecording. The record, save and discard buttons and the two menu items then move three enum
 * fields, recordState, playState and mode, and most methods branch on those fields. Rx interval
 * streams drive the countdown badge, a one-second elapsed timer and a 10 ms amplitude poll, while
 * a Handler ticker updates the remaining time during playback. Call listener callbacks registered
 * in onCreate stop recording or playback and can offer to continue recording into a new file.
 */
package app.fields

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.media.audiofx.Visualizer
import android.os.Bundle
import android.os.Handler
import android.telephony.TelephonyManager
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.animation.PathInterpolatorCompat

import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.leapdoc.model.AudioRecording
import au.com.dorrafen.leapdoc.receiver.PhoneCallReceiver
import au.com.dorrafen.leapdoc.view.activity.matter.VoiceMemoActivity
import au.com.dorrafen.services.util.StringUtil

import app.documents.presenter.VoiceMemoPresenter
import app.reminders.ReminderScheduler
import app.otp.InputTextDialogFragment
import app.ui.binding.FragmentAudioViewBinding
import app.ui.contract.ConfirmView
import app.config.DensityUtils
import app.contactaction.FileUtils
import ui.fragments.AlertDialogFragment
import ui.fragments.ProgressDialogFragment
import mvp.Presenter

import java.io.File
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.TimeUnit

import org.parceler.Parcels
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Implements InputTextDialogFragment.ResultListener to receive rename results, EasyPermissions
 * callbacks for the audio and phone-state permission request, and ConfirmView, whose onDismiss and
 * onConfirm log the save outcome.
 */
class VoiceMemoFragment :
    BaseHiltFragment(),
    InputTextDialogFragment.ResultListener,
    EasyPermissions.PermissionCallbacks,
    ConfirmView {
    /**
     * These menu references stay null until onCreateOptionsMenu runs, and every use goes through
     * ?., so visibility calls made before the menu exists do nothing.
     */
    private var counterMenuItem: MenuItem? = null
    private var renameMenuItem: MenuItem? = null
    private var playMenuItem: MenuItem? = null
    /**
     * togglePlayback builds a new player each time it starts from STOPPED. stopPlayback releases
     * the player but keeps this reference.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var visualizer: Visualizer? = null
    /**
     * Milliseconds into the current playback. updatePlaybackTime subtracts it from elapsedMillis
     * to show the time remaining.
     */
    private var playbackPosition: Long = 0
    private var recordingInterrupted: Boolean = false
    private var alertCountView: TextView? = null
    private var alertRedCircle: FrameLayout? = null
    private lateinit var binding: FragmentAudioViewBinding
    private var documentFolderId: String? = null
    private var recordings: ArrayList<AudioRecording>? = null
    private var memoName: String? = null
    /**
     * One field is shared by the playback ticker and the pause retry in pauseRecorder, and both
     * togglePlayback and pauseRecorder assign a new Handler to it.
     */
    private var handler: Handler? = null
    /**
     * Width in dp, read once in onViewCreated. Together with buttonSize, which is also in dp, it
     * sets the button x positions in showControls and hideControls.
     */
    private var screenWidth: Int = 0
    private var buttonSize = 86
    private var matter: MatterEntry? = null
    private var recorder: MediaRecorder? = null
    private var pulseSubscription: Disposable? = null
    private var timerSubscription: Disposable? = null
    private var amplitudeSubscription: Disposable? = null
    /**
     * Wall-clock start of the current recording run, moved back by pauseOffset so the displayed
     * time continues across a pause instead of restarting at zero.
     */
    private var startTimestamp: Long = 0
    /**
     * Holds the elapsed time captured by pauseRecording. startRecording reads it once and
     * startTimer then sets it back to zero.
     */
    private var pauseOffset: Long = 0
    /**
     * Updated on every timer tick. It is the recording length used for the playback countdown and
     * for the duration sent on save.
     */
    private var elapsedMillis: Long = 0
    lateinit var presenter: VoiceMemoPresenter

    /**
     * INIT exists only before the first stopRecording call. INTERRUPTED is set only by
     * onInterrupted.
     */
    private var recordState: RecordState = RecordState.INIT
    private var playState: PlayerState = PlayerState.STOPPED
    /**
     * Only the initial value is RECORD. Once togglePlayback or onResumeDeclined sets PLAYBACK, the
     * record button only toggles playback.
     */
    private var mode: RecordMode = RecordMode.RECORD
    /**
     * These strings are resolved lazily on first use, when the interruption dialog is built, so
     * the fragment must be attached by then.
     */
    private val interruptedTitle: String by lazy { getString(R.string.voice_memo_interrupted_title) }
    private val interruptedMessage: String by lazy { getString(R.string.voice_memo_interrupted) }
    private val continueLabel: String by lazy { getString(R.string.voice_memo_continue) }
    private val cancelLabel: String by lazy { getString(R.string.cancel) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        getHelper().inject(this)
        val arguments = arguments
        // The "matterEntry" and "document_folder_id" keys must match the ones written by
        // newInstance.
        matter = Parcels.unwrap<MatterEntry>(arguments?.getParcelable("matterEntry"))
        documentFolderId = arguments?.getString("document_folder_id")
        // Starts empty so that the first createOutputFile call takes its create-first-file branch.
        recordings = ArrayList<AudioRecording>()
        // onSaveButtonClick adds a date and random suffix only while the name still starts with
        // this default string.
        memoName = getString(R.string.voice_memo)

        // The receiver is registered on the activity and must be unregistered in onDestroy. Its
        // onReceive only logs.
        val intentFilter = IntentFilter()
        intentFilter.addAction("android.intent.action.PHONE_STATE")
        activity?.registerReceiver(phoneStateReceiver, intentFilter)
        // scheduleReminder, snoozeReminder and dismissReminder stop the active recording or
        // playback. The other three callbacks call promptResumeRecording, which acts only after
        // onInterrupted has set recordState to INTERRUPTED.
        PhoneCallReceiver.setCallListener(object : ReminderScheduler {
            override fun scheduleRange(context: Context?, number: String?, start: Date?, end: Date?) {
                promptResumeRecording(true)
            }

            override fun cancelRange(context: Context?, number: String?, start: Date?, end: Date?) {
                promptResumeRecording(true)
            }

            override fun scheduleReminder(context: Context?, number: String?, start: Date?, contactName: String?) {
                onInterrupted(true)
            }

            override fun cancelReminder(context: Context?, number: String?, start: Date?, contactName: String?) {
                promptResumeRecording(true)
            }

            override fun snoozeReminder(context: Context?, number: String?, start: Date?, contactName: String?) {
                onInterrupted(true)
            }

            override fun dismissReminder(context: Context?, number: String?, start: Date?, contactName: String?) {
                onInterrupted(true)
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Log.d("VoiceMemoFragment", "Fragment state >>> onAttach context")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Log.d("VoiceMemoFragment", "Fragment state >>> onSaveInstanceState")
    }

    override fun onStart() {
        super.onStart()
        Log.d("VoiceMemoFragment", "Fragment state >>> onStart")
    }

    override fun onPause() {
        super.onPause()
        Log.d("VoiceMemoFragment", "Fragment state >>> onPause")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentAudioViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Cached only when it is still zero, so a recreated view keeps the width measured the
        // first time.
        if (screenWidth == 0) {
            screenWidth = getResources().getConfiguration().screenWidthDp
        }
        bindMatterInfo()
        // If both permissions are already held, the countdown starts here. Otherwise it starts
        // from onPermissionsGranted.
        ensureRecordPermission()
        binding.layoutHeader.headerView.setVisibility(View.GONE)
        binding.btnStart.setOnClickListener { view -> onRecordButtonClick(view) }
        binding.btnSave.setOnClickListener { view -> onSaveButtonClick(view) }
        binding.btnDiscard.setOnClickListener { view -> onDiscardButtonClick(view) }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        Log.d("VoiceMemoFragment", "Fragment state >>> onViewStateRestored")
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Tears down everything that can outlive the view: the three Rx streams, the playback ticker,
     * the player, the visualizer and the recorder. It also unregisters the receiver and clears the
     * call listener set in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        pulseSubscription?.dispose()
        timerSubscription?.dispose()
        amplitudeSubscription?.dispose()
        handler?.removeCallbacks(playbackTicker)
        mediaPlayer?.release()
        visualizer?.release()
        // releaseRecorder stops and releases only while recordState is RECORDING or PAUSED.
        releaseRecorder()
        activity?.unregisterReceiver(phoneStateReceiver)
        PhoneCallReceiver.setCallListener(null)
    }

    /**
     * presenter is lateinit and is filled by inject() in onCreate, so reading it earlier throws.
     */
    override fun createPresenter(): Presenter = presenter

    override fun onDestroyView() {
        super.onDestroyView()
        Log.d("VoiceMemoFragment", "Fragment state >>> onDestroyView")
    }

    override fun onDetach() {
        super.onDetach()
        Log.d("VoiceMemoFragment", "Fragment state >>> onDetach")
    }

    /**
     * Shows a progress dialog tagged "progress". hideProgress finds it by that tag.
     */
    override fun showProgress() {
        ProgressDialogFragment
            .newMessage(
                getString(R.string.saving),
            ).let {
                it.setTargetFragment(this, 0)
                it.show(requireFragmentManager(), "progress")
            }
    }

    /**
     * Looks up the dialog by the "progress" tag used in showProgress().
     */
    override fun hideProgress() {
        (fragmentManager?.findFragmentByTag("progress") as ProgressDialogFragment?)?.let {
            if (it.isVisible) {
                it.dismiss()
            }
        }
    }

    /**
     * Save-success path: logs save_result "true", shows a toast and closes the screen.
     */
    override fun onDismiss() {
        val bundle = Bundle()
        bundle.putString("save_result", "true")
        mobileApplication.logEvent("voice_record", bundle)
        Toast.makeText(context, getResources().getString(R.string.voice_memo_upload_success), Toast.LENGTH_LONG).show()
        finishActivity()
    }

    /**
     * Logs save_result "false" and leaves the screen open.
     */
    override fun onConfirm() {
        val bundle = Bundle()
        bundle.putString("save_result", "false")
        mobileApplication.logEvent("voice_record", bundle)
    }

    /**
     * Disposing the countdown also fires its doOnDispose, which hides the badge. This method
     * always returns false after showing the close warning.
     */
    fun onBackPressed(): Boolean {
        if (pulseSubscription != null && pulseSubscription?.isDisposed == false) {
            pulseSubscription?.dispose()
        }
        showCloseWarning()
        return false
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater,
    ) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.fragment_voice_memo, menu)
        counterMenuItem = menu.findItem(R.id.counter)
        val frameLayout = counterMenuItem?.actionView as FrameLayout?
        alertCountView = frameLayout?.findViewById<TextView>(R.id.view_alert_count_textview)
        // The badge starts at "3". beginRecording's countdown then writes 2 and 1 before recording
        // starts.
        alertCountView?.text = "3"
        alertRedCircle = frameLayout?.findViewById<FrameLayout>(R.id.view_alert_red_circle)
        renameMenuItem = menu.findItem(R.id.action_edit_voice_filename)
        // The icon is wrapped before it is tinted so the tint is applied to the wrapped drawable,
        // which then replaces the menu icon.
        val icon = renameMenuItem?.icon
        if (icon != null) {
            val wrap = DrawableCompat.wrap(icon)
            DrawableCompat.setTint(wrap, ContextCompat.getColor(requireContext(), R.color.brand_white))
            renameMenuItem?.setIcon(wrap)
        }
        playMenuItem = menu.findItem(R.id.action_play_voice_memo)
        val playIcon = playMenuItem?.icon
        if (playIcon != null) {
            val wrappedPlayIcon = DrawableCompat.wrap(playIcon)
            DrawableCompat.setTint(wrappedPlayIcon, ContextCompat.getColor(requireContext(), R.color.brand_white))
            playMenuItem?.setIcon(wrappedPlayIcon)
        }
        // The play item stays hidden until pauseRecording makes it visible.
        setPlayMenuVisible(false)
    }

override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
    R.id.action_edit_voice_filename -> {
        val input = InputTextDialogFragment.newInstance(
            getString(R.string.voice_memo_rename_recording),
            null,
            getString(R.string.voice_memo_rename_label)
        )

        // The validator returns false after showing a toast when FileUtils.hasInvalidChars flags
        // the text. Otherwise it accepts the name.
        input.setValidator { text ->
            if (FileUtils.hasInvalidChars(text)) {
                Toast.makeText(
                    context,
                    R.string.invalid_file_name_invalid_characters,
                    Toast.LENGTH_SHORT
                ).show()
                false
            } else true
        }

        // Show dialog if fragmentManager is not null
        fragmentManager?.let {
            input.show(it, "")
        }

        // Set result target
        input.setResultTarget(this, 100)
        true
    }

    R.id.action_play_voice_memo -> {
        // Any state other than STOPPED, including INIT and INTERRUPTED, goes through
        // pauseRecording before the playback dialog appears.
        if (recordState != RecordState.STOPPED) {
            pauseRecording()
        }
        showPlaybackDialog()
        true
    }

    else -> super.onOptionsItemSelected(item)
}

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // 100 is the request code set in showPlaybackDialog().
        // Recording is stopped before togglePlayback() acts on the current playState.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            stopRecording()
            togglePlayback()
        }
    }

    /**
     * In RECORD mode, INIT or STOPPED starts a fresh recording, RECORDING pauses, and PAUSED
     * resumes. INTERRUPTED falls through to the else branch and is ignored.
     */
    private fun onRecordButtonClick(view: View) {
        if (mode == RecordMode.PLAYBACK) {
            togglePlayback()
        } else {
            when (recordState) {
                RecordState.INIT,
                RecordState.STOPPED,
                -> {
                    startRecording(false, false)
                    // A tap during the countdown starts recording at once. Disposing the countdown
                    // here stops it from calling startRecording again when it reaches zero.
                    if (pulseSubscription != null && pulseSubscription?.isDisposed == false) {
                        pulseSubscription?.dispose()
                    }
                }
                RecordState.RECORDING -> {
                    pauseRecording()
                }
                RecordState.PAUSED -> {
                    startRecording(false, true)
                }
                else -> return
            }
        }
    }

    /**
     * Ends whichever activity is running, recording or playback, then submits files to the
     * presenter.
     */
    private fun onSaveButtonClick(view: View) {
        if (mode == RecordMode.RECORD) {
            if (recordState == RecordState.RECORDING || recordState == RecordState.PAUSED) {
                stopRecording()
            }
        } else {
            if (playState == PlayerState.PAUSED || playState == PlayerState.PLAYING) {
                stopPlayback()
            }
        }
        // Whole seconds are taken before converting, so 65999 ms gives a duration of 65.0.
        val duration: Double = (elapsedMillis / 1000).toDouble()
        val randomChars = StringUtil.generateRandomChars(3)
        val list = recordings
        // More than one file is submitted file by file. One file, or an empty list, takes the
        // single-file branch.
        if (list?.size!! > 1) {
            recordings?.forEachIndexed { i, currentSrc ->
                val nameSuffix =
                    if (memoName!!.startsWith(getString(R.string.voice_memo))) {
                        "_" + currentSrc.dateString + "_" + randomChars
                    } else {
                        ""
                    }
                val matterId = matter?.getMatterId()
                val filePath = currentSrc.filePath!!
                // With memoName M and random part R, files are named M_date_R_1.ext,
                // M_date_R_2.ext and so on, each using its own date. The last argument is 0, 1500,
                // 3000 … for the first, second and third file.
                presenter.submitVoiceMemo(
                    matterId,
                    filePath,
                    memoName + nameSuffix + "_" + (i + 1) + "." + currentSrc.extension,
                    currentSrc.extension,
                    currentSrc.mimeType,
                    documentFolderId,
                    currentSrc.recordedAt,
                    duration,
                    1500L * i,
                )
            }
        } else {

            // A single submission uses the last recording and has no index in its file name.
            val setRecording =  getLastRecording()
            val nameSuffix = if (memoName!!.startsWith(getString(R.string.voice_memo)))
            {
                "_" + setRecording?.dateString + "_" + randomChars
            } else {
                ""
            }
            val matterId = matter?.getMatterId()
            val filePath = setRecording?.filePath!!
            presenter.submitVoiceMemo(
                matterId,
                filePath,
                memoName + nameSuffix + "." + setRecording!!.extension,
                setRecording.extension,
                setRecording.mimeType,
                documentFolderId,
                setRecording.recordedAt,
                duration,
                0L,
            )
        }
    }

    /**
     * The order of steps matters. pauseOffset must keep elapsedMillis before disposeTimer stops
     * the ticks, because startRecording later uses it to continue the clock.
     */
    private fun pauseRecording() {
        amplitudeSubscription?.dispose()
        setPlayMenuVisible(true)
        // For example, pausing at 12000 ms stores 12000. On resume, startTimestamp becomes now −
        // 12000, so the next tick shows at least 00:00:13.
        pauseOffset = elapsedMillis
        pauseRecorder(true)
        showControls(binding.btnDiscard, binding.btnSave, binding.btnStart)
        recordState = RecordState.PAUSED
        disposeTimer()
    }

    /**
     * PAUSED resumes and PLAYING pauses. STOPPED ends any recording, switches to PLAYBACK mode and
     * prepares a new player for the last recording.
     */
    private fun togglePlayback() {
        when (playState) {
            PlayerState.PAUSED -> resumePlayback()
            PlayerState.PLAYING -> pausePlayback()
            PlayerState.STOPPED -> {
                setPlayMenuVisible(false)
                if (recordState != RecordState.STOPPED) {
                    stopRecording()
                }
                mode = RecordMode.PLAYBACK
                updateControls(true, binding.btnSave, binding.btnDiscard, binding.btnStart)
                mediaPlayer =
                    MediaPlayer().apply {
                        setScreenOnWhilePlaying(true)
                        setDataSource(getLastRecordingPath())
                        setOnPreparedListener { mp: MediaPlayer -> onPlayerPrepared(mp) }
                        // Preparation is asynchronous. playState changes to PLAYING only in
                        // onPlayerPrepared.
                        prepareAsync()
                    }
                // This is read before preparation finishes, so it is the player's position at
                // creation rather than a playback position.
                playbackPosition = mediaPlayer?.currentPosition?.toLong()!!
                handler = Handler()
                // The ticker first runs after one second and reposts itself only while playState
                // is PLAYING at that moment.
                handler?.postDelayed(playbackTicker, 1000)
            }
        }
    }

    /**
     * Marks playback as PLAYING before start(), so the next ticker run keeps going, then attaches
     * the visualizer to this player's audio session.
     */
    private fun onPlayerPrepared(player: MediaPlayer) {
        playState = PlayerState.PLAYING
        player.start()
        startVisualizer(player.audioSessionId)
    }

    private fun ensureRecordPermission() {
        // Both permissions are needed before the countdown starts. 10001 is the request code
        // matched in onPermissionsGranted() and onPermissionsDenied().
        if (EasyPermissions.hasPermissions(requireContext(), "android.permission.RECORD_AUDIO", "android.permission.READ_PHONE_STATE")) {
            beginRecording()
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.voice_recorder_request_permission), 10001, "android.permission.RECORD_AUDIO", "android.permission.READ_PHONE_STATE")
        }
    }

    /**
     * If the recorder is not ready to pause, the method tries once more after 2000 ms. The retry
     * passes false, so there is never more than one retry.
     */
    private fun pauseRecorder(shouldRetry: Boolean) {
        try {
            recorder?.pause()
        } catch (t: IllegalStateException) {
            Log.d("VoiceMemoFragment", "unable to pause recording now " + t.message)
            if (shouldRetry) {
                handler = Handler()
                handler?.postDelayed({ retryPauseRecorder() }, 2000)
            }
        }
    }

    private fun retryPauseRecorder() {
        pauseRecorder(false)
    }

    /**
     * PAUSED stops the ticker chain, because the ticker reposts only while PLAYING. playState is
     * left unchanged if pause() throws.
     */
    private fun pausePlayback() {
        try {
            mediaPlayer?.pause()
            updateControls(false, binding.btnSave, binding.btnDiscard, binding.btnStart)
            playState = PlayerState.PAUSED
        } catch (t: IllegalStateException) {
            Log.d("VoiceMemo", "Unable to pause playing right now")
        }
    }

    /**
     * Reposts the ticker that pausePlayback's state change had stopped.
     */
    private fun resumePlayback() {
        try {
            mediaPlayer?.start()
            updateControls(true, binding.btnSave, binding.btnDiscard, binding.btnStart)
            playState = PlayerState.PLAYING
            handler?.postDelayed(playbackTicker, 1000)
        } catch (t: IllegalStateException) {
            Log.d("VoiceMemo", "Unable to play right now")
        }
    }

    /**
     * stop() can throw a RuntimeException, for example when it is called right after start(). The
     * exception is caught so release() still runs.
     */
    private fun releaseRecorder() {
        if (recordState == RecordState.RECORDING || recordState == RecordState.PAUSED) {
            try {
                recorder?.stop()
            } catch (e: RuntimeException) {
                Log.d("VoiceMemoFragment", "stop() is called immediately after start()")
            }
            recorder?.release()
        }
    }

    private fun setCounterVisible(visible: Boolean) {
        counterMenuItem?.setVisible(visible)
    }

    private fun setPlayMenuVisible(visible: Boolean) {
        playMenuItem?.setVisible(visible)
    }

    /**
     * The negative button is added only when a label is given.
     */
    private fun showConfirmDialog(
        title: String?,
        message: String?,
        posBtnLabel: String?,
        negBtnLabel: String?,
        positiveClick: DialogInterface.OnClickListener?,
        negativeClick: DialogInterface.OnClickListener?,
    ) {
        Log.d("VoiceMemoFragment", "Fragment state >>> showing the dialog.. hmmmmmmm")
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setPositiveButton(posBtnLabel, positiveClick)
        if (negBtnLabel != null) {
            builder.setNegativeButton(negBtnLabel, negativeClick)
        }
        builder.setOnCancelListener { dialogInterface: DialogInterface -> onDialogCancelled(dialogInterface) }
        // Because the dialog is not cancelable, back presses and outside touches do not reach the
        // cancel listener.
        builder.setCancelable(false)
        builder.show()
    }

    private fun onDialogCancelled(dialog: DialogInterface) {
        finishActivity()
    }

    /**
     * playing true puts ic_record_button on the record button and false puts ic_record_stop. This
     * overrides the drawable showControls has just set.
     */
    private fun updateControls(
        playing: Boolean,
        btnSave: Button?,
        btnDiscard: Button?,
        btnRecord: Button?,
    ) {
        showControls(binding.btnDiscard, binding.btnSave, binding.btnStart)
        btnDiscard?.setVisibility(View.VISIBLE)
        btnSave?.setVisibility(View.VISIBLE)
        val resourceId = (if (playing) R.drawable.ic_record_button else R.drawable.ic_record_stop)
        btnRecord?.setBackground(resources.getDrawable(resourceId, context?.getTheme()))
    }

    /**
     * pause true with recordingInterrupted false resumes the existing recorder. Every other case
     * builds and starts a new MediaRecorder writing to the path from createOutputFile.
     */
    private fun startRecording(
        stop: Boolean,
        pause: Boolean,
    ) {
        // This runs even on the resume branch, where the returned path goes unused. It may still
        // add a file when stop is true.
        val outputFile = createOutputFile(stop)
        setPlayMenuVisible(false)
        hideControls(binding.btnSave, binding.btnDiscard, binding.btnStart)
        if (pause && !recordingInterrupted) {
            recorder?.resume()
        } else {
            try {
                val mediaRecorder = MediaRecorder()
                mediaRecorder.setAudioSource(1)
                mediaRecorder.setOutputFormat(2)
                mediaRecorder.setAudioEncoder(3)
                mediaRecorder.setOutputFile(outputFile)
                mediaRecorder.prepare()
                // The field is assigned only after prepare() succeeds. If setup throws, recorder
                // keeps its previous value.
                recorder = mediaRecorder
                mediaRecorder.start()
            } catch (e: IllegalStateException) {
                Log.d("VoiceMemoFragment", "There was a problem starting the media recorder. " + e.message)
            }
        }
        recorder?.setOnErrorListener { recorder, what, extra -> onRecorderError(recorder, what, extra) }
        startAmplitudeWatch()
        // This must run before startTimer, which sets pauseOffset back to zero.
        startTimestamp = System.currentTimeMillis() - pauseOffset
        startTimer()
        recordState = RecordState.RECORDING
    }

    /**
     * Recorder errors are only logged. The state fields stay unchanged.
     */
    private fun onRecorderError(
        recorder: MediaRecorder,
        what: Int,
        extra: Int,
    ) {
        Log.d("VoiceMemoFragment", "Voice memo error received : $what $extra")
    }

    /**
     * The first tick arrives one second after subscribing. pause and stop end the stream through
     * disposeTimer.
     */
    private fun startTimer() {
        pauseOffset = 0
        timerSubscription =
            Observable.interval(1L, TimeUnit.SECONDS).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).doOnNext { l -> updateRecordingTime() }.subscribe()
    }

    /**
     * Polls every 10 ms on the main thread. maxAmplitude / 1000 uses integer division, so 2999
     * gives 2 and no ripple, while 3000 gives 3 and starts the ripple.
     */
    private fun startAmplitudeWatch() {
        amplitudeSubscription =
            Observable
                .interval(
                    10L,
                    TimeUnit.MILLISECONDS,
                ).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { l ->
                    if (recordState == RecordState.RECORDING) {
                        val maxAmplitude = recorder?.maxAmplitude?.div(1000)
                        if (maxAmplitude != null && maxAmplitude > 2) {
                            startWaveAnimation()
                        }
                    }
                }.subscribe()
    }

    /**
     * Sets playState to STOPPED, so the next togglePlayback builds a new player. If stop() throws,
     * release() is skipped and the state is left unchanged.
     */
    private fun stopPlayback() {
        try {
            mediaPlayer?.stop()
            mediaPlayer?.release()
            playState = PlayerState.STOPPED
            updateControls(false, binding.btnSave, binding.btnDiscard, binding.btnStart)
        } catch (t: IllegalStateException) {
            Log.d("VoiceMemo", "Unable to stop playing right now")
        }
    }

    /**
     * Clears recorder after releasing it, so a later startRecording that resumes instead of
     * rebuilding has no recorder to resume.
     */
    private fun stopRecording() {
        amplitudeSubscription?.dispose()
        releaseRecorder()
        recordState = RecordState.STOPPED
        recorder = null
        val btnStart = binding.btnStart
        btnStart?.setBackground(resources.getDrawable(R.drawable.ic_record_button, context?.getTheme()))
        // INVISIBLE, not GONE, so the buttons keep their layout space while hidden.
        binding.btnDiscard?.setVisibility(View.INVISIBLE)
        binding.btnSave?.setVisibility(View.INVISIBLE)
        disposeTimer()
    }

    private fun disposeTimer() {
        timerSubscription?.dispose()
    }

    /**
     * This property, like playbackTicker, is initialised when the fragment is constructed. Both
     * exist before onCreate and onDestroy use them.
     */
    private val phoneStateReceiver = PhoneStateReceiver()

    /**
     * A nested class without inner, so it holds no reference to the fragment. It only logs the
     * call action and state extras.
     */
    class PhoneStateReceiver : BroadcastReceiver() {
        override fun onReceive(
            context: Context?,
            intent: Intent?,
        ) {
            if (intent != null && intent.action != null) {
                if (intent.action == "android.intent.action.NEW_OUTGOING_CALL") {
                    Log.d("VoiceMemo", "VOICE call outgoing : " + true)
                }
            }
            val stringExtra = intent?.extras?.getString("incoming_number")
            Log.d("VoiceMemo", "VOICE call action : " + stringExtra)
            val state = intent?.extras?.getString("state")
            if (state == TelephonyManager.EXTRA_STATE_IDLE) {
                Log.d("VoiceMemo", "VOICE call idle : " + state)
            } else if (state == TelephonyManager.EXTRA_STATE_OFFHOOK) {
                Log.d("VoiceMemo", "VOICE call offhook : " + state)
            } else if (state == TelephonyManager.EXTRA_STATE_RINGING) {
                Log.d("VoiceMemo", "VOICE call ringing : " + state)
            }
        }
    }

    /**
     * In RECORD mode, stopRecording sets STOPPED and this then overwrites it with INTERRUPTED, the
     * only state promptResumeRecording accepts. In PLAYBACK mode only the player stops.
     */
    private fun onInterrupted(bInterrupt: Boolean) {
        if (mode == RecordMode.RECORD) {
            stopRecording()
            recordState = RecordState.INTERRUPTED
        } else if (mode == RecordMode.PLAYBACK) {
            stopPlayback()
        }
    }

    /**
     * Pending fragment transactions are executed first. The dialog then appears only when the
     * fragment is user-visible, in RECORD mode and INTERRUPTED.
     */
    private fun promptResumeRecording(bInterrupt: Boolean) {
        fragmentManager?.executePendingTransactions()
        Log.d("VoiceMemo", "Fragment state >>> onMediaToResume " + getUserVisibleHint())
        if (getUserVisibleHint() && mode == RecordMode.RECORD && recordState == RecordState.INTERRUPTED) {
            Log.d("VoiceMemo", "Fragment state >>> onMediaToResume passed state interrupted")
            showConfirmDialog(interruptedTitle, interruptedMessage, continueLabel, cancelLabel, DialogInterface.OnClickListener { dialogInterface: DialogInterface, i: Int ->
                onResumeConfirmed(dialogInterface, i)
            }, DialogInterface.OnClickListener { dialogInterface: DialogInterface, i: Int ->
                onResumeDeclined(dialogInterface, i)
            })
        }
    }

    /**
     * Continuing after an interruption records into a new file appended to recordings, and the
     * timer starts again from zero.
     */
    private fun onResumeConfirmed(
        dialogInterface: DialogInterface,
        i: Int,
    ) {
        pauseOffset = 0
        startRecording(true, false)
    }

    /**
     * Declining keeps the recorded files and switches the screen to playback, with save and
     * discard visible.
     */
    private fun onResumeDeclined(
        dialogInterface: DialogInterface,
        i: Int,
    ) {
        mode = RecordMode.PLAYBACK
        updateControls(false, binding.btnSave, binding.btnDiscard, binding.btnStart)
    }

    /**
     * Trace of the countdown: counter starts at 2. The tick at 300 ms shows "2", the tick at 1300
     * ms shows "1", and the tick at 2300 ms sees 0, starts recording and disposes the stream. The
     * preceding stopRecording moves recordState from INIT to STOPPED.
     */
    private fun beginRecording() {
        stopRecording()
        val loadAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.pulse_animation)
        var counter: Int = 2
        alertRedCircle?.startAnimation(loadAnimation)
        setCounterVisible(true)
        // Counts down on the menu badge, then starts recording
        pulseSubscription =
            Observable
                .interval(300L, 1000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { l ->
                    if (counter == 0) {
                        startRecording(false, false)
                        pulseSubscription?.dispose()
                    } else {
                        alertRedCircle?.setVisibility(View.VISIBLE)
                        alertRedCircle?.startAnimation(loadAnimation)
                        alertCountView?.text = counter.toString()
                    }
                    counter--
                }.doOnComplete { onPulseFinished() }
                .doOnDispose { onPulseFinished() }
                .subscribe()
    }

    /**
     * Runs on both completion and disposal, so every way the countdown ends hides the badge.
     */
    private fun onPulseFinished() {
        setCounterVisible(false)
    }

    /**
     * Recording is paused before the dialog appears, so it stays paused if the user answers no.
     */
    private fun onDiscardButtonClick(v: View) {
        if (mode == RecordMode.RECORD) {
            pauseRecording()
        }
        val title = getResources().getString(R.string.voice_memo_discard_recording)
        val message = getResources().getString(R.string.voice_memo_discard_recording_warning)
        val posBtnLabel = getResources().getString(R.string.alert_dialog_yes)
        showConfirmDialog(title, message, posBtnLabel, getResources().getString(R.string.alert_dialog_no), DialogInterface.OnClickListener { dialog: DialogInterface, i: Int -> onDiscardConfirmed(dialog, i) }, DialogInterface.OnClickListener { dialog: DialogInterface, i: Int -> onDiscardCancelled(dialog, i) })
    }

    /**
     * Deletes every recorded file and ignores each delete() result, then closes the screen.
     */
    private fun onDiscardConfirmed(
        dialog: DialogInterface,
        whichButton: Int,
    ) {
        stopRecording()
        recordings?.forEach {
            File(it.filePath!!)
                .delete()
        }
        finishActivity()
    }

    private fun onDiscardCancelled(
        dialog: DialogInterface,
        whichButton: Int,
    ) {
    }

    /**
     * Only a RESULT_OK result with an intent renames the memo. A new name that does not start with
     * the default string makes onSaveButtonClick drop the date and random suffix.
     */
    override fun onResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?,
    ) {
        if (resultCode == Activity.RESULT_OK && intent != null) {
            memoName = intent.getStringExtra("input_dialog_text")
            (activity as VoiceMemoActivity).setActionBarTitle(memoName!!)
            val bundle = Bundle()
            bundle.putString("renamed", "true")
            bundle.putString("type", "voice_recording")
            mobileApplication.logEvent("rename", bundle)
        }
    }

    /**
     * Forwards the result to EasyPermissions, which calls onPermissionsGranted or
     * onPermissionsDenied.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * The countdown starts only for request code 10001.
     */
    override fun onPermissionsGranted(
        requestCode: Int,
        perms: List<String>,
    ) {
        if (requestCode == 10001) {
            beginRecording()
        }
    }

    override fun onPermissionsDenied(
        requestCode: Int,
        perms: List<String>,
    ) {
        if (requestCode == 10001) {
            // When somePermissionPermanentlyDenied() returns true for the denied permissions, the app settings dialog is
            // shown. Otherwise the screen closes.
            if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                AppSettingsDialog
                    .Builder(this)
                    .setRationale(getString(R.string.voice_recorder_request_permission_denied))
                    .setTitle(getString(R.string.permission_denied_title))
                    .setNegativeButton(getString(R.string.cancel))
                    .setPositiveButton(getString(R.string.permission_setup))
                    .build()
                    .show()
            } else {
                finishActivity()
            }
        }
    }

    private fun showCloseWarning() {
        val message = getResources().getString(R.string.voice_memo_close_warning)
        val posBtnLabel = getResources().getString(R.string.alert_dialog_yes)
        showConfirmDialog(null, message, posBtnLabel, getResources().getString(R.string.alert_dialog_no), DialogInterface.OnClickListener { dialog: DialogInterface, i: Int -> onCloseConfirmed(dialog, i) }, DialogInterface.OnClickListener { dialog: DialogInterface, i: Int -> onCloseCancelled(dialog, i) })
    }

    /**
     * Stops recording and playback only if they are active, so states that are already stopped are
     * not stopped twice before the screen closes.
     */
    private fun onCloseConfirmed(
        dialog: DialogInterface,
        whichButton: Int,
    ) {
        if (recordState == RecordState.RECORDING || recordState == RecordState.PAUSED) {
            stopRecording()
        }
        if (playState == PlayerState.PLAYING || playState == PlayerState.PAUSED) {
            stopPlayback()
        }
        finishActivity()
    }

    private fun onCloseCancelled(
        dialog: DialogInterface,
        whichButton: Int,
    ) {
    }

    /**
     * Matter fields are null-safe, so a missing matter leaves both labels empty.
     */
    private fun bindMatterInfo() {
        binding.tvMatterName.text = matter?.getDecoratedMatterNumber()
        binding.tvMatterClient.text = matter?.getClient()
    }

    /**
     * The empty Intent is the result payload. onActivityResult looks only at the request and
     * result codes.
     */
    private fun showPlaybackDialog() {
        val twoButton =
            AlertDialogFragment
                .newTwoButton(
                    getString(R.string.voice_memo_playback),
                    getString(R.string.voice_memo_playback_message),
                    R.string.correspondence_action_play,
                    R.string.cancel,
                    null,
                ).setResultIntent(Intent())
        twoButton.setTargetFragment(this, 100)
        twoButton.show(requireFragmentManager(), null)
    }

    /**
     * With screenWidth 360 and buttonSize 86, discard lands at (360 − 86) / 2 − 24 − 86 = 27 dp
     * and save at (360 + 86) / 2 + 24 = 247 dp, on either side of the centred record button.
     */
    private fun showControls(
        btnDiscard: Button?,
        btnSave: Button?,
        btnRecord: Button?,
    ) {
        btnDiscard?.setVisibility(View.VISIBLE)
        btnSave?.setVisibility(View.VISIBLE)
        val discardX = DensityUtils.dpToPx((screenWidth - buttonSize) / 2f - 24f - buttonSize)
        btnDiscard?.animate()?.setInterpolator(overshootInterpolator)?.x(discardX)?.alpha(1.0f)?.setDuration(250)?.start()
        val saveX = DensityUtils.dpToPx((screenWidth + buttonSize) / 2f + 24f)
        btnSave?.animate()?.setInterpolator(overshootInterpolator)?.x(saveX)?.alpha(1.0f)?.setDuration(250)?.start()
        btnRecord?.setBackground(resources.getDrawable(R.drawable.ic_record_button, context?.getTheme()))
    }

    /**
     * Both buttons slide to (screenWidth − buttonSize) / 2, for example 137 dp on a 360 dp screen,
     * and fade out under the record button.
     */
    private fun hideControls(
        btnSave: Button?,
        btnDiscard: Button?,
        btnStart: Button?,
    ) {
        val x = DensityUtils.dpToPx((screenWidth - buttonSize).toFloat() / 2)
        btnSave?.animate()?.setInterpolator(decelerateInterpolator)?.x(x)?.alpha(0.0f)?.setDuration(250)?.start()
        btnDiscard?.animate()?.setInterpolator(decelerateInterpolator)?.x(x)?.alpha(0.0f)?.setDuration(250)?.start()
        btnStart?.setBackground(resources.getDrawable(R.drawable.ic_record_stop, context?.getTheme()))
    }

    private fun startWaveAnimation() {
        binding.newRipple.startRipple()
    }

    /**
     * Returns null only when recordings is null.
     */
    private fun getLastRecording(): AudioRecording? {
        val index = recordings?.size?.minus(1) ?: return null
        return recordings?.get(index)
    }

    /**
     * Returns an empty string only when recordings is null.
     */
    private fun getLastRecordingPath(): String {
        val index = recordings?.size?.minus(1) ?: return ""
        return recordings?.get(index)?.filePath!!
    }

    /**
     * The screen mode. It decides whether the record button records or toggles playback.
     */
    enum class RecordMode {
        PLAYBACK,
        RECORD,
    }

    enum class PlayerState {
        PLAYING,
        PAUSED,
        STOPPED,
    }

    /**
     * recordState across pause, resume, stop and phone interruption. onRecordButtonClick ignores
     * INTERRUPTED.
     */
    enum class RecordState {
        INIT,
        RECORDING,
        PAUSED,
        INTERRUPTED,
        STOPPED,
    }

    /**
     * While PLAYING it updates the display and reposts itself every second. On STOPPED it resets
     * the display once and stops. On PAUSED it stops without updating.
     */
    private val playbackTicker: Runnable =
        object : Runnable {
            override fun run() {
                if (playState == PlayerState.PLAYING) {
                    updatePlaybackTime(false)
                    handler?.postDelayed(this, 1000)
                } else if (playState == PlayerState.STOPPED) {
                    updatePlaybackTime(true)
                }
            }
        }

    private fun startVisualizer(audioSessionId: Int) {
        val listener = object : Visualizer.OnDataCaptureListener {
            override fun onWaveFormDataCapture(visualizer: Visualizer?, bytes: ByteArray?, samplingRate: Int) {
                // Scales the first waveform sample to detect audible output
                val transformed = bytes?.get(0)?.plus(128)?.toFloat()?.div(256)?.times(8)
                // The value exceeds 1 when the first sample plus 128 exceeds 32. For example,
                // sample 0 gives 128 / 256 × 8 = 4 and starts the ripple, while −100 gives 0.875
                // and does not.
                if (transformed != null && transformed > 1) {
                    startWaveAnimation()
                }
            }

            override fun onFftDataCapture(visualizer: Visualizer?, fft: ByteArray?, samplingRate: Int) {
            }
        }
        // The previous visualizer is released before a new one is bound to this session.
        this.visualizer?.release()
        val visualizer = Visualizer(audioSessionId)
        this.visualizer = visualizer
        // Index 1 of the capture-size range is the maximum size. Captures run at half the maximum
        // rate, with both waveform and FFT enabled, and only the waveform is used.
        visualizer.captureSize = Visualizer.getCaptureSizeRange().get(1)
        visualizer.setDataCaptureListener(listener, Visualizer.getMaxCaptureRate() / 2, true, true)
        visualizer.enabled = true
    }

    /**
     * appendToLast true adds a new file after the existing ones. An empty list gets its first
     * file. Otherwise the first recording's path is returned and no entry is added.
     */
    private fun createOutputFile(appendToLast: Boolean): String? {
        if (appendToLast) {
            val audioRecording = AudioRecording()
            audioRecording.createRecordingFile(getContext())
            recordings?.add(audioRecording)
            return audioRecording.filePath
        } else if (recordings != null && recordings!!.size == 0) {
            val firstRecording = AudioRecording()
            firstRecording.createRecordingFile(getContext())
            recordings = ArrayList<AudioRecording>(listOf(firstRecording))
            return firstRecording.filePath
        } else {
            return recordings?.get(0)?.filePath
        }
    }

    /**
     * Shows the time remaining. For example, elapsedMillis 65000 and position 5000 give 60000 ms,
     * shown as 00:01:00. reset uses position 0 and shows the full length.
     */
    private fun updatePlaybackTime(reset: Boolean) {
        playbackPosition = if (reset) 0L else mediaPlayer?.currentPosition?.toLong()!!
        val remainingMillis: Long = elapsedMillis - playbackPosition
        val millisPerHour = 3600000
        val hours = remainingMillis / millisPerHour
        val millisPastHour = remainingMillis % millisPerHour
        val minutes = millisPastHour / 60000
        val seconds = (millisPastHour % 60000) / 1000
        var hoursStr = hours.toString()
        if (hours < 10) {
            hoursStr = "0$hours"
        }
        var minutesStr = minutes.toString()
        if (minutes < 10) {
            minutesStr = "0$minutes"
        }
        var secondsStr = seconds.toString()
        if (seconds < 10) {
            secondsStr = "0$seconds"
        }
        binding.tvTimerTick?.text = "$hoursStr:$minutesStr:$secondsStr"
        // A remaining time under one second rounds to 00:00:00. While PLAYING, that stops
        // playback, and the recursive call with reset true then shows the full length again.
        if (hours + minutes + seconds == 0L && playState == PlayerState.PLAYING) {
            stopPlayback()
            updatePlaybackTime(true)
        }
    }

    private fun updateRecordingTime() {
        // For example, 3725000 ms gives 1 h, 2 min and 5 s, shown as 01:02:05. Hours of 10 or more
        // are shown without padding.
        elapsedMillis = System.currentTimeMillis() - startTimestamp
        val shownMillis: Long = elapsedMillis
        val millisPerHour = 3600000
        val hours = shownMillis / millisPerHour
        val millisPastHour = shownMillis % millisPerHour
        val minutes = millisPastHour / 60000
        val seconds = (millisPastHour % 60000) / 1000
        var hoursStr = hours.toString()
        if (hours < 10) {
            hoursStr = "0$hours"
        }
        var minutesStr = minutes.toString()
        if (minutes < 10) {
            minutesStr = "0$minutes"
        }
        var secondsStr = seconds.toString()
        if (seconds < 10) {
            secondsStr = "0$seconds"
        }
        binding.tvTimerTick?.text = "$hoursStr:$minutesStr:$secondsStr"
    }

    /**
     * The interpolators are lazily created and shared by all instances of the fragment.
     */
    companion object {
        private val overshootInterpolator: Interpolator by lazy {
            // A cubic Bézier whose second control point has y = 1.43 overshoots the target
            // position before settling, which gives showControls its bounce.
            PathInterpolatorCompat.create(1.0f, 0.01f, 0.39f, 1.43f)
        }

        private val decelerateInterpolator: DecelerateInterpolator by lazy {
            DecelerateInterpolator()
        }

        /**
         * Builds the fragment with the two argument keys that onCreate reads back.
         */
        fun newInstance(
            matter: MatterEntry,
            documentFolderId: String?,
        ): VoiceMemoFragment {
            val voiceMemoFragment = VoiceMemoFragment()
            val bundle = Bundle()
            bundle.putParcelable("matterEntry", Parcels.wrap(matter))
            bundle.putString("document_folder_id", documentFolderId)
            voiceMemoFragment.arguments = bundle
            return voiceMemoFragment
        }
    }
}
