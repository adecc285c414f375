/*
 * Auto time tracker whose repository defaults to one supplied by the service locator.
 */
package app.docs.repository

import app.repository.ActivityRepository

class DefaultAutoTimeUseCase(
    autoTimeRepository: ActivityRepository? = ServiceLocatorMarker().provideRepository<ActivityRepository>()) : AutoTimeUseCase(autoTimeRepository)
