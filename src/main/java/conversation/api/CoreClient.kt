package conversation.api

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.internal.InternalClientFactory
import com.salesforce.android.smi.core.internal.InternalCoreClient
import com.salesforce.android.smi.network.internal.dto.response.businesshours.BusinessHoursInfo
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import app.net.ConnectivityState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import java.util.UUID

/**
 * The entry point interface of SMI core module.
 * [CoreClient] is also a convenient holder of some useful utilities.
 */
public interface CoreClient {
    public fun observeStatus(): Flow<ConnectivityState>
    public fun start(scope: CoroutineScope)
    public fun stop()
    public fun destroy()

    public suspend fun fetchRemoteConfiguration(): Result<RemoteConfiguration>

    public suspend fun fetchBusinessHours(): Result<BusinessHoursInfo>

    /**
     * Gets a [ConversationService] by conversation id
     */
    public fun getConversation(conversationId: UUID): ConversationService

    /**
     * Sets the [DorveNoProcessor].
     */
    public fun setDorveNoProvider(provider: DorveNoProcessor)

    /**
     * A holder class for some useful utilities.
     */
    public companion object ClientHolder {
        // Fixed to InternalCoreClient.Options and private to the holder.
        private val clientOptions: InternalCoreClient.Options = InternalCoreClient.Options
        // InternalClientFactory is referenced without construction, so every caller shares one
        // instance.
        private val clientFactory: ClientFactory = InternalClientFactory

        // Returns that same factory on every call.
        public fun getClientFactory(): ClientFactory {
            return clientFactory
        }
    }

}
