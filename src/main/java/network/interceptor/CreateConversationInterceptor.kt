/*
 * Handles a 403 on a POST to a message or file endpoint by creating the conversation and then
 * sending the original request once more. The conversation id comes from the fourth path segment.
 * The conversation is created through the rest service while the calling thread blocks.
 */
package network.interceptor

import app.net.UuidParser
import app.network.BaseInterceptor
import com.salesforce.android.smi.common.api.Result
import java.util.UUID
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import smi.conversation.api.RestService

internal class CreateConversationInterceptor(private val restService: RestService) : BaseInterceptor() {

    companion object Factory {
        private val TAG: String = CreateConversationInterceptor::class.java.name

        fun create(restService: RestService): CreateConversationInterceptor {
            return CreateConversationInterceptor(restService)
        }
    }

    private val logger: Logger = Logger.getLogger(TAG)

    override fun interceptAllowedEndpoints(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response = chain.proceed(request)
        when {
            response.code == 403 -> {
                // The first response is closed before the chain proceeds again, so its connection
                // is not left held.
                response.close()
                logger.log(Level.INFO, "Auto-creating conversation due to send message statusCode: ${response.code}")
                // For path segments [a, b, c, id, message], index 3 gives id; with fewer than four
                // segments the result is null.
                val lastSegment: String? = response.request.url.pathSegments.getOrNull(3)
                val uuid: UUID? = UuidParser.parseUuid(lastSegment)
                if (uuid != null) {
                    val result = runBlocking {
                        restService.createConversation(uuid)
                    }
                    if (result !is Result.Success) {
                        // A failed creation ends here, and the request is not resent.
                        return handleResult(result, request)
                    }
                }
                // This runs even when no UUID was parsed, and only once: a second 403 is returned
                // as it is.
                response = chain.proceed(request)
            }
        }
        return response
    }

    /**
     * Only POST requests whose last path segment is message or file are handled.
     */
    override fun shouldIntercept(request: Request): Boolean {
        val path = request.url.pathSegments.last()
        return when (path) {
            "message", "file" -> request.method == "POST"
            else -> false
        }
    }
}
