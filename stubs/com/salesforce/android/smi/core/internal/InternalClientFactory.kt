// Stand-in for the messaging SDK class of this name (the SDK is not in the tree and not served), written from its callers.
package com.salesforce.android.smi.core.internal

import android.content.Context
import app.net.Memoizer
import com.salesforce.android.smi.core.Configuration
import conversation.api.ClientFactory
import conversation.api.CoreClient

/** Hands out one [InternalCoreClient] per configuration; a new configuration replaces the old client. */
internal object InternalClientFactory : ClientFactory {
    // The argument is nullable: Memoizer compares against a null argument before the first creation.
    private val clients = Memoizer<InternalCoreClient, Pair<Context, Configuration>?>(
        creator = { arg -> InternalCoreClient(arg!!.first.applicationContext, arg.second) },
        destroyer = { it.destroy() },
        argPredicate = { old, new -> old != null && old.second != new?.second },
    )

    @Synchronized
    override fun createClient(context: Context, configuration: Configuration): CoreClient =
        clients.get(context to configuration)
}
