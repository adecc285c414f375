/*
 * Runs a stopwatch screen that times work against a chosen matter and task code, then either saves
 * the time as a fee entry, discards it or hands it to a background service. All timer state lives
 * in companion fields, not in the fragment instance, so it outlives recreation of the fragment.
 * The clock is a start time from SystemClock.elapsedRealtime plus whole seconds from earlier runs.
 * A once-per-second Rx subscription redraws the display only while recording and the fragment is
 * resumed. Matter and task code come back through onActivityResult from picker screens, and the
 * discard dialog reports back the same way.
 */
package accounting.fragments

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.apache.commons.lang3.StringUtils
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager
import app.contactaction.DurationFormatter
import app.config.DensityUtils
import app.di.session.TimeFeeSessionPresenter
import app.docs.util.findAppCompatActivity
import app.navigation.IntentNavigator
import mvp.Presenter
import mvp.BaseView
import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.leapdoc.view.activity.BaseActivity
import au.com.dorrafen.leapdoc.view.service.accounting.TimeRecordingService
import au.com.dorrafen.leapdoc.view.widget.TitleValueListItem
import au.com.dorrafen.services.models.Matter
import au.com.dorrafen.services.models.accounting.timefee.TaskCode
import org.parceler.Parcels
import ui.fragments.AlertDialogFragment
import java.util.concurrent.TimeUnit

class TimeRecordingFragment : HiltTimeRecordingFragment(), BaseView {
    /**
     * Read by createPresenter; being lateinit, reading it before assignment throws.
     */
    lateinit var presenter: TimeFeeSessionPresenter
    private lateinit var timerTextView: TextView
    private lateinit var buttonChangeMatter: TitleValueListItem
    private lateinit var buttonChangeActivityCode: TitleValueListItem
    /**
     * At most one tick subscription exists at a time; startTicking replaces it and stopTicking
     * disposes and clears it.
     */
    private var tickSubscription: Disposable? = null
    /**
     * True while the clock runs; it defaults to true, so a new screen starts timing unless
     * onViewCreated pauses it.
     */
    private var isRecording: Boolean = true
    /**
     * Copied from the "stopTimeRecording" argument on every onCreate and used once in
     * onViewCreated to open the screen paused.
     */
    private var stopOnLoad: Boolean = false

    /**
     * Used when the clock starts: slides save and discard to the x of a centred button and fades
     * them out. With screenWidth 360 dp, x = (360 - 86) / 2 = 137 dp, converted to pixels.
     */
    private fun showStoppedLayout(button: Button, discard: Button, start: Button) {
        val width: Float = DensityUtils.dpToPx((TimeRecordingFragment.screenWidth - TimeRecordingFragment.BUTTON_WIDTH_DP).toFloat() / 2)
        button.animate().setInterpolator(TimeRecordingFragment.decelerateInterpolator).x(width).alpha(0.0f).setDuration(250).start()
        discard.animate().setInterpolator(TimeRecordingFragment.decelerateInterpolator).x(width).alpha(0.0f).setDuration(250).start()
        start.setBackground(getResources().getDrawable(R.drawable.ic_timer_stop, getContext()?.getTheme()))
    }

    /**
     * Used when the clock pauses: shows save and discard and places them 24 dp either side of the
     * centred start button. With screenWidth 360 dp, discard x = 137 - 24 - 86 = 27 dp and save x
     * = (360 + 86) / 2 + 24 = 247 dp.
     */
    private fun showRecordingLayout(discard: Button, button: Button, start: Button) {
        discard.setVisibility(View.VISIBLE)
        button.setVisibility(View.VISIBLE)
        val discardWidth: Float = DensityUtils.dpToPx(((TimeRecordingFragment.screenWidth - TimeRecordingFragment.BUTTON_WIDTH_DP) / 2f) - 24 - TimeRecordingFragment.BUTTON_WIDTH_DP)
        discard.animate().setInterpolator(TimeRecordingFragment.curveInterpolator).x(discardWidth).alpha(1.0f).setDuration(250).start()
        val saveWidth: Float = DensityUtils.dpToPx(((TimeRecordingFragment.screenWidth + TimeRecordingFragment.BUTTON_WIDTH_DP) / 2f) + 24)
        button.animate().setInterpolator(TimeRecordingFragment.curveInterpolator).x(saveWidth).alpha(1.0f).setDuration(250).start()
        start.setBackground(getResources().getDrawable(R.drawable.ic_timer_start, getContext()?.getTheme()))
    }

