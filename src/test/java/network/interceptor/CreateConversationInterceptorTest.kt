package network.interceptor

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.getMessage
import com.salesforce.android.smi.network.internal.dto.request.RegisterDeviceRequest
import com.salesforce.android.smi.standin.MessagingServiceStandIn
import direction.ScrollDirection
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import smi.conversation.api.RegisterDeviceRequestProvider
import smi.conversation.api.RestService
import java.util.UUID

/**
 * Live chat, network side: a message posted into a conversation the service does not know
 * yet makes the interceptor create the conversation and send the message once more.
 */
class CreateConversationInterceptorTest {

    private val service = MessagingServiceStandIn(port = 0)
    private val restService = RestService.create(service.url, "Support", Capabilities)
    private val client = OkHttpClient.Builder().addInterceptor(CreateConversationInterceptor.create(restService)).build()

    @After
    fun tearDown() {
        // Stops dispatcher threads and pooled connections from outliving the test.
        client.dispatcher.executorService.shutdown()
        client.connectionPool.evictAll()
        service.close()
    }

    private fun postMessage(conversation: String, text: String): Int {
        // Uses the RestService's Moshi so the body matches the JSON adapters the rest of the stack
        // uses.
        val json = restService.createMoshi().adapter(Message::class.java)
            .toJson(Message.StaticContentMessage(UUID.randomUUID().toString(), content = StaticContentFormat.TextFormat(text)))
        val request = Request.Builder()
            .url("${service.url}iamessage/v1/conversation/$conversation/message")
            .post(json.toRequestBody("application/json".toMediaType()))
            .build()
        // use closes the response so its connection goes back to the pool. Only the status code is
        // kept.
        return client.newCall(request).execute().use { it.code }
    }

    @Test
    fun aMessageToANewConversationCreatesItAndIsSent() = runBlocking {
        val conversationId = UUID.randomUUID()

        // 202 is the status after the interceptor has handled the first refusal.
        assertEquals(202, postMessage(conversationId.toString(), "Hello, I need help"))

        // single() throws unless exactly one conversation with this id exists.
        assertEquals(conversationId, (restService.getConversations(conversationId, 1, null) as Result.Success).data.single().identifier)
        // A single entry means the resent message was stored once.
        val entries = restService.getConversationEntries(conversationId, 10, null, ScrollDirection.Descending) as Result.Success
        val text = entries.data.single().getMessage()!!.content as StaticContentFormat.TextFormat
        assertEquals("Hello, I need help", text.text)
    }

    @Test
    fun withoutAConversationIdInThePathNothingIsCreatedAndTheRefusalStands() = runBlocking {
        // The segment is not a UUID, so the interceptor leaves the 403 as it is.
        assertEquals(403, postMessage("not-a-conversation", "Hello"))

        assertEquals(Result.Empty, restService.getConversations(null, 10, null))
    }

    /**
     * Device-registration requests for RestService. All three give a capabilities request, and the
     * push one goes through createDeviceRequest.
     */
    private object Capabilities : RegisterDeviceRequestProvider {
        override suspend fun createDeviceRequest(): RegisterDeviceRequest = RegisterDeviceRequest.RegisterCapabilitiesRequest()
        override suspend fun createCapabilitiesRequest(): RegisterDeviceRequest = RegisterDeviceRequest.RegisterCapabilitiesRequest()
        override suspend fun createPushNotificationsRequest(): RegisterDeviceRequest = createDeviceRequest()
    }
}
