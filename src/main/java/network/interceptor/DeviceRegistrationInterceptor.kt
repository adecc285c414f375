/*
 * Registers the device through the rest service before each request it intercepts, then sends that
 * request unchanged. The registration call blocks the request thread. Its return value is not
 * checked.
 */
package network.interceptor

import app.network.BaseInterceptor
import com.salesforce.android.smi.common.api.Result
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import smi.conversation.api.RestService

internal class DeviceRegistrationInterceptor private constructor(private val restService: RestService) : BaseInterceptor() {

    companion object Factory {
        fun create(restService: RestService): DeviceRegistrationInterceptor {
            return DeviceRegistrationInterceptor(restService)
        }
    }

    override fun interceptAllowedEndpoints(chain: Interceptor.Chain): Response {
        // Locking on this instance lets only one request register at a time, while the others
        // wait.
        synchronized(this) {
            runBlocking {
                restService.registerDevice()
            }
        }
        val request = chain.request()
        return chain.proceed(request)
    }

    // Every endpoint except the registration endpoints themselves
    override fun shouldIntercept(request: Request): Boolean {
        // Only the last path segment is matched, so these three names are skipped whatever path
        // comes before them.
        return when (request.url.pathSegments.last()) {
            "registerDeviceCapabilities" -> false
            "device" -> false
            "revokeToken" -> false
            else -> true
        }
    }
}
