// Stand-in for the messaging SDK class of this name (the SDK is not in the tree and not served), written from its callers.
package com.salesforce.android.smi.core.internal

import android.content.Context
import app.net.ConnectivityState
import app.net.NetworkStateManager
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.Configuration
import com.salesforce.android.smi.network.internal.dto.response.businesshours.BusinessHoursInfo
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import conversation.api.ConversationService
import conversation.api.CoreClient
import conversation.api.DorveNoProcessor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import smi.conversation.api.ConversationApi
import java.util.UUID

/**
 * The core client: talks to the messaging service at [Configuration.url] through the tree's
 * [ConversationApi] and hands out one [ConversationService] per conversation id.
 */
internal class InternalCoreClient(
    private val context: Context,
    private val configuration: Configuration,
) : CoreClient {

    /** Client-wide settings. */
    object Options {
        const val DEFAULT_PAGE_SIZE = 10
    }

    private val api: ConversationApi by lazy {
        Retrofit.Builder()
            .baseUrl(configuration.url.toString().let { if (it.endsWith("/")) it else "$it/" })
            .client(OkHttpClient.Builder().build())
            .addConverterFactory(MoshiConverterFactory.create(SmiMoshi.moshi))
            .build()
            .create(ConversationApi::class.java)
    }

    private val conversations = mutableMapOf<UUID, InternalConversationService>()
    private var dorveNoProcessor: DorveNoProcessor? = null
    private var scope: CoroutineScope? = null

    override fun observeStatus(): Flow<ConnectivityState> = NetworkStateManager.get(context).connectivityStatusFlow

    override fun start(scope: CoroutineScope) {
        this.scope = scope
    }

    override fun stop() {
        scope = null
    }

    override fun destroy() {
        stop()
        synchronized(conversations) { conversations.clear() }
    }

    /** The service offers no configuration endpoint, so there is none to fetch. */
    override suspend fun fetchRemoteConfiguration(): Result<RemoteConfiguration> = Result.Empty

    /** The service offers no business hours endpoint, so there are none to fetch. */
    override suspend fun fetchBusinessHours(): Result<BusinessHoursInfo> = Result.Empty

    override fun getConversation(conversationId: UUID): ConversationService = synchronized(conversations) {
        conversations.getOrPut(conversationId) { InternalConversationService(conversationId, configuration, api) }
    }

    override fun setDorveNoProvider(provider: DorveNoProcessor) {
        dorveNoProcessor = provider
    }
}
