package app.telletix

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.ViewModelProvider
import app.support.ComposeClicks
import app.telletix.TelleTixStateManager.TelleTixState
import com.salesforce.android.smi.core.Configuration
import com.salesforce.android.smi.standin.MessagingServiceStandIn
import com.salesforce.android.smi.ui.MessagingInappActivity
import com.salesforce.android.smi.ui.UIClient
import com.salesforce.android.smi.ui.UIConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/**
 * Help & support's launch call opens the chat screen on the user's conversation, and the
 * messages the user sends show in its feed.
 */
@RunWith(RobolectricTestRunner::class)
class ChatScreenLaunchTest {

    @Test
    fun theLauncherOpensTheChatScreenAndSentMessagesShowInTheFeed() {
        openTheChat { chat, viewModel ->
            // What the input bar's send button does.
            viewModel.sendMessage("Hello, I need help")
            viewModel.sendMessage("Is anyone there?")
            val screen = chat.window.decorView
            assertNotNull(ComposeClicks.texts(screen).toString(), ComposeClicks.awaitFrames {
                ComposeClicks.texts(screen).takeIf { it.containsAll(listOf("Hello, I need help", "Is anyone there?")) }
            })
            assertFalse(chat.getString(au.com.dorrafen.R.string.chat_disconnected) in ComposeClicks.texts(screen))
        }
    }

    @Test
    fun theMenuOpensTheChatOptions() {
        openTheChat { chat, _ ->
            val screen = chat.window.decorView
            // The top bar's menu icon: the topmost clickable with neither text nor description.
            ComposeClicks.nodes(screen)
                .filter { SemanticsActions.OnClick in it.config && SemanticsProperties.Text !in it.config && SemanticsProperties.ContentDescription !in it.config }
                .minBy { it.boundsInRoot.top }
                .config[SemanticsActions.OnClick].action!!.invoke()
            val options = listOf(chat.getString(au.com.dorrafen.R.string.smi_conversation_options_title), chat.getString(au.com.dorrafen.R.string.smi_view_transcript))
            assertNotNull(ComposeClicks.texts(screen).toString(), ComposeClicks.awaitFrames {
                ComposeClicks.texts(screen).takeIf { it.containsAll(options) }
            })
        }
    }

    /** Opens the chat screen as Help & support's launch call does and waits for its feed. */
    private fun openTheChat(inChat: (MessagingInappActivity, TelleTixViewModel) -> Unit) {
        // An earlier test in this JVM may have left Compose's dispatcher waiting for a dropped turn.
        ComposeClicks.unstickComposeDispatcher()
        MessagingServiceStandIn(port = 0).use { service ->
            val home = Robolectric.buildActivity(Activity::class.java).setup().get()
            // The emulated device's network offers the internet, as a device's usually does.
            val connectivity = home.getSystemService(ConnectivityManager::class.java)
            shadowOf(connectivity.getNetworkCapabilities(connectivity.activeNetwork)).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            val deployment = object : Configuration {
                override val url = service.url
                override val organizationId = "org"
                override val developerName = "Support"
                override val isEnabled = false
                override val properties = emptyMap<String, String>()
            }
            // The call ChatLauncher makes from Help & support.
            UIClient.defaultInstance.createUiClient(UIConfiguration(deployment, UUID.randomUUID())).openConversationActivity(home)

            val intent = shadowOf(home).nextStartedActivity
            val chat = Robolectric.buildActivity(MessagingInappActivity::class.java, intent).setup().get()
            assertFalse(chat.isFinishing)

            // The chat screen's view model is the one the navigation host made for this activity.
            val viewModel = ViewModelProvider(chat)[TelleTixViewModel::class.java]
            // A new conversation with no pre-chat form opens straight on the chat feed.
            assertEquals(TelleTixState.TelleTix, ComposeClicks.awaitFrames { viewModel.sessionStatus.value.takeIf { it == TelleTixState.TelleTix } })
            inChat(chat, viewModel)
        }
    }
}
