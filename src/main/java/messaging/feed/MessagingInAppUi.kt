/*
 * Exposes one composable entry point that passes the UI client and exit callback straight to
 * InternalMessagingInAppUI.
 */
package messaging.feed

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.ui.UIClient
import ui.inapp.InternalMessagingInAppUI

@Composable
 fun render(
    uiClient: UIClient,
    onExit: () -> Unit,
) {
    InternalMessagingInAppUI(
        uiClient = uiClient,
        onExit = onExit
    )
}
