/*
 * Runs the matter picker as a caller would. IntentNavigator.pickMatter starts it for a result from
 * a bare host, the picker activity is built from that intent, and the EvsaFenViewModel is taken
 * from its EvsaFenFragment. Once the canned matters have loaded, a click on one item must finish
 * the picker with RESULT_OK. The chosen MatterEntry must come back parcelled under the matterEntry
 * extra.
 */
package au.com.dorrafen.compose.ui.evsafen

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.navigation.IntentNavigator
import app.support.LocalBackend
import au.com.dorrafen.compose.domain.viewmodel.evsafen.EvsaFenViewModel
import au.com.dorrafen.docservices.models.matter.MatterEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.parceler.Parcels
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Picking a matter: the picker lists the firm's matters (doc API, port 18095) and hands the
 * tapped one back to the caller.
 */
@RunWith(RobolectricTestRunner::class)
class MatterPickerActivityTest {

    @Test
    fun theTappedMatterIsHandedBackToTheCaller() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        LocalBackend.signInUser(host).use { LocalBackend(18095).use { server ->
            server.reply("GET /api/v1/matters", 200, """{"data":[
                {"matterId":"a","fileNumber":"10","firstDescription":"Smith v Jones","matterStatus":"Open","isCurrent":true,"accessible":true},
                {"matterId":"c","fileNumber":"8","firstDescription":"Brown purchase","matterStatus":"Open","isCurrent":true,"accessible":true}]}""")
            IntentNavigator.pickMatter(host)
            val request = shadowOf(host).nextStartedActivityForResult
            // The request code that the host will receive the result under must be 401.
            assertEquals(401, request.requestCode)
            val picker = Robolectric.buildActivity(MatterPickerActivity::class.java, request.intent).setup().get()
            // While a user is signed in, the picker must still be open after setup.
            assertFalse(picker.isFinishing)
            val fragment = picker.supportFragmentManager.fragments.filterIsInstance<EvsaFenFragment>().single()
            val viewModel = ViewModelProvider(fragment)[EvsaFenViewModel::class.java]

            // Items are awaited until both matters have loaded. Their order is not asserted, so
            // the index of a is looked up rather than assumed.
            val listed = LocalBackend.await { viewModel.evsaFenItems.map { it.guid }.takeIf { it.size == 2 } }!!
            assertEquals(setOf("a", "c"), listed.toSet())
            viewModel.onItemClick(listed.indexOf("a"))
            // The lambda returns null until the click has finished the activity, so await keeps
            // polling until then.
            LocalBackend.await { if (picker.isFinishing) true else null }
            assertTrue(picker.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
            // The result extra is a Parceler wrapper, so it is unwrapped back into a MatterEntry.
            val picked = Parcels.unwrap<MatterEntry>(shadowOf(picker).resultIntent.getParcelableExtra("matterEntry"))
            assertEquals("a", picked.matterId)
        } }
    }
}
