/*
 * Starts MainActivity for a signed-in user while ShadowFirebaseRemoteConfig serves a
 * forceUpdateAndroid JSON with a minimum version of 4.0.0, then looks for an AlertDialog among the
 * shown dialogs. The first test taps the dialog's positive button and looks for a VIEW intent to
 * the store address. The second holds fetches so one completes while the activity is paused and
 * another after it resumes. The shadow's static state is reset after each test.
 */
package app.update

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.support.ComposeClicks
import app.support.LocalBackend
import app.support.ShadowFirebaseRemoteConfig
import au.com.dorrafen.leapdoc.view.activity.matter.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * When remote config (a stand-in serving the "forceUpdateAndroid" value) asks for a newer
 * version than the one installed, the main screen shows the update prompt, and its button opens the
 * store address from the config.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseRemoteConfig::class], instrumentedPackages = ["com.google.firebase.remoteconfig"])
class UpdatePromptTest {

    /**
     * values, holdFetches and the held fetches are static in the shadow, so without this reset
     * they would carry into the next test.
     */
    @After
    fun tearDown() = ShadowFirebaseRemoteConfig.reset()

    @Test
    fun aNewerMinimumVersionPromptsAnUpdateThatOpensTheStore() {
        val store = "https://play.google.com/store/apps/details?id=au.com.dorrafen"
        // Set before MainActivity starts, so the value is already in values whenever activate()
        // copies values into the active map.
        ShadowFirebaseRemoteConfig.values["forceUpdateAndroid"] =
            """{"appMinVersion":"4.0.0","appStoreUrl":"$store","updateTitle":"Update","updateMessage":"Please update the app"}"""
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        LocalBackend.signInUser(host).use {
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            val activity = controller.get()
            // The dialog is only looked for after settle, since activate() completes in a runnable
            // posted to the main looper.
            ComposeClicks.settle()

            val dialog = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().single()
            assertTrue(dialog.isShowing)
            assertEquals("Please update the app", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

            // generateSequence takes started intents until the shadow returns null, so the store
            // intent is found whatever else was started before it.
            val started = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
            assertTrue(started.toString(), started.any { it.action == Intent.ACTION_VIEW && it.data == Uri.parse(store) })
            // The activity is torn down inside the sign-in's use block, before the signed-in
            // session is closed.
            controller.pause().stop().destroy()
            ComposeClicks.settle()
        }
    }

    /** A config fetch that completes after the main screen was paused shows nothing (and does not crash); the next resume prompts. */
    @Test
    fun aFetchEndingWhileThePromptCannotShowWaitsForTheNextResume() {
        ShadowFirebaseRemoteConfig.values["forceUpdateAndroid"] =
            """{"appMinVersion":"4.0.0","appStoreUrl":"","updateTitle":"Update","updateMessage":"Please update the app"}"""
        ShadowFirebaseRemoteConfig.holdFetches = true
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        LocalBackend.signInUser(host).use {
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            controller.pause()
            // The fetch held since setup completes while the activity is paused; the empty dialog
            // list below shows its result produced no prompt.
            ShadowFirebaseRemoteConfig.completeHeldFetches()
            ComposeClicks.settle()
            assertTrue(ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().isEmpty())

            controller.resume()
            // holdFetches is still true, so a fetch started by the resume has waited until this
            // call completes it.
            ShadowFirebaseRemoteConfig.completeHeldFetches()
            ComposeClicks.settle()
            assertTrue(ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().single().isShowing)
            controller.pause().stop().destroy()
            ComposeClicks.settle()
        }
    }
}
