package app.activity

import android.text.format.DateUtils
import android.util.Log
import app.leap.ActivityType
import app.leap.DocumentType
import app.push.UserManager
import au.com.dorrafen.docservices.models.AutoTimeActivity
import au.com.dorrafen.docservices.models.OauthAuthenticationData
import au.com.dorrafen.services.util.DateUtil
import java.util.Date
import java.util.UUID

/**
 * Activity builder will set common attributes between activities.
 *
 */
abstract class ActivityBuilder<ACTIVITY : AutoTimeActivity>(
    _matterId: String,
    resourceId: String,
    resourceName: String,
    fileExtension: String,
    resourceType: DocumentType,
    actionType: ActivityType?,
) {

    open val matterId = _matterId

    abstract fun createActivity(): ACTIVITY

    /**
     * The first read happens in init, while the superclass constructor runs, so createActivity
     * cannot rely on subclass fields.
     */
    @Suppress("LeakingThis")
    val activity: ACTIVITY by lazy {
        applyStaffFields(createActivity())
    }

    init {
        activity.matterId = matterId
        activity.resourceId = resourceId
        activity.resourceName = resourceName
        activity.resourceTypeId = resourceType.value
        activity.actionType = actionType?.value
        // A null action type still builds an activity; only a warning is logged.
        if (actionType == null) {
            Log.w(
                "AutoTimeActivityBuilder",
                "Action type is null, this is allowed for some cases, but the activity won't be recorded.",
            )
        }
        activity.fileExtension = fileExtension
    }

    /**
     * Reads UserManager session data; when staff is null, staff name and auto time stay null.
     */
    private fun applyStaffFields(activity: ACTIVITY): ACTIVITY {
        val oauthAuthenticationData: OauthAuthenticationData = UserManager.getSessionData().oauthData
        activity.firmId = oauthAuthenticationData.getFirmId()
        activity.staffId = oauthAuthenticationData.getStaffId()

        val staff = UserManager.getStaff()
        activity.staffName = staff?.getDisplayName()
        activity.staffAutoTime = staff?.isAutoTime()
        // Billable starts as true and is cleared only by setTimeRecorded(false).
        activity.billable = true
        return activity
    }

    open fun build(): ACTIVITY {
        // Each build assigns a new record id to the same activity instance.
        activity.recordId = UUID.randomUUID().toString()
        return activity
    }

    /**
     * sets active time in seconds unless a larger one is already set (a duration of 0 always sets it)
     *
     * @param duration in seconds
     */
    fun setActiveTime(duration: Long): ActivityBuilder<ACTIVITY> {
        // Example: stored 120, duration 60 keeps 120; duration 0 or 300 overwrites it.
        val timeInSeconds = this.activity.activeTimeInSeconds
        if (timeInSeconds != null) {
            if (duration != 0L && timeInSeconds > duration) {
                return this
            }
        }
        this.activity.activeTimeInSeconds = duration.toDouble()
        return this
    }

    /**
     * sets end time as now and start time as now minus duration
     * sets active time
     *
     * @param duration in seconds
     */
    fun setTimeSpan(duration: Long): ActivityBuilder<ACTIVITY> {
        val end = Date()
        val endString: String = DateUtil.getDateString(end)
        // Example: duration 90 gives a start 90,000 ms before now.
        val start = Date(end.time - duration * DateUtils.SECOND_IN_MILLIS)
        val startString: String = DateUtil.getDateString(start)
        return this
            .setTimeRange(startString, endString)
            .setActiveTime(duration)
    }

    /**
     * sets the start and end in the activity of the builder.
     *
     * @param open time the activity starts DateTimeOpened
     * @param close time the activity ends DateTimeClosed
     */
    fun setTimeRange(open: String, close: String): ActivityBuilder<ACTIVITY> {
        //  Set start only if not already set.
        if (activity.dateTimeOpened == null) {
            this.activity.dateTimeOpened = open
        }
        // Closed is overwritten every call, while opened keeps its first value.
        this.activity.dateTimeClosed = close
        return this
    }

    /**
     * Sets whether the matter is time recorded; billable is cleared when it is not.
     *
     *  Returns this for chaining
     * @param timeRecordedMatter
     */
    fun setTimeRecorded(timeRecordedMatter: Boolean?): ActivityBuilder<ACTIVITY> {
        this.activity.timeRecordedMatter = timeRecordedMatter
        if (timeRecordedMatter == false) {
            this.activity.billable = null
        }
        return this
    }
}
