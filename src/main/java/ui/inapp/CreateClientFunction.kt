/*
 * Builds a UI client from a configuration by delegating to InternalUIClient's factory.
 */
package ui.inapp

import com.salesforce.android.smi.ui.UIClient
import com.salesforce.android.smi.ui.UIConfiguration

internal object CreateClientFunction : (UIConfiguration) -> UIClient {
    override fun invoke(it: UIConfiguration) = InternalUIClient.Factory.create(it)
}
