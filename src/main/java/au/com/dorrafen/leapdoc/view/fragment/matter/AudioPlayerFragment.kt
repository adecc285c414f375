/*
 * Plays one locally loaded audio file for a matter document, counting down the time left and
 * pulsing a ripple from the audio waveform. The base document fragment delivers the file through
 * processFile, while onViewCreated checks the RECORD_AUDIO permission and creates the MediaPlayer.
 * Playback starts on its own once both a player and an accepted file exist, whichever comes
 * second. startPlayback prepares the player asynchronously, attaches a Visualizer to its audio
 * session when prepared, and schedules progressUpdater to refresh the timer. Completion or error
 * goes through stopPlayback, which swaps in a fresh player so the next start prepares from the
 * file again.
 */
package au.com.dorrafen.leapdoc.view.fragment.matter

import android.Manifest
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.media.audiofx.Visualizer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import app.account.ResultCallback
import app.ui.binding.FragmentAudioViewBinding

import au.com.dorrafen.R
import au.com.dorrafen.docservices.loader.DocumentLoader
import au.com.dorrafen.docservices.models.correspondence.BaseDocument
import au.com.dorrafen.docservices.models.matter.MatterEntry

import permissions.PermissionHelper

import java.io.File

import org.parceler.Parcels

import pub.devrel.easypermissions.AppSettingsDialog

class AudioPlayerFragment : BaseDocumentFragment(), PermissionHelper.PermissionCallbacks {

    private var mediaPlayer: MediaPlayer? = null
    private var filePath: String? = null
    /**
     * currentPosition and duration are in milliseconds; duration comes only from loadDuration and
     * stays 0 until a file's metadata has been read.
     */
    private var currentPosition = 0
    private var duration = 0
    private var handler: Handler? = null
    private var visualizer: Visualizer? = null
    /**
     * isPreparing is true between prepareAsync and the prepared callback. isPaused makes
     * startPlayback resume instead of setting the data source again.
     */
    private var isPreparing = false
    private var isPaused = false
    /**
     * Set once processFile accepts the first non-empty file; later deliveries are ignored, and
     * onDestroy no longer cancels the loader.
     */
    private var loadStarted = false
    private lateinit var binding: FragmentAudioViewBinding

