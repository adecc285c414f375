package ui.inapp

import com.salesforce.android.smi.ui.UIClient
import com.salesforce.android.smi.ui.UIConfiguration
import app.net.Memoizer
import ui.common.UIClientFactory

internal object InternalUIClientProvider : Memoizer<UIClient,
        UIConfiguration>(
    creationFunction = CreateClientFunction,
    configChangedComparator = ConfigChangedComparator), UIClientFactory
{
    // Synchronized so that concurrent callers run get one at a time on this single shared object.
    @Synchronized
    override fun create(configuration: UIConfiguration) = get(configuration)
}
