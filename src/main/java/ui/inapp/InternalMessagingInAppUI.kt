/*
 * Renders the in-app messaging UI as a themed navigation host driven by one shared global state.
 */
package ui.inapp

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.salesforce.android.smi.ui.UIClient
import com.salesforce.android.smi.ui.internal.navigation.NavigationHost
import smi.ui.theme.AppTheme

@Composable
internal fun InternalMessagingInAppUI(
    uiClient: UIClient,
    onExit: () -> Unit,
    globalState: SMIGlobalState = SMIGlobalState.Factory.rememberGlobalState(LocalContext.current, uiClient, onExit),
) {
    // Theme overrides come from the state, which reads them from the client only when it is an
    // InternalUIClient.
    AppTheme(
        colorsOverride = globalState.colorsOverride,
        iconsOverride = globalState.iconsOverride,
    ) {
        NavigationHost(globalState)
    }
}
