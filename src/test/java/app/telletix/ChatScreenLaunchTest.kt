package app.telletix

import android.app.Activity
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.telletix.TelleTixStateManager.TelleTixState
import com.salesforce.android.smi.core.Configuration
import com.salesforce.android.smi.standin.MessagingServiceStandIn
import com.salesforce.android.smi.ui.MessagingInappActivity
import com.salesforce.android.smi.ui.UIClient
import com.salesforce.android.smi.ui.UIConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/** Live chat (job L): Help & support's launch call opens the chat screen on the user's conversation. */
@RunWith(RobolectricTestRunner::class)
class ChatScreenLaunchTest {

    @Test
    fun theLauncherOpensTheChatScreenOnTheConversation() {
        MessagingServiceStandIn(port = 0).use { service ->
            val home = Robolectric.buildActivity(Activity::class.java).setup().get()
            val deployment = object : Configuration {
                override val url = service.url
                override val organizationId = "org"
                override val developerName = "Support"
                override val isEnabled = false
                override val properties = emptyMap<String, String>()
            }
            // The call ChatLauncher makes from Help & support.
            UIClient.defaultInstance.createUiClient(UIConfiguration(deployment, UUID.randomUUID())).initialize(home)

            val intent = shadowOf(home).nextStartedActivity
            val chat = Robolectric.buildActivity(MessagingInappActivity::class.java, intent).setup().get()
            assertFalse(chat.isFinishing)

            // The chat screen's view model is the one the navigation host made for this activity.
            val viewModel = ViewModelProvider(chat)[TelleTixViewModel::class.java]
            val deadline = System.currentTimeMillis() + 10_000
            while (viewModel.sessionStatus.value == TelleTixState.Loading && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
            // A new conversation with no pre-chat form opens straight on the chat feed.
            assertEquals(TelleTixState.TelleTix, viewModel.sessionStatus.value)
        }
    }
}
