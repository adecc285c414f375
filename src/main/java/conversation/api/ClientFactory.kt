package conversation.api

import android.content.Context
import com.salesforce.android.smi.core.Configuration

/**
 * Creates a [CoreClient] instance from a [Context] and a [Configuration].
 */
public interface ClientFactory {
    /**
     * Implemented by InternalClientFactory, the instance getClientFactory returns.
     */
    public fun createClient(context: Context, configuration: Configuration): CoreClient
}
