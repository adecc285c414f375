package messaging.feed

import com.salesforce.android.smi.ui.UIConfiguration
import com.salesforce.android.smi.ui.UIClient

/**
 * Has one abstract method, so a lambda can serve as the factory.
 */
fun interface UiClientFactory {

    /**
     * Creates a UI client for the given configuration.
     */
    fun createUiClient(configuration: UIConfiguration): UIClient
}
