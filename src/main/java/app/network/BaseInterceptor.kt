package app.network

import com.salesforce.android.smi.common.api.Result
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException

/**
 * An interceptor for some of the messaging service's endpoints: requests that [shouldIntercept]
 * accepts go through [interceptAllowedEndpoints], the others straight on.
 */
internal abstract class BaseInterceptor : Interceptor {

    abstract fun shouldIntercept(request: Request): Boolean

    abstract fun interceptAllowedEndpoints(chain: Interceptor.Chain): Response

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return if (shouldIntercept(request)) interceptAllowedEndpoints(chain) else chain.proceed(request)
    }

    /**
     * The answer to [request] when a call the interceptor made on its behalf did not succeed: the
     * service's own error status when it gave one, else the failure as an IOException.
     */
    fun handleResult(result: Result<*>, request: Request): Response {
        val exception = (result as? Result.Error)?.exception
        if (exception is HttpException) {
            return Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(exception.code())
                .message(exception.message())
                .body("".toResponseBody(null))
                .build()
        }
        throw IOException(exception?.message ?: "The service returned no result", exception)
    }
}
