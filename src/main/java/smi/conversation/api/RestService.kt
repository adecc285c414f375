/*
 * Wraps a Retrofit ConversationApi in suspend calls whose outcomes become Result values. Each
 * public call runs its request inside call: a returned value becomes Success, null becomes Empty,
 * and a thrown exception becomes Error, while coroutine cancellation passes through. The HTTP
 * client carries two interceptors, each built with this same service, added with device
 * registration first and conversation creation second.
 */
package smi.conversation.api

import app.network.NetworkClientFactory
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.internal.dto.request.CreateConversationRequest
import com.salesforce.android.smi.network.internal.dto.request.QueryConversationEntriesRequest
import com.salesforce.android.smi.network.internal.dto.request.QueryConversationsRequest
import com.salesforce.android.smi.network.internal.dto.request.RegisterDeviceRequest
import direction.ScrollDirection
import java.net.URL
import java.util.UUID
import kotlin.coroutines.cancellation.CancellationException
import network.interceptor.CreateConversationInterceptor
import network.interceptor.DeviceRegistrationInterceptor
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The messaging service's REST calls, through [ConversationApi] at the service url, answered as
 * [Result]s. Every call but the device registrations first registers the device, and a message or
 * file the service refuses with 403 creates the conversation and is sent once more.
 */
internal class RestService private constructor(
    serviceUrl: URL,
    private val developerName: String,
    private val registerDeviceRequestProvider: RegisterDeviceRequestProvider,
) : NetworkClientFactory() {

    /**
     * Retrofit requires a base url that ends in a slash, so one is appended when it is missing. A
     * url ending in /api becomes /api/, and one already ending in / is kept as it is.
     */
    private val api: ConversationApi = retrofitBuilder
        .baseUrl(serviceUrl.toString().let { if (it.endsWith("/")) it else "$it/" })
        .client(
            httpClientBuilder.build(
                clientBuilder
                    .addInterceptor(DeviceRegistrationInterceptor.create(this))
                    .addInterceptor(CreateConversationInterceptor.create(this))
            )
        )
        .addConverterFactory(MoshiConverterFactory.create(createMoshi()))
        .build()
        .create(ConversationApi::class.java)

    suspend fun createConversation(conversationId: UUID): Result<Conversation> = call {
        // The request carries the caller's conversation id and the developer name given at
        // creation. The response is mapped to the domain Conversation.
        api.createConversation(CreateConversationRequest(conversationId, developerName)).toConversation()
    }

    suspend fun registerDevice(): Result<Unit> = call {
        // The provider decides which kind of registration is sent, and each kind goes to its own
        // api method. The block yields Unit, so a completed registration comes back as
        // Success(Unit).
        when (val request = registerDeviceRequestProvider.createDeviceRequest()) {
            is RegisterDeviceRequest.RegisterPushNotificationsRequest -> api.registerPushNotifications(request)
            is RegisterDeviceRequest.RegisterCapabilitiesRequest -> api.registerCapabilities(request)
        }
    }

    /** Empty when the service has no conversation that matches. */
    suspend fun getConversations(conversationId: UUID?, limit: Int, timestamp: Long?): Result<List<Conversation>> = call {
        // ifEmpty turns an empty list into null, which call reports as Result.Empty. An empty
        // conversations array therefore gives Empty, never Success(emptyList()).
        api.queryConversations(QueryConversationsRequest(limit, conversationId, timestamp)).conversations
            .map { it.toConversation() }
            .ifEmpty { null }
    }

    /**
     * Up to [limit] entries from [timestamp] on in [direction] (from the newest when no timestamp
     * is given); Empty when there are none.
     */
    suspend fun getConversationEntries(
        conversationId: UUID,
        limit: Int,
        timestamp: Long?,
        direction: ScrollDirection,
    ): Result<List<ConversationEntry>> = call {
        // The conversation id is passed as its own argument, beside the request built from limit,
        // timestamp and the direction's value. An empty entries list becomes Empty in the same way
        // as getConversations.
        api.queryConversationEntries(QueryConversationEntriesRequest(limit, timestamp, direction.getValue()), conversationId)
            .conversationEntries
            .ifEmpty { null }
    }

    private suspend fun <T> call(block: suspend () -> T?): Result<T> = try {
        // A null from the block is how the public calls signal Empty. Any non-null value,
        // including Unit, is wrapped as Success.
        block()?.let { Result.Success(it) } ?: Result.Empty
    } catch (e: CancellationException) {
        // CancellationException is itself an Exception, so it must be caught before the general
        // clause and rethrown. Otherwise a cancelled caller would receive Result.Error instead of
        // being cancelled.
        throw e
    } catch (e: Exception) {
        Result.Error(e)
    }

    companion object {
        fun create(
            serviceUrl: URL,
            developerName: String,
            registerDeviceRequestProvider: RegisterDeviceRequestProvider,
        ): RestService = RestService(serviceUrl, developerName, registerDeviceRequestProvider)
    }
}