    /**
     * Refreshes the timer, then reposts itself one second later only while the player reports
     * playing, so the chain ends on pause, stop, or a tick that lands before preparation finishes.
     */
    private val progressUpdater = object : Runnable {
        override fun run() {
            refreshTime(isPaused)
            if (mediaPlayer?.isPlaying == true) {
                handler?.postDelayed(this, 1000)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        getComponent().inject(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.fragment_audio_player, menu)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentAudioViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the loader only if no file has been accepted yet. The visualizer and player are
        // then released; releasing the player also stops any playback.
        if (!loadStarted) {
            cancelLoading()
        }
        // Removed before the player is nulled, because a pending tick reads
        // mediaPlayer!!.currentPosition and would throw on null.
        handler?.removeCallbacks(progressUpdater)
        visualizer?.release()
        visualizer = null
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes this fragment as the callbacks, so the outcome arrives in onPermissionsGranted or
        // onPermissionsDenied.
        PermissionHelper.onRequestPermissionsResult(
                requestCode,
                permissions,
                grantResults,
                this
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupOptionalControls(view)
        with(binding) {
            viewLoading.root.setOnClickRefreshButtonListener { onRefreshClick(it) }
            tvMatterName.text = matterEntry?.decoratedMatterNumber
            tvMatterClient.text = matterEntry?.client
            btnDiscard.visibility = View.GONE
            btnSave.visibility = View.GONE
            // Stays disabled until onLoadComplete enables it.
            btnStart.isEnabled = false
            checkPermissionAndPlay()
        }
    }

    /**
     * Only logs. Returning false makes MediaPlayer call the completion listener next, so an error
     * ends in stopPlayback like a normal finish.
     */
    private fun onPlaybackError(player: MediaPlayer, what: Int, extra: Int): Boolean {
        Log.d("AudioPlayerFragment", "onError: $what $extra")
        return false
    }

    private fun onPlaybackComplete(player: MediaPlayer) {
        stopPlayback()
    }

    private fun onRefreshClick(view: View) {
        reloadDocument()
    }

    private fun onOpenOriginalClick(view: View) {
        selectForPicker(DocumentLoader.Mode.Original)
    }

    /**
     * Taps that arrive while an async prepare is pending are dropped; otherwise startPlayback
     * either resumes or starts fresh.
     */
    private fun onPlayButtonClick(view: View) {
        if (mediaPlayer?.isPlaying == true) {
            pausePlayback()
        } else if (!isPreparing) {
            startPlayback()
        }
    }

    private fun setupOptionalControls(contentView: View) {
        binding.viewActionFooter.container.visibility = if (filePickerMode) View.VISIBLE else View.GONE
        if (filePickerMode) {
            binding.viewActionFooter.actionButton.setOnClickListener { onOpenOriginalClick(it) }
        }
    }

    /**
     * Shows time left, not elapsed. At the end of the track it stops and shows the full length;
     * when stopped and not paused it also shows the full length. Example: 3,725,000 ms left gives
     * 1 h, the 125,000 ms remainder gives 2 min, then 5,000 ms gives 5 s, shown as "01:02:05".
     */
    private fun refreshTime(isPaused: Boolean) {
        currentPosition = mediaPlayer?.currentPosition!!
        var remaining = duration - currentPosition
        if (remaining < 1 && mediaPlayer?.isPlaying == true) {
            stopPlayback()
            loadDuration()
            remaining = duration
        } else if (mediaPlayer?.isPlaying != true && !isPaused) {
            loadDuration()
            remaining = duration
        }
        // Remaining time shown as hh:mm:ss
        val hours = remaining / (1000 * 60 * 60)
        val minutes = (remaining % (1000 * 60 * 60)) / (1000 * 60)
        val seconds = (remaining % (1000 * 60 * 60) % (1000 * 60)) / 1000
        var hoursValue = hours.toString()
        var minutesValue = minutes.toString()
        var secondsValue = seconds.toString()
        if (hours < 10) {
            hoursValue = "0$hours"
        }
        if (minutes < 10)
            minutesValue = "0$minutes"
        if (seconds < 10)
            secondsValue = "0$seconds"
        binding.tvTimerTick?.text = "$hoursValue:$minutesValue:$secondsValue"
    }

    /**
     * Starts playback, but only when RECORD_AUDIO is held and processFile has accepted a file. It
     * is called both after the player is created and after a file arrives.
     */
    private fun startVisualizerIfLoaded() {
        if (PermissionHelper.hasPermissions(requireContext(), Manifest.permission.RECORD_AUDIO)) {
            if (loadStarted) {
                startPlayback()
            }
        }
    }

    /**
     * Without the permission, onPermissionsGranted later repeats the two calls below.
     */
    private fun checkPermissionAndPlay() {
        if (PermissionHelper.hasPermissions(requireContext(), Manifest.permission.RECORD_AUDIO)) {
            preparePlayer()
            startVisualizerIfLoaded()
        } else {
            PermissionHelper.requestPermissions(
                    this,
                    getString(R.string.voice_recorder_request_permission),
                    REQUEST_AUDIO_PLAYER_PERMISSION,
                    Manifest.permission.RECORD_AUDIO
            )
        }
    }

    /**
     * The radius is not used; each call triggers one ripple animation.
     */
    private fun pulseRipple(radius: Float) {
        binding.newRipple?.startRipple()
    }

    private fun setupVisualizer(audioId: Int) {

        val captureListener = object : Visualizer.OnDataCaptureListener {
            override fun onWaveFormDataCapture(
                    visualizer: Visualizer?,
                    bytes: ByteArray?,
                    samplingRate: Int
            ) {

                // Only the first sample of each capture is used. Bytes are signed, so adding 128
                // maps -128..127 to 0..255, and scaling by 8/256 gives 0 to just under 8. Example:
                // a sample of 64 gives 192/256*8 = 6, above 4, so the ripple pulses; a sample of 0
                // or below gives 4 or less and does not.
                bytes?.let {
                    var sum = (it[0] + 128).toFloat() / 256 * RIPPLE_LEVEL_MAX
                    // Pulse only for the louder half of the level range
                    if (sum > RIPPLE_LEVEL_MAX / 2) {
                        pulseRipple(sum)
                    }
                }
            }

            override fun onFftDataCapture(
                    visualizer: Visualizer?,
                    bytes: ByteArray?,
                    samplingRate: Int
            ) {
            }
        }
        // Each prepare makes a new audio session, so the old visualizer is released before one is
        // attached to the new session.
        visualizer?.release()
        visualizer = Visualizer(audioId).also {
            // Largest capture size, half the maximum capture rate. Both waveform and FFT capture
            // are requested, but the FFT callback does nothing.
            it.captureSize = Visualizer.getCaptureSizeRange()[1]
            it.setDataCaptureListener(
                    captureListener, Visualizer.getMaxCaptureRate() / 2, true, true
            )
            it.enabled = true
        }
    }

    private fun loadDuration() {
        val metaRetriever = MediaMetadataRetriever()
        metaRetriever.setDataSource(context, Uri.parse(filePath))
        val finalTimerString = metaRetriever.extractMetadata(
                MediaMetadataRetriever.METADATA_KEY_DURATION
        )
        metaRetriever.release()
        Log.d("AudioPlayerFragment", "The final time is $finalTimerString")
        // Duration is in milliseconds. If the file has no duration metadata, extractMetadata
        // returns null and the previous duration is kept.
        finalTimerString?.let { duration = Integer.parseInt(it) }
    }

    private fun preparePlayer() {
        // Only creates the player and wires the button. The data source is set later in
        // startPlayback, so this can run before any file exists.
        mediaPlayer = MediaPlayer().apply {
            setScreenOnWhilePlaying(true)
        }
        binding.btnStart.setOnClickListener { onPlayButtonClick(it) }
    }

    private fun startPlayback() {
        if (isPaused) {
            mediaPlayer?.start()
        } else {
            // Fresh start: set the source and listeners, then prepare asynchronously. The prepared
            // callback starts playback and hooks the visualizer to the player's audio session.
            mediaPlayer?.setDataSource(filePath)
            mediaPlayer?.setOnCompletionListener { onPlaybackComplete(it) }
            mediaPlayer?.setOnErrorListener { mp, what, extra -> onPlaybackError(mp, what, extra) }
            mediaPlayer?.setOnPreparedListener {
                isPreparing = false
                mediaPlayer?.start()
                setupVisualizer(mediaPlayer?.audioSessionId!!)
            }
            isPreparing = true
            mediaPlayer?.prepareAsync()
        }
        isPaused = false
        // Reached right after prepareAsync too, before playback has begun; the first timer tick is
        // scheduled one second out on both paths.
        currentPosition = mediaPlayer?.currentPosition!!
        handler = Handler()
        handler?.postDelayed(progressUpdater, 1000)
        binding.btnStart?.setBackgroundResource(R.drawable.ic_audio_pause)
    }

    private fun pausePlayback() {
        isPaused = true
        mediaPlayer?.pause()
        binding.btnStart?.setBackgroundResource(R.drawable.ic_audio_play)
    }

    private fun stopPlayback() {
        // stop followed by reset puts the player back to idle, and release frees it. preparePlayer
        // then swaps in a new player and rebinds the button, so the next start sets the data source again.
        mediaPlayer?.stop()
        mediaPlayer?.reset()
        mediaPlayer?.release()
        preparePlayer()
        loadDuration()
        binding.btnStart?.setBackgroundResource(R.drawable.ic_audio_play)
        // Clearing both flags sends the next tap down the fresh-start path in startPlayback.
        isPaused = false
        isPreparing = false
    }

    /**
     * An empty file reports an error and leaves loadStarted false, so a later delivery can try
     * again. Every other call, repeats included, reports success. If the player already exists,
     * the duration is read, playback starts and the timer shows the full length.
     */
    override fun processFile(localFile: File, callback: ResultCallback) {
        if (!loadStarted) {
            loadStarted = true
            if (localFile.length() == 0L) {
                loadStarted = false
                callback.onError(Exception("Cannot open the document"))
                return
            }
            filePath = localFile.path
            if (mediaPlayer != null) {
                loadDuration()
                startVisualizerIfLoaded()
                refreshTime(isPaused)
            }
        }
        callback.onSuccess()
    }

    /**
     * initViews and onLoadComplete switch between the loading state and the ready state, where the
     * start button is enabled.
     */
    override fun initViews() {
        binding.btnStart?.isEnabled = false
        binding.tvTimerTick?.visibility = View.INVISIBLE
        binding.pbRecordingProgress?.visibility = View.VISIBLE
    }

    override fun onLoadComplete() {
        binding.btnStart?.isEnabled = true
        binding.tvTimerTick?.visibility = View.VISIBLE
        binding.pbRecordingProgress?.visibility = View.GONE
    }

    override fun refreshData() {}

    override fun onContentLoaded() {}

    override fun initMenu() {
        binding.viewLoading.root.hideError()
    }

    override fun showLoadError() {
        binding.viewLoading.root.showError(null)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        if (requestCode == REQUEST_AUDIO_PLAYER_PERMISSION) {
            // (Optional) Check whether the user denied permissions and checked NEVER ASK AGAIN.
            // This will display a dialog directing them to enable the permission in app settings.
            if (PermissionHelper.somePermissionPermanentlyDenied(this, perms)) {
                AppSettingsDialog.Builder(this)
                        .setRationale(getString(R.string.voice_recorder_request_permission_denied))
                        .setTitle(getString(R.string.permission_denied_title))
                        .setNegativeButton(getString(R.string.cancel))
                        .setPositiveButton(getString(R.string.permission_setup))
                        .build().show()
            } else {
                // Denied without "never ask again": the hosting activity is closed, as the player
                // is only created once the permission is held.
                finishActivity()
            }
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        if (requestCode == REQUEST_AUDIO_PLAYER_PERMISSION) {
            preparePlayer()
            startVisualizerIfLoaded()
        }
    }

    companion object {
        /**
         * Scale for the ripple level computed from waveform samples; a pulse needs more than half
         * of it. The request code tags the permission request so only its results are handled
         * here.
         */
        private const val RIPPLE_LEVEL_MAX = 8
        private const val REQUEST_AUDIO_PLAYER_PERMISSION = 10001

        @JvmStatic
        fun newInstance(
                matterEntry: MatterEntry?,
                document: BaseDocument,
                filePickerMode: Boolean
        ): AudioPlayerFragment {
            val fragment = AudioPlayerFragment()
            val args = Bundle()
            // The matter entry is only written when non-null. The document and file picker mode
            // are always written.
            matterEntry?.let {
                args.putParcelable("matterEntry", Parcels.wrap(it))
            }
            with(args) {
                putParcelable("document", Parcels.wrap(document))
                putBoolean("file_picker_mode", filePickerMode)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
