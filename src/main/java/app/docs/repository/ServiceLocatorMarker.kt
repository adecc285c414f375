/*
 * Builds repositories on demand for a requested type, wiring each one from AppInjection, the
 * application context or the current session. provideRepository chooses a constructor by the
 * reified type argument. provide and getRepository are aliases of it, so all three behave the
 * same.
 */
package app.docs.repository

import accounting.FirmDataSource
import accounting.MatterService
import accounting.UserDataSource
import app.data.matter.DataStore
import app.data.matter.UserInfoStore
import app.push.UserManager
import app.repository.ActivityRepository
import app.repository.DocumentRepository
import app.repository.LeapDesignRepository
import app.repository.MatterRepository
import app.repository.PersonLabelRepository
import app.repository.UserInfoLoader
import app.repository.WopiDocumentService
import app.support.AppInjection
import au.com.dorrafen.leapmobile.MobileApplication
import local.MatterLocalDataSource

// Receiver for resolving default repositories through RepositoryProviding
class ServiceLocatorMarker : RepositoryProviding {
    /**
     * A new repository on every call. A type with no case here fails with IllegalStateException.
     */
    inline fun <reified T : Any> provideRepository(): T {
        val repositoryClass = T::class
        // Matches the exact class only, so asking for a supertype or interface of a listed
        // repository falls to the error branch. The result is then cast unchecked to T, which
        // holds because each branch builds T's own class.
        return when (repositoryClass) {
            // Session OAuth data is read on each call, not captured once.
            DocumentRepository::class -> DocumentRepository(
                UserManager.getSessionData().oauthData,
                AppInjection.getInstance()
            )
            ActivityRepository::class -> ActivityRepository(AppInjection.getInstance())
            WopiDocumentService::class -> WopiDocumentService(AppInjection.getInstance())
            LeapDesignRepository::class -> LeapDesignRepository(AppInjection.getInstance())
            PersonLabelRepository::class -> PersonLabelRepository(
                FirmDataSource(AppInjection.getInstance()),
                DataStore(MobileApplication.getInstance().applicationContext)
            )
            MatterRepository::class -> MatterRepository(
                MatterService(AppInjection.getInstance()),
                MatterLocalDataSource(MobileApplication.getInstance().applicationContext, AppInjection.getInstance())
            )
            UserInfoLoader::class -> UserInfoLoader(
                UserDataSource(AppInjection.getInstance()),
                UserInfoStore(MobileApplication.getInstance().applicationContext)
            )
            else -> error("RepositoryProviding, Repository not implemented.")
        } as T
    }

    /**
     * Being inline with reified T, each alias passes its own type argument through to
     * provideRepository at the call site.
     */
    inline fun <reified T : Any> provide(): T = provideRepository()

    inline fun <reified T : Any> getRepository(): T = provideRepository()
}
