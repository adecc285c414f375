/*
 * Auto-time handler whose handleActiveStateChange does nothing and always returns success.
 */
package app.docs.repository

import app.repository.ActivityRepository

class NoOpAutoTimeHandler(autoTimeRepository: ActivityRepository = ServiceLocatorMarker().provideRepository()) : AutoTimeUseCase(autoTimeRepository) {

    suspend fun handleActiveStateChange(isActive: Boolean): Result<Unit> { return Result.success(Unit) }
}
