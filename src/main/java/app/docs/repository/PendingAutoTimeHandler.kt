/*
 * Auto-time handler that finalises the pending event through AutoTimeManager once the elapsed time
 * reaches a 15-minute threshold. On pause it clamps the accumulated duration to that threshold.
 */
package app.docs.repository

import android.util.Log
import app.calls.AutoTimeManager
import app.repository.ActivityRepository

class PendingAutoTimeHandler(autoTimeRepository: ActivityRepository = ServiceLocatorMarker().provideRepository()) : AutoTimeUseCase(autoTimeRepository) {

    private val thresholdMinutes: Double
        get() = 15.0

    private fun isDurationAboveThreshold(): Result<Boolean> {
        return try {
            // Converts seconds to minutes. 600 s gives 10.0 and reports false, 1200 s gives 20.0
            // and reports true, and exactly 900 s reaches the threshold.
            val minutes = getElapsedSeconds() / 60.0
            if (minutes < thresholdMinutes) {
                Log.d("PendingAutoTimeHandler", "AutoTimeManager Duration is less than $thresholdMinutes minutes")
                Result.success(false)
            } else {
                Log.d("PendingAutoTimeHandler", "AutoTimeManager Duration is capped to $thresholdMinutes minutes")
                Result.success(true)
            }
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    suspend fun handleActiveStateChange(isActive: Boolean): Result<Unit> {
        // A failed elapsed-time read gives null here, so nothing is finalised.
        if (isDurationAboveThreshold().getOrNull() == true) AutoTimeManager.finalisePendingEvent()

        return Result.success(Unit)
    }

    override fun pause() {
        super.pause()
        // Caps the value at thresholdMinutes * 60, which is 900, after the base pause has run. A
        // smaller value is kept as it is.
        accumulatedDuration = minOf(accumulatedDuration, (thresholdMinutes * 60).toLong())
    }
}
