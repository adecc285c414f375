package com.salesforce.android.smi.ui.internal.navigation

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.support.ComposeClicks
import com.salesforce.android.smi.core.Configuration
import com.salesforce.android.smi.standin.MessagingServiceStandIn
import com.salesforce.android.smi.ui.UIClient
import com.salesforce.android.smi.ui.UIConfiguration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ui.inapp.InternalMessagingInAppUI
import ui.inapp.SMIGlobalState
import java.util.UUID

/** The chat's navigation host hides the keyboard on navigation while it is shown, and only then. */
@RunWith(RobolectricTestRunner::class)
class NavigationHostTest {

    @Test
    fun aHostThatHasLeftNoLongerHidesTheKeyboardWhenItsControllerNavigates() {
        ComposeClicks.unstickComposeDispatcher()
        MessagingServiceStandIn(port = 0).use { service ->
            val deployment = object : Configuration {
                override val url = service.url
                override val organizationId = "org"
                override val developerName = "Support"
                override val isEnabled = false
                override val properties = emptyMap<String, String>()
            }
            // A fresh random conversation id for each run.
            val uiClient = UIClient.defaultInstance.createUiClient(UIConfiguration(deployment, UUID.randomUUID()))
            var hides = 0
            val keyboard = object : SoftwareKeyboardController {
                override fun show() {}
                override fun hide() { hides++ }
            }
            // Flipping this to false recomposes and drops InternalMessagingInAppUI, while the
            // surrounding content stays.
            val shown = mutableStateOf(true)
            // lateinit because state is only assigned during composition. Reading it before
            // setContent has composed would throw.
            lateinit var state: SMIGlobalState
            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            activity.setContent {
                // The state is remembered outside the if, so it and its navController outlive the
                // UI that the flag removes.
                state = SMIGlobalState.rememberGlobalState(LocalContext.current, uiClient) {}
                CompositionLocalProvider(LocalSoftwareKeyboardController provides keyboard) {
                    if (shown.value) InternalMessagingInAppUI(uiClient, {}, state)
                }
            }
            // Each settle lets composition finish before the next step, so the removal has really
            // happened before navigating.
            ComposeClicks.settle()
            shown.value = false
            ComposeClicks.settle()

            // Discards any hides made while the UI was mounted or removed.
            hides = 0
            state.navController.navigate(TelleTixDestination.TelleTix(mapOf("entryId" to "e1")).toDestinationPath)
            assertEquals(0, hides)
        }
    }
}
