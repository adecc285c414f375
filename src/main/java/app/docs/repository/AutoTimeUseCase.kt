/*
 * Measures active time for one activity and turns it into a saved record. Callers bind a builder
 * with withBuilder, then call setActive: true opens a timing segment, while false closes it,
 * builds and validates the activity, and hands its JSON to the repository. Active seconds add up
 * across segments in accumulatedDuration, while the recorded time range runs from object creation
 * to the save. A successful save calls cancel, so every later save fails with EventCancelled.
 */
package app.docs.repository

import android.util.Log
import app.activity.ActivityBuilder
import app.docs.util.AutoTimeActivityValidator
import app.docs.util.DetailFragment
import app.repository.ActivityRepository
import au.com.dorrafen.docservices.models.AutoTimeActivity
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.common.MatterParams
import au.com.dorrafen.services.network.ServiceCallback
import au.com.dorrafen.services.util.DateUtil
import com.google.gson.Gson
import java.util.Date

abstract class AutoTimeUseCase(private val repository: ActivityRepository?): AutoTimeTracker {
    open var builder: ActivityBuilder<*>? = null
        protected set
    /**
     * Set by cancel and never cleared; once true, saveActivity always fails.
     */
    private var cancelled = false
    private var startTime: Long = 0L
    protected var accumulatedDuration = 0L
    open val activityHolder: AutoTimeActivityValidator = DetailFragment()
    protected var state: EventState = EventState.Inactive
    private val createdTime = System.currentTimeMillis()
    private val handler by lazy { MatterBundleLoader() }

    override fun withBuilder(builder: ActivityBuilder<*>) = this.apply { this.builder = builder }

    /**
     * Turning off saves and, only if that succeeds, resets the accumulated seconds; any exception
     * becomes a failed Result.
     */
    override suspend fun setActive(isActive: Boolean) = runCatching {
        if (isActive) start()
        else saveActivity().onSuccess { accumulatedDuration = 0L }.getOrThrow()
    }.map { Unit }

    override suspend fun saveActivity(): Result<Unit> = runCatching {
        if (cancelled) throw AutoTimeException.EventCancelled
        if (!isActive()) throw AutoTimeException.EventNotStarted
        // Closing the segment first folds its seconds into accumulatedDuration before the activity
        // is built; the tracker stays paused even if building or validation then fails.
        pause()

        val activity = recordAutoTime().getOrThrow()
        activityHolder.validate(activity).getOrThrow()

        val json = Gson().toJson(activity)
        // Success only means the request was handed off; the service outcome is just logged, and
        // with no repository nothing is sent.
        repository?.fetchActivity(json, object : ServiceCallback<String?> {
            override fun onSuccess(result: String?) {
                Log.i("AutoTimeUseCase", "AutoTimeActivity saved successfully, $builder")
            }
            override fun onException(exception: Exception) {
                Log.e("AutoTimeUseCase", "Failed to save auto time activity", exception)
            }
        })
        cancel()
    }.map { Unit }

    override fun cancel() {
        cancelled = true
    }

    open suspend fun recordAutoTime(): Result<AutoTimeActivity> = runCatching {
        val builder = this.builder ?: throw AutoTimeException.BuilderNotSet
        // The range starts at construction time, not at the last start call.
        val startDate = DateUtil.getDateString(Date(createdTime))
        val endDate = DateUtil.getDateString(Date(System.currentTimeMillis()))
        val timeRecordedMatter = isTimeRecordedMatter()
        Log.i("AutoTimeUseCase", "Time recorded matter: ${timeRecordedMatter}")
        builder
            .setTimeRecorded(timeRecordedMatter)
            .setTimeRange(startDate, endDate)
            .setActiveTime(accumulatedDuration)
            .build()
    }

    suspend fun isTimeRecordedMatter(): Boolean? {
        // Returns null when no matter id is set or no bundle or accounting data is found.
        val matterId = builder?.activity?.matterId ?: return null
        val matterParams = MatterParams(DataType.MATTER, false).apply { this.matterId = matterId }
        val bundle = handler.fetchMatterBundle(matterParams)
        return bundle?.let { it.matter?.accounting?.timeRecordedMatter }
    }

    open fun pause() {
        if (state == EventState.Inactive) {
            Log.w("AutoTimeUseCase", "Event is not running")
            return
        }
        state = EventState.Inactive
        // Whole seconds per segment: started at 10000 ms and paused at 12500 ms adds 2.
        accumulatedDuration += (System.currentTimeMillis() - startTime) / 1000
        Log.d("AutoTimeUseCase", "Accumulated duration: ${accumulatedDuration}")
    }

    fun getElapsedSeconds(): Long = (System.currentTimeMillis() - startTime) / 1000

    open fun start() {
        if (state == EventState.Active) return
        state = EventState.Active
        startTime = System.currentTimeMillis()
    }

    open fun isActive() = state == EventState.Active
}
