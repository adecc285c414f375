/*
 * Bundles what the messaging screens share into one object that composition remembers: the
 * navigation controller, coroutine scope, exit callback, configuration, clients and theme
 * overrides. rememberGlobalState reads each value from the UI client and passes it to
 * rememberState. rememberState keeps the same SMIGlobalState until one of its keys stops being
 * equal. Navigation requests go through a TelleTixNavigation built once per state from the
 * controller and root scope.
 */
package ui.inapp

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.ui.UIClient
import com.salesforce.android.smi.ui.UIConfiguration
import com.salesforce.android.smi.ui.internal.navigation.TelleTixDestination
import com.salesforce.android.smi.ui.internal.navigation.TelleTixNavigation
import conversation.api.ConversationService
import conversation.api.CoreClient
import kotlinx.coroutines.CoroutineScope
import messaging.feed.TelleTixViewComponents
import smi.ui.theme.SmiIcons
import ui.theme.colors.SMIColorSchemes

/**
 * The factory never passes animationDuration, so it stays 500 there.
 */
class SMIGlobalState private constructor(
    val navController: NavHostController,
    private val rootCoroutineScope: CoroutineScope,
    val onExit: () -> Unit,
    val uiConfiguration: UIConfiguration,
    val coreClient: CoreClient,
    val conversationClient: ConversationService,
    val colorsOverride: SMIColorSchemes? = null,
    val iconsOverride: SmiIcons?,
    val dorveNoFieldProvider: ((List<PreChatField>) -> List<PreChatField>)? = null,
    val viewComponents: TelleTixViewComponents,
    val animationDuration: Int = 500
) {

    /**
     * Built once per state object, so a rebuilt state also gets a fresh navigation helper bound to
     * the current controller and scope.
     */
    private val navigationHost = TelleTixNavigation(navController, rootCoroutineScope, 200)

    fun navigateTo(destination: TelleTixDestination) = navigationHost.navigate(destination)

    companion object Factory {
        // Null for any other UIClient implementation, which leaves both overrides null.
        private fun UIClient.asInternal() = this as? InternalUIClient

        // onExit is not a key, so a new onExit lambda alone keeps the old state, and that state
        // still calls the first callback.
        @Composable
        private fun rememberState(
            navController: NavHostController,
            rootCoroutineScope: CoroutineScope,
            onExit: () -> Unit,
            configuration: UIConfiguration,
            coreClient: CoreClient,
            conversationClient: ConversationService,
            colorsOverride: SMIColorSchemes?,
            iconsOverride: SmiIcons?,
            dorveNoFieldProvider: ((List<PreChatField>) -> List<PreChatField>)?,
            viewComponents: TelleTixViewComponents,
        ) = remember(
            navController,
            rootCoroutineScope,
            configuration,
            coreClient,
            conversationClient,
            colorsOverride,
            iconsOverride,
            dorveNoFieldProvider,
            viewComponents,
        ) {
            SMIGlobalState(
                navController = navController,
                rootCoroutineScope = rootCoroutineScope,
                onExit = onExit,
                uiConfiguration = configuration,
                coreClient = coreClient,
                conversationClient = conversationClient,
                colorsOverride = colorsOverride,
                iconsOverride = iconsOverride,
                dorveNoFieldProvider = dorveNoFieldProvider,
                viewComponents = viewComponents,
            )
        }

        // Every recomposition calls the client's getters again, including coreClient and conversationClient. The state is
        // rebuilt only when a result is not equal to its remembered key.
        @Composable
        fun rememberGlobalState(context: Context, uiClient: UIClient, onExit: () -> Unit) = with(uiClient) {
            // For an InternalUIClient this yields null colours and DefaultIcons. navController and
            // the scope each stay stable across recompositions through their own remember calls.
            rememberState(
                navController = rememberNavController(),
                rootCoroutineScope = rememberCoroutineScope(),
                onExit = onExit,
                configuration = configuration,
                coreClient = coreClient(context),
                conversationClient = conversationClient(context),
                colorsOverride = asInternal()?.colorsOverride,
                iconsOverride = asInternal()?.iconsOverride,
                dorveNoFieldProvider = dorveNoFields,
                viewComponents = viewComponents,
            )
        }
    }
}
