/*
 * Turns the login service's callback-based token refresh into a suspend call that returns a
 * Result. refresh hands the service a callback bound to the suspended continuation. On success the
 * callback validates the data, resets the shared failure counter and resumes. On failure it counts
 * the failure and resumes with the exception. The companion's counter, semaphore and flag belong
 * to the class, so all instances share them.
 */
package app.auth

import android.util.Log
import au.com.dorrafen.docservices.models.OauthAuthenticationData
import au.com.dorrafen.services.network.ServiceCallback
import au.com.dorrafen.services.util.EnvironmentManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.sync.Semaphore

class RefreshTokenManager(
    private val environment: EnvironmentManager,
) : TokenRefresher {
    private val loginService: OAuthLoginService = OAuthLoginService(environment.context, environment)

    override suspend fun refresh(refreshToken: String?): Result<OauthAuthenticationData> {
        // runCatching turns both the null-token throw and a failure resumed by the callback into
        // Result.failure.
        return runCatching {
            val data = suspendCoroutine<OauthAuthenticationData> { cont ->
                if (refreshToken != null) {
                    loginService.refreshToken(refreshToken, RefreshCallback(cont))
                } else {
                    throw Exception("Refresh token must be valid")
                }
            }
            Log.d("RefreshTokenManager", "received new token")
            data
        }
    }

    companion object {
        val refreshEvents = Semaphore(1)

        val refreshFlag = AtomicFlag()

        /**
         * Counts consecutive failures across all instances; any successful refresh resets it to
         * zero.
         */
        private var failureCount = 0

        fun hasFailures(): Boolean = failureCount > 0
    }

    private class RefreshCallback(
        private val cont: Continuation<OauthAuthenticationData>,
    ) : ServiceCallback<OauthAuthenticationData> {
        override fun onSuccess(result: OauthAuthenticationData) {
            // A throw from validate skips both the counter reset and the resume below.
            result.validate()
            failureCount = 0
            cont.resume(result)
        }

        override fun onException(exception: java.lang.Exception) {
            Log.e(
                "RefreshTokenManager",
                "refreshWith: failed to refresh token", exception
            )
            ++failureCount
            cont.resumeWith(Result.failure(exception))
        }
    }
}
