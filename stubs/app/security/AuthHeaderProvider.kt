// Stand-in for the app-shielding (mobile shield) SDK wrapper; the SDK is not in the tree and not served. It adds no headers and reports no status, so requests go out as the app builds them.
package app.security

import android.content.Context
import java.net.HttpURLConnection
import okhttp3.Interceptor

object AuthHeaderProvider {
    /**
     * The shield's OkHttp interceptor; none without the SDK.
     */
    fun get(): Interceptor? = null

    /**
     * The shield's verdict on a connection as (valid, HTTP error code); null means no verdict.
     */
    fun verifyMobileShield(connection: HttpURLConnection): Pair<Boolean, Int?>? = null

    /**
     * Hands the shield's extra request headers to callback; null without the SDK.
     */
    fun fetchHeaders(callback: (Map<String, String>?) -> Unit) {
        callback(null)
    }

    suspend fun initialiseMobileShield(context: Context): Result<Unit> = Result.success(Unit)
}

class MobileShieldInitException(val code: Int, val details: String) : Exception(details)