    /**
     * Gives "number - client" for the current matter, or an empty string when no matter is set.
     */
    private fun getMatterTitle(): String {
        val matter: Matter? = TimeRecordingFragment.matter
        return if (matter == null) "" else matter.getMatterNumber() + " - " + matter.getClient()
    }

    private fun isRecordingActive(): Boolean {
        return this.isRecording
    }

    /**
     * Passes the live total while recording, or the paused total, to TimeRecordingService and then
     * closes the activity. The companion state is not cleared here, so it stays until clearState
     * runs.
     */
    private fun minimiseTimer() {
        val props: Bundle = Bundle()
        props.putString("minimise", "true")
        this.getMobileApplication().logEvent("timer_minimise", props)
        val intent: Intent = Intent(getActivity(), TimeRecordingService::class.java)
        intent.putExtra("matter", TimeRecordingFragment.matter)
        intent.putExtra("durationInSeconds", (if (this.isRecording) TimeRecordingFragment.Companion.elapsedSeconds() else TimeRecordingFragment.accumulatedSeconds))
        intent.putExtra("timer_stopped", this.isRecording == false)
        getActivity()?.startService(intent)
        (getActivity() as BaseActivity).finishActivity()
    }

    /**
     * Folds the current run into accumulatedSeconds and marks the clock stopped with a zero start
     * time. A run from 10,000 ms to 75,500 ms adds 65 seconds; the leftover fraction is dropped.
     * The zero check makes a second call do nothing.
     */
    private fun pauseTimer() {
        if (TimeRecordingFragment.startTimestamp != 0L) {
            TimeRecordingFragment.accumulatedSeconds += ((SystemClock.elapsedRealtime() - TimeRecordingFragment.startTimestamp) / 1000)
            TimeRecordingFragment.startTimestamp = 0L
        }
    }

    /**
     * Request code 23239 is matched in onActivityResult, where an OK result ends the recording.
     */
    private fun showDiscardDialog() {
        val dialog: AlertDialogFragment = AlertDialogFragment.newTwoButton(null, this.getString(R.string.timer_discard_recording), R.string.ok, R.string.cancel, null)
        dialog.setTargetFragment(this, 23239)
        val fragmentManager: FragmentManager? = this.getFragmentManager()
        if (fragmentManager != null) {
            dialog.show(fragmentManager, null)
        }
    }

    /**
     * Refuses to save without a matter. Otherwise it opens the fee entry screen with the matter,
     * fee id, task code and accumulatedSeconds. Only then does finishRecording clear the
     * companion, because those values must be read first.
     */
    private fun saveRecording() {
        // The value's length is read but not otherwise used.
        this.buttonChangeActivityCode.getValue()?.length
        if (TimeRecordingFragment.matter == null) {
            this.showShortToast(this.getString(R.string.timer_invalid_matter))
            return
        }
        val activity: AppCompatActivity? = this.requireContext().findAppCompatActivity()
        if (activity != null) {
            IntentNavigator.openTimeFeeEntryForFee(activity, TimeRecordingFragment.matter, TimeRecordingFragment.feeId, TimeRecordingFragment.taskCode, TimeRecordingFragment.accumulatedSeconds, true)
        }
        this.finishRecording()
        val props: Bundle = Bundle()
        props.putString("save_result", "true")
        this.getMobileApplication().logEvent("timer_save", props)
    }

    /**
     * Starts a new run; earlier runs are already held in accumulatedSeconds.
     */
    private fun startTimer() {
        TimeRecordingFragment.startTimestamp = SystemClock.elapsedRealtime()
    }

    private fun stopTicking() {
        if (this.tickSubscription != null) {
            this.tickSubscription!!.dispose()
            this.tickSubscription = null
        }
    }

