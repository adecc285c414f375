package app.docs.util

import android.util.Log
import au.com.dorrafen.docservices.models.AutoTimeActivity
import au.com.dorrafen.services.util.DateUtil

abstract class AutoTimeActivityValidator {
    /**
     * Validates the given [AutoTimeActivity] to ensure all required fields are present
     * and within acceptable ranges. This function performs a series of checks on critical properties
     * such as resource ID, action type, resource type ID, matter ID, and time-related attributes.
     *
     * The validation process includes:
     * 1. Checking for the presence of required fields.
     * 2. Validating the format and range of time-related fields, ensuring `dateTimeOpened` and
     *    `dateTimeClosed` are valid and consistent with each other.
     * 3. Capping the active time if it exceeds the difference between the two time fields or 2 hours.
     *
     * If the validation fails, a failure holding the [ValidationError] is returned. If validation
     * succeeds, a success result is returned.
     *
     * @return A [Result] object containing either a success [Unit] indicating the event is valid,
     *         or a [ValidationError] describing the validation failure.
     */
    open fun validate(activity: AutoTimeActivity): Result<Unit> {
        // runCatching turns each thrown ValidationError into a Result.failure. Checks run in
        // order, so only the first failing one is reported.
        return runCatching {
            // A missing resourceId has its own error. The other missing fields share
            // InvalidActivityFieldError.
            activity.resourceId ?: throw ValidationError.InvalidResourceIdError
            activity.actionType ?: throw ValidationError.InvalidActivityFieldError
            activity.resourceTypeId ?: throw ValidationError.InvalidActivityFieldError
            activity.matterId ?: throw ValidationError.InvalidActivityFieldError

            val duration =
                activity.activeTimeInSeconds ?: throw ValidationError.InvalidDurationError

            // Durations under 5 seconds are rejected, and exactly 5.0 passes.
            if (duration < 5.0) throw ValidationError.DurationTooShortError

            val openedTimestamp = activity.dateTimeOpened
                ?: throw ValidationError.InvalidDateTimeError
            val closedTimestamp = activity.dateTimeClosed
                ?: throw ValidationError.InvalidDateTimeError

            // A timestamp that DateUtil cannot parse fails the same way as a missing one.
            val startTime =
                DateUtil.getDate(openedTimestamp) ?: throw ValidationError.InvalidDateTimeError
            val endTime =
                DateUtil.getDate(closedTimestamp) ?: throw ValidationError.InvalidDateTimeError

            // Date times are in milliseconds, the active time is in seconds
            val windowSeconds = (endTime.time - startTime.time) / 1000.0
            // Opened 10:00:00 and closed 10:01:00 gives 60.0, so a reported 90 s is cut to 60. The
            // 2-hour cap still applies when the window is longer.
            if (duration > windowSeconds) {
                // This mutates the activity even though validation succeeds, so the caller sees
                // the capped value.
                activity.activeTimeInSeconds = minOf(windowSeconds, 7200.0)
                Log.w(
                    "AutoTimeEventValidator",
                    "Duration capped to $windowSeconds, there might be some logic error"
                )
            } else if (duration > 7200.0) {
                // 7200 s is 2 hours. Time that fits the window but exceeds 2 hours is cut to that.
                activity.activeTimeInSeconds = 7200.0
            }
        }
    }
}
