/*
 * Contract for a timer that is bound to an activity builder, started, stopped and saved.
 */
package app.docs.repository

import app.activity.ActivityBuilder

interface AutoTimeTracker {
    fun withBuilder(builder: ActivityBuilder<*>): AutoTimeTracker
    suspend fun setActive(isActive: Boolean): Result<Unit>
    suspend fun saveActivity(): Result<Unit>
    fun cancel()
}