    /**
     * Any previous subscription is disposed first, so repeated calls from onResume and the start
     * button never stack several display updaters.
     */
    private fun startTicking() {
        if (this.tickSubscription != null) {
            this.tickSubscription!!.dispose()
        }
        // Ticks once per second and refreshes the timer display on each tick.
        this.tickSubscription = Observable.interval(1L, TimeUnit.SECONDS).map { }.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe { this.updateTimerText() }
    }

    /**
     * Runs on every onCreate, so a timer that minimiseTimer handed to the service stops there once
     * this screen is shown again.
     */
    private fun stopRecordingService() {
        val intent: Intent = Intent(this.getActivity(), TimeRecordingService::class.java)
        this.getActivity()?.stopService(intent)
    }

    /**
     * Resets all companion fields, so the next screen reads its arguments afresh, and then closes
     * the hosting activity.
     */
    private fun finishRecording() {
        TimeRecordingFragment.Companion.clearState()
        (getActivity() as BaseActivity).finishActivity()
    }

    private fun openActivityCodeSelection() {
        IntentNavigator.pickTaskCode(this.requireActivity())
    }

    private fun openMatterSelection() {
        IntentNavigator.pickMatter(this.requireActivity())
    }

    private fun updateMatterFields() {
        this.buttonChangeMatter.setValue(this.getMatterTitle())
        val matterName: TextView? = this.getView()?.findViewById<TextView>(R.id.tv_matter_name)
        matterName?.setText(TimeRecordingFragment.matter?.getDecoratedMatterNumber())
        val matterClient: TextView? = this.getView()?.findViewById<TextView>(R.id.tv_matter_client)
        matterClient?.setText(TimeRecordingFragment.matter?.getClient())
    }

    /**
     * The title is set to the "select" prompt only when there is no task code or its GUID is
     * empty; the value shows the code's toString, or an empty string for null.
     */
    private fun updateActivityCodeField() {
        if (TimeRecordingFragment.taskCode == null || StringUtils.isEmpty(TimeRecordingFragment.taskCode?.getTaskCodeGUID())) {
            this.buttonChangeActivityCode.setTitle(this.getString(R.string.timer_select_activity_code))
        }
        val activityCode: String = TimeRecordingFragment.taskCode?.toString() ?: ""
        this.buttonChangeActivityCode.setValue(activityCode)
    }

    /**
     * Shows the total without changing state: the running part is added only when startTimestamp
     * is positive. For example, 30 accumulated seconds plus a run started 12.4 s ago shows 42
     * seconds.
     */
    private fun updateTimerText() {
        val elapsedSeconds: Long = (if ((TimeRecordingFragment.startTimestamp > 0)) ((SystemClock.elapsedRealtime() - TimeRecordingFragment.startTimestamp) / 1000 + TimeRecordingFragment.accumulatedSeconds) else TimeRecordingFragment.accumulatedSeconds)
        this.timerTextView.setText(DurationFormatter.formatDuration(elapsedSeconds))
    }

    override fun createPresenter(): Presenter? {
        return presenter
    }

    /**
     * Public way to show the same confirm-discard dialog as the discard button.
     */
    fun requestDiscard() {
        this.showDiscardDialog()
    }

