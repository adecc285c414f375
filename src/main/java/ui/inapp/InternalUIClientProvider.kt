/*
 * Serves UI clients per configuration via the Memoizer base, given CreateClientFunction as creator
 * and ConfigChangedComparator as argPredicate; calls are synchronized.
 */
package ui.inapp

import com.salesforce.android.smi.ui.UIClient
import com.salesforce.android.smi.ui.UIConfiguration
import app.net.Memoizer
import messaging.feed.UiClientFactory as UIClientFactory

internal object InternalUIClientProvider : Memoizer<UIClient,
        UIConfiguration>(
    creator = CreateClientFunction,
    argPredicate = ConfigChangedComparator), UIClientFactory
{
    @Synchronized
    override fun createUiClient(configuration: UIConfiguration) = get(configuration)
}
