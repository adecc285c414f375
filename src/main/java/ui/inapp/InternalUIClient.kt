/*
 * Implements the UI client around one fixed configuration. The factory logs each creation and
 * builds the instance. coreClient and conversationClient ask the CoreClient factory for a client
 * on every call. openConversationActivity starts the messaging activity with the configuration as
 * an intent extra, then applies slide animations.
 */
package ui.inapp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.ui.MessagingInappActivity
import com.salesforce.android.smi.ui.UIClient
import com.salesforce.android.smi.ui.UIConfiguration
import conversation.api.ConversationService
import conversation.api.CoreClient
import java.util.logging.Level
import java.util.logging.Logger
import messaging.feed.TelleTixViewComponents
import ui.common.TransitionAnims
import smi.ui.theme.SmiIcons
import smi.ui.theme.DefaultIcons
import ui.theme.colors.SMIColorSchemes

internal class InternalUIClient private constructor(
    override val configuration: UIConfiguration,
) : com.salesforce.android.smi.ui.UIClient {
    /**
     * Never assigned, so always null; SMIGlobalState reads it through a cast.
     */
    val colorsOverride: SMIColorSchemes? = null

    /**
     * Always null here, so dorveNoFields falls back to the identity function.
     */
    private val dorveNoFieldProvider: ((List<PreChatField>) -> List<PreChatField>)? = null
    private val defaultViewComponents: TelleTixViewComponents = TelleTixViewComponents.Default
    val iconsOverride: SmiIcons = DefaultIcons

    companion object Factory {
        private val TAG = InternalUIClient::class.java.name
        private val logger = Logger.getLogger(TAG)

        fun create(configuration: UIConfiguration): UIClient {
            // Logs at INFO with the configuration's string form on its own line.
            logger.log(Level.INFO, "Creating new UIClient instance\n$configuration")
            return InternalUIClient(configuration)
        }
    }

    override fun coreClient(context: Context): CoreClient {
        return CoreClient.getClientFactory().createClient(context, configuration)
    }

    /**
     * This calls coreClient again, so each conversation lookup also asks the CoreClient factory for a
     * client.
     */
    override fun conversationClient(context: Context): ConversationService {
        return coreClient(context).getConversation(configuration.conversationId)
    }

    override val viewComponents: TelleTixViewComponents get() {
        return defaultViewComponents
    }

    override val dorveNoFields: (List<PreChatField>) -> List<PreChatField> get() {
        // With no provider the fields pass through unchanged, e.g. a list of three fields comes
        // back as those same three.
        return dorveNoFieldProvider ?: { it }
    }

    override fun openConversationActivity(context: Context) {
        context.startActivity(createIntent(context))
        // Runs after startActivity so the pending transition applies to the activity just started;
        // a context that is not an Activity gets no override.
        context.transitionWithSlideRightToLeft()
    }

    private fun Context.transitionWithSlideRightToLeft() {
        (this as? Activity)?.run {
            // API 34 and up set the animations for both opening and closing; older versions only
            // override the transition that is now pending.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN,
                    TransitionAnims.enter,
                    TransitionAnims.exit)
                overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE,
                    TransitionAnims.enter,
                    TransitionAnims.exit)
            } else {
                @Suppress("DEPRECATION")
                overridePendingTransition(TransitionAnims.enter,
                    TransitionAnims.exit)
            }
        }
    }

    fun createIntent(context: Context): Intent {
        val intent = Intent(context, MessagingInappActivity::class.java)
        // The whole configuration rides in the intent under the key "configuration".
        intent.putExtra("configuration", configuration)
        return intent
    }
}
