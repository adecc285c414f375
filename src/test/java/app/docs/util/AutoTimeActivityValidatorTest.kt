/*
 * Validates auto-time activities through DetailFragment().validate, which returns a Result whose
 * failure is a ValidationError. activity() builds a complete record with a three-hour open window
 * and a resource id, and each case changes one field. A missing resource id, matter id or duration
 * is refused, as is a duration under five seconds. A duration longer than the window, or longer
 * than two hours, is cut down in place instead of refused.
 */
package app.docs.util

import au.com.dorrafen.docservices.models.AutoTimeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Auto-time: which recorded calls, texts and emails may be logged, and how long they may count for. */
@RunWith(RobolectricTestRunner::class)
class AutoTimeActivityValidatorTest {
    private fun activity(seconds: Double?, opened: String = "2026-03-02T10:00:00Z", closed: String = "2026-03-02T13:00:00Z", resourceId: String? = "doc-1") =
        AutoTimeActivity().apply {
            this.resourceId = resourceId
            actionType = 1
            resourceTypeId = 3
            matterId = "m1"
            activeTimeInSeconds = seconds
            dateTimeOpened = opened
            dateTimeClosed = closed
        }

    /**
     * exceptionOrNull gives null when validation passes.
     */
    private fun errorOf(activity: AutoTimeActivity) = DetailFragment().validate(activity).exceptionOrNull()

    @Test
    fun incompleteOrTooShortActivitiesAreRefusedAndLongOnesAreCapped() {
        assertEquals(ValidationError.InvalidResourceIdError, errorOf(activity(60.0, resourceId = null)))
        assertEquals(ValidationError.InvalidActivityFieldError, errorOf(activity(60.0).apply { matterId = null }))
        assertEquals(ValidationError.InvalidDurationError, errorOf(activity(null)))
        // 4.9 seconds is refused while 5.0 below passes, so five seconds is the shortest duration
        // accepted.
        assertEquals(ValidationError.DurationTooShortError, errorOf(activity(4.9)))

        // Never more than the time between opening and closing, and never more than two hours.
        val overWindow = activity(90.0, closed = "2026-03-02T10:01:00Z")
        assertEquals(null, errorOf(overWindow))
        assertEquals(60.0, overWindow.activeTimeInSeconds!!, 0.0)
        // 9000 seconds fits inside the 10800-second window, so the two-hour cap of 7200 seconds is
        // what applies.
        val overTwoHours = activity(9000.0)
        assertEquals(null, errorOf(overTwoHours))
        assertEquals(7200.0, overTwoHours.activeTimeInSeconds!!, 0.0)
        val fine = activity(5.0)
        assertEquals(null, errorOf(fine))
        assertEquals(5.0, fine.activeTimeInSeconds!!, 0.0)
    }
}
