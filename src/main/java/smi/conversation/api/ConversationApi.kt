package smi.conversation.api

import com.salesforce.android.smi.network.data.domain.conversation.ConversationsQuery
import com.salesforce.android.smi.network.data.domain.conversation.InternalCoreConversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.internal.dto.request.CreateConversationRequest
import com.salesforce.android.smi.network.internal.dto.request.QueryConversationEntriesRequest
import com.salesforce.android.smi.network.internal.dto.request.QueryConversationsRequest
import com.salesforce.android.smi.network.internal.dto.request.RegisterDeviceRequest
import com.salesforce.android.smi.network.internal.dto.request.TypingStartedIndicatorRequest
import com.salesforce.android.smi.network.internal.dto.request.acknowledgement.DeliveryAcknowledgeEntriesRequest
import com.salesforce.android.smi.network.internal.dto.request.acknowledgement.ReadAcknowledgeEntriesRequest
import com.salesforce.android.smi.network.internal.dto.response.ConversationEntriesQueryResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Streaming
import retrofit2.http.Url
import java.util.UUID

/**
 * Represents the API communications between client SDK and Messaging servers that are necessary for the completion
 * of messaging services
 */
internal interface ConversationApi {
    /**
     * Creates a conversation
     **/
    @POST("iamessage/v1/conversation")
    suspend fun createConversation(@Body body: CreateConversationRequest): InternalCoreConversation

    /**
     * Queries a list of conversations
     *
     * @param body – A list of criteria to apply when determining which conversations to return.
     * @return The conversations available within the results determined by the search criteria.
     **/
    @POST("iamessage/v1/queries/conversation/list")
    suspend fun queryConversations(@Body body: QueryConversationsRequest): ConversationsQuery

    /**
     * Queries for conversation entries based on a subset of search criteria
     *
     * @param body – A list of criteria to apply when determining what conversation entries to return.
     * @param conversationId the id of the conversation the entries are within
     * @return The entries available within the results determined by the search criteria.
     **/
    @POST("iamessage/v1/queries/conversation/{conversationId}/entries")
    suspend fun queryConversationEntries(
        @Body body: QueryConversationEntriesRequest,
        @Path("conversationId") conversationId: UUID
    ): ConversationEntriesQueryResponse

    /**
     * Sends a message entry to a specific conversation
     *
     * @param body The message entry to send
     * @param conversationId Uuid of the unique conversation to send a message entry to
     **/
    @POST("iamessage/v1/conversation/{conversationId}/message")
    suspend fun sendMessage(
        @Body body: Message,
        @Path("conversationId") conversationId: UUID
    ): Response<ResponseBody>

    /**
     * Sends a typing started indicator entry to a specific conversation
     *
     * @param body The typing started indicator to send
     * @param conversationId Uuid of the unique conversation to send the indicator to
     **/
    @POST("iamessage/v1/conversation/{conversationId}/entry")
    suspend fun sendTypingIndicator(
        @Body body: TypingStartedIndicatorRequest,
        @Path("conversationId") conversationId: UUID
    )

    /**
     * Uploads a file to a specific conversation
     *
     * @param messageEntry the message entry json body as a multipart
     * @param file the file to be sent as a multipart
     * @param conversationId Uuid of the unique conversation to send a message entry to
     **/
    @Multipart
    @POST("iamessage/v1/conversation/{conversationId}/file")
    suspend fun uploadFile(
        @Part("messageEntry") messageEntry: RequestBody,
        @Part file: MultipartBody.Part,
        @Path("conversationId") conversationId: UUID
    ): Response<ResponseBody>

    /**
     * Downloads a file from the given url
     *
     * @param url the url of the file to be downloaded
     **/
    @Streaming
    @GET
    suspend fun downloadFile(@Url url: String): Response<ResponseBody>

    /**
     * Downloads a transcript for a specific conversation
     *
     * @param conversationId Uuid of the unique conversation
     **/
    @Streaming
    @GET("iamessage/v1/conversation/{conversationId}/transcript")
    suspend fun downloadTranscript(
        @Path("conversationId") conversationId: UUID
    ): Response<ResponseBody>

    /**
     * Notifies the backend of conversation entries that have been delivered to the client.
     *
     * @param body the conversation entries to acknowledge
     * @param conversationId Uuid of the user's conversation
     **/
    @POST("iamessage/v1/conversation/{conversationId}/deliveryAcknowledgeEntries")
    suspend fun acknowledgeDeliveryEntries(
        @Body body: DeliveryAcknowledgeEntriesRequest,
        @Path("conversationId") conversationId: UUID
    )

    /**
     * Notifies the backend of conversation entries that have been read by the client.
     *
     * @param body the conversation entries to acknowledge
     * @param conversationId Uuid of the user's conversation
     **/
    @POST("iamessage/v1/conversation/{conversationId}/readAcknowledgeEntry")
    suspend fun acknowledgeReadEntries(
        @Body body: ReadAcknowledgeEntriesRequest,
        @Path("conversationId") conversationId: UUID
    )

    /**
     * Registers push notifications for the device
     * @param body the request containing the required notifications info
     */
    @POST("iamessage/v1/device/registerDeviceCapabilities")
    suspend fun registerPushNotifications(@Body body: RegisterDeviceRequest.RegisterPushNotificationsRequest)

    /**
     * Registers device capabilities
     * @param body the request containing the required device info
     */
    @POST("iamessage/v1/device/registerDeviceCapabilities")
    suspend fun registerCapabilities(@Body body: RegisterDeviceRequest.RegisterCapabilitiesRequest)
}
