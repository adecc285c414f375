package app.docs.repository

import app.repository.MatterRepository
import au.com.dorrafen.docservices.models.common.MatterParams
import au.com.dorrafen.docservices.models.matter.MatterBundle
import au.com.dorrafen.services.network.ServiceCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Loads matter bundles from the matter repository.
 * It encapsulates the repository and provides a suspending method to fetch a matter bundle.
 */
class MatterBundleLoader {
    // Lazy initialization of the MatterRepository through the repository provider.

    private val repository: MatterRepository by lazy {
        // Resolved on the first fetchMatterBundle call, not when the loader is built. `by lazy` is
        // synchronized by default, so concurrent first calls share one repository. A caller cannot
        // tell a failed fetch from a null bundle, because onException resumes the continuation
        // with null.
        RepositoryProvider().provide<MatterRepository>()
    }

    /**
     * Fetches a MatterBundle asynchronously using the provided MatterParams.
     *
     * @param params the parameters used to identify the matter to load.
     * @return the loaded MatterBundle, or null if an exception occurs.
     */
    suspend fun fetchMatterBundle(params: MatterParams): MatterBundle? =
        suspendCoroutine { continuation: Continuation<MatterBundle?> ->
            repository.fetchItem(params, MatterBundleCallback(continuation))
        }

    /**
     * A custom ServiceCallback implementation that resumes a coroutine continuation with the result or null.
     *
     * @property continuation the Kotlin continuation tied to the suspend function.
     */
    private class MatterBundleCallback(private val continuation: Continuation<MatterBundle?>) :
        ServiceCallback<MatterBundle> {
        /**
         * Called on successful retrieval of a MatterBundle.
         *
         * @param result the successfully retrieved MatterBundle.
         */
        override fun onSuccess(result: MatterBundle) = continuation.resume(result)
        /**
         * Called when an exception occurs during matter bundle retrieval.
         * Resumes the continuation with null instead of throwing.
         *
         * @param exception the exception encountered.
         */
        override fun onException(exception: Exception) = continuation.resume(null)
    }
}
