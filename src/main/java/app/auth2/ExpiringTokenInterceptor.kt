/*
 * Attaches an Authorization header from the current OAuth data to each OkHttp request and
 * refreshes the token when needed. An expired token is refreshed synchronously while the shared
 * refreshEvents lock is held, so concurrent requests queue behind it. A token that is only
 * expiring is refreshed on a background coroutine guarded by refreshFlag, while the request goes
 * out with the current header.
 */
package app.auth2

import android.util.Log
import app.auth.RefreshTokenManager
import app.auth.TokenRefresher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class ExpiringTokenInterceptor(
    private val tokenRefresher: TokenRefresher,
    private val authProvider: AuthProvider
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {

        // When failures are recorded, the call is cancelled and its request is passed on
        // unmodified.
        if (RefreshTokenManager.hasFailures()) {
            chain.call().cancel()
            return chain.proceed(chain.request())
        }

        val tokens = authProvider.getAuthenticationData()

        // Only one request at a time may refresh an expired token; the others wait here
        runBlocking {
            RefreshTokenManager.refreshEvents.acquire()

            if (tokens.isTokenExpired) {
                Log.d(TAG, "Token expired, blocking all other requests")

                // A failed refresh yields null from getOrNull, and that null is passed to
                // updateWith.
                val result = tokenRefresher.refresh(tokens.refreshToken)
                tokens.updateWith(result.getOrNull())
            }

            RefreshTokenManager.refreshEvents.release()
        }

        if (tokens.isTokenExpiring) {
            Log.d(TAG, "Token expiring soon, updating in the background")

            // tryAcquire skips the background refresh if another one already holds the flag; the
            // coroutine releases the flag when it finishes.
            if (RefreshTokenManager.refreshFlag.tryAcquire()) {
                CoroutineScope(Dispatchers.Default).launch {
                    val result = tokenRefresher.refresh(tokens.refreshToken)
                    tokens.updateWith(result.getOrNull())
                    RefreshTokenManager.refreshFlag.release()
                }
            } else {
                Log.w(TAG, "Failed to acquire AtomicFlag to refresh token")
            }
        }

        val original = chain.request()

        val request = original.newBuilder()
            .header("Authorization", tokens.authenticationHeaderString)
            .method(original.method, original.body)
            .build()

        return chain.proceed(request)
    }

    companion object {
        private const val TAG = "ExpiringTokenInterceptor"
    }
}
