/*
 * Adds an Authorization header from the TokenProvider and a User-Agent header to each outgoing
 * OkHttp request, replacing any existing values, then sends the rebuilt request on down the chain.
 */
package app.auth2

import app.support.UserAgentProvider
import okhttp3.Interceptor
import okhttp3.Response

class AuthHeaderInterceptor(private val tokenProvider: TokenProvider) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        val request = original.newBuilder()
            .header("Authorization", tokenProvider.getToken())
            .header("User-Agent", UserAgentProvider.getUserAgent())
            .method(original.method, original.body)
            .build()

        return chain.proceed(request)
    }
}
