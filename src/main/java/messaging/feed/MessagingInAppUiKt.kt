package messaging.feed

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.ui.a_2
import ui.inapp.InternalMessagingInAppUI

@Composable
 fun render(
    uiClient: a_2,
    onExit: () -> Unit,
) {
    // Passes both arguments through unchanged.
    InternalMessagingInAppUI(
        uiClient = uiClient,
        onExit = onExit
    )
}