    /**
     * Sets the paused total to duration and clears matter and task code. startTimestamp and feeId
     * are left alone, so a running clock keeps adding to the new total.
     */
    fun reset(duration: Long) {
        TimeRecordingFragment.accumulatedSeconds = duration
        TimeRecordingFragment.matter = null
        TimeRecordingFragment.taskCode = null
        this.updateMatterFields()
        this.updateActivityCodeField()
        this.updateTimerText()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Result of the matter picker: the parcelled MatterEntry is unwrapped and converted
            // with toMatterV1 before the fields refresh.
            401 -> {
                run {
                    // A cancelled pick leaves the current matter untouched.
                    if (resultCode == Activity.RESULT_OK) {
                        val matterEntry: MatterEntry? = Parcels.unwrap<MatterEntry>(data?.getParcelableExtra<Parcelable>("matterEntry"))
                        TimeRecordingFragment.matter = matterEntry?.toMatterV1()
                        this.updateMatterFields()
                    }
                }
            }
            // Result of the task code picker; only an OK result replaces the stored code.
            402 -> {
                if (resultCode == Activity.RESULT_OK) {
                    TimeRecordingFragment.taskCode = Parcels.unwrap<TaskCode>(data?.getParcelableExtra<Parcelable>("task_code"))
                    this.updateActivityCodeField()
                }
            }
            // The discard dialog's OK clears all state and closes the screen without saving.
            23239 -> {
                if (resultCode == Activity.RESULT_OK) {
                    this.finishRecording()
                }
            }
            else -> {}
        }
    }

    /**
     * Arguments seed the companion only while initialized is false. A recreated fragment therefore
     * keeps the running session instead of overwriting it, until clearState resets the flag.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.getComponent().inject(this)
        if (!TimeRecordingFragment.initialized) {
            TimeRecordingFragment.accumulatedSeconds = this.getArguments()?.getLong("durationInSeconds", 0) ?: 0L
            TimeRecordingFragment.startTimestamp = this.getArguments()?.getLong("timestampInSeconds", 0) ?: 0L
            TimeRecordingFragment.initialized = true
            TimeRecordingFragment.matter = this.getArguments()?.getSerializable("matter") as? Matter
            TimeRecordingFragment.feeId = this.getArguments()?.getString("feeId", null)
            TimeRecordingFragment.taskCode = Parcels.unwrap<TaskCode>(this.getArguments()?.getParcelable<Parcelable>("task_code"))
        }
        // Read on every creation, unlike the seeding above.
        this.stopOnLoad = this.getArguments()?.getBoolean("stopTimeRecording") as Boolean
        this.stopRecordingService()
    }

    /**
     * Saved instance state, when present, overrides the companion timing fields and restores
     * whether the clock was running.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (savedInstanceState != null) {
            TimeRecordingFragment.startTimestamp = savedInstanceState.getLong("started_timestamp")
            TimeRecordingFragment.accumulatedSeconds = savedInstanceState.getLong("accumulated_seconds")
            this.isRecording = savedInstanceState.getBoolean("is_recording", true)
        }
        // No start time while recording means a fresh or resumed session, so the clock starts
        // running as soon as the view is built.
        if (TimeRecordingFragment.startTimestamp == 0L && this.isRecording) {
            TimeRecordingFragment.startTimestamp = SystemClock.elapsedRealtime()
        }
        return inflater.inflate(R.layout.fragment_time_recording, container, false)
    }

    /**
     * Stops display updates while not in the foreground; the clock itself keeps its start time, so
     * no time is lost.
     */
    override fun onPause() {
        super.onPause()
        this.stopTicking()
    }

    /**
     * Ticking resumes only while recording. The matter button title switches between the select
     * and change prompts by whether a matter is set.
     */
    override fun onResume() {
        super.onResume()
        if (this.isRecordingActive()) {
            this.startTicking()
        }
        if (TimeRecordingFragment.matter == null) {
            this.buttonChangeMatter.setTitle(getString(R.string.timer_select_matter))
        } else {
            this.buttonChangeMatter.setTitle(getString(R.string.timer_change_matter))
        }
    }

    /**
     * Saves the same three values that onCreateView restores.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putLong("started_timestamp", TimeRecordingFragment.startTimestamp)
        outState.putLong("accumulated_seconds", TimeRecordingFragment.accumulatedSeconds)
        outState.putBoolean("is_recording", this.isRecording)
        super.onSaveInstanceState(outState)
    }

    /**
     * The timer text is filled at once, so the display is right before the first tick a second
     * later.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.timerTextView = view.findViewById<View>(R.id.tv_timer_tick) as TextView
        this.updateTimerText()
        val start: Button = view.findViewById<Button>(R.id.btn_start)
        val save: Button = view.findViewById<Button>(R.id.btn_save)
        val discard: Button = view.findViewById<Button>(R.id.btn_discard)
        // Screen width in dp is cached once in the companion and reused by both layout animations.
        if (TimeRecordingFragment.screenWidth == 0) {
            TimeRecordingFragment.screenWidth = getResources().getConfiguration().screenWidthDp
        }
        // Opens paused when asked by the arguments or when restored as not recording. This shows
        // save and discard and folds the elapsed run into accumulatedSeconds.
        if (this.stopOnLoad || !this.isRecording) {
            showRecordingLayout(discard, save, start)
            pauseTimer()
            stopTicking()
            this.isRecording = false
        }
        // Toggles the clock. Starting hides save and discard and begins a new run; stopping shows
        // them and folds in the run. The flag is flipped only after the branch has read it.
        start.setOnClickListener {
            if (!this.isRecording) {
                this.showStoppedLayout(save, discard, start)
                this.startTimer()
                this.startTicking()
            } else {
                this.showRecordingLayout(discard, save, start)
                this.pauseTimer()
                this.stopTicking()
            }
            this.isRecording = !this.isRecording
        }
        save.setOnClickListener { this.saveRecording() }
        discard.setOnClickListener { this.showDiscardDialog() }
        this.buttonChangeMatter = view.findViewById<View>(R.id.view_change_matter) as TitleValueListItem
        this.buttonChangeMatter.setOnClickListener { this.openMatterSelection() }
        this.updateMatterFields()
        this.buttonChangeActivityCode = view.findViewById<View>(R.id.view_change_activity_code) as TitleValueListItem
        this.buttonChangeActivityCode.setOnClickListener { this.openActivityCodeSelection() }
        this.updateActivityCodeField()
        (view.findViewById<View>(R.id.btn_minimise) as Button).setOnClickListener { this.minimiseTimer() }
    }

    companion object {
        private var BUTTON_WIDTH_DP: Int = 86
        private var screenWidth: Int = 0
        @JvmField
        var startTimestamp: Long = 0
        @JvmField
        var accumulatedSeconds: Long = 0
        @JvmField
        var initialized: Boolean = false
        @JvmField
        var matter: Matter? = null
        @JvmField
        var taskCode: TaskCode? = null
        @JvmField
        var feeId: String? = null
        private val decelerateInterpolator: DecelerateInterpolator by lazy { DecelerateInterpolator() }
        /**
         * The second control point's y of 1.43 makes the curve overshoot past the target before
         * settling, so the buttons spring into place.
         */
        private val curveInterpolator: Interpolator by lazy { PathInterpolatorCompat.create(1.0f, 0.01f, 0.39f, 1.43f) }

        /**
         * Matter and task code are stored only when non-null, and the task code is wrapped with
         * Parceler. timestamp becomes startTimestamp on first creation, where the rest of the
         * class treats it as elapsedRealtime milliseconds.
         */
        fun newInstance(matter: Matter?, feeId: String?, taskCode: TaskCode?, duration: Long, timestamp: Long, triggerStop: Boolean): TimeRecordingFragment {
            val args: Bundle = Bundle()
            if (matter != null) {
                args.putSerializable("matter", matter)
            }
            if (taskCode != null) {
                args.putParcelable("task_code", Parcels.wrap(taskCode))
            }
            args.putLong("durationInSeconds", duration)
            args.putLong("timestampInSeconds", timestamp)
            args.putString("feeId", feeId)
            args.putBoolean("stopTimeRecording", triggerStop)
            val fragment: TimeRecordingFragment = TimeRecordingFragment()
            fragment.setArguments(args)
            return fragment
        }

        /**
         * Puts every shared field back to its starting value so that the next fragment seeds
         * itself from its arguments.
         */
        fun clearState() {
            TimeRecordingFragment.initialized = false
            TimeRecordingFragment.startTimestamp = 0
            TimeRecordingFragment.accumulatedSeconds = 0
            TimeRecordingFragment.matter = null
            TimeRecordingFragment.feeId = null
            TimeRecordingFragment.taskCode = null
        }

        /**
         * Assumes a run is in progress: the live run in whole seconds plus accumulatedSeconds.
         * minimiseTimer calls it only while recording.
         */
        fun elapsedSeconds(): Long {
            return (SystemClock.elapsedRealtime() - TimeRecordingFragment.startTimestamp) / 1000 + TimeRecordingFragment.accumulatedSeconds
        }
    }
}
