/*
 * Auto-time handler whose setActive always succeeds without doing anything, and whose pause and
 * start only switch the shared state.
 */
package app.docs.repository

import app.repository.ActivityRepository
import au.com.dorrafen.docservices.models.AutoTimeActivity

internal class FixedDurationAutoTimeHandler(
    autoTimeRepository: ActivityRepository = RepositoryProvider().getRepository()
) : AutoTimeUseCase(autoTimeRepository) {

    override suspend fun setActive(isActive: Boolean): Result<Unit> {
        return Result.success(Unit)
    }

    override suspend fun recordAutoTime(): Result<AutoTimeActivity> {
        // A missing builder throws BuilderNotSet directly, outside runCatching, while errors from
        // build come back as a failed Result.
        val activityBuilder = builder ?: throw AutoTimeException.BuilderNotSet
        return runCatching {
            activityBuilder.setTimeRecorded(isTimeRecordedMatter()).build()
        }
    }

    override fun pause() {
        state = EventState.Inactive
    }

    override fun start() {
        state = EventState.Active
    }
}
