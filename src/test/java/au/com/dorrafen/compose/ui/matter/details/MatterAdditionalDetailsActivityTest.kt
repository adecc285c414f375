/*
 * Opens MatterAdditionalDetailsActivity through IntentNavigator with a map of staff names keyed by
 * MatterTableListViewModel's staff keys. The activity is built from the intent the host started,
 * and every text shown in its window is read in display order.
 */
package au.com.dorrafen.compose.ui.matter.details

import androidx.appcompat.app.AppCompatActivity
import app.navigation.IntentNavigator
import app.support.ComposeClicks
import au.com.dorrafen.compose.domain.viewmodel.zallevex.MatterTableListViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The matter's additional details: each staff role the matter has is listed under its title, in role order. */
@RunWith(RobolectricTestRunner::class)
class MatterAdditionalDetailsActivityTest {

    @Test
    fun theStaffRolesAreListedUnderTheirTitles() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // A HashMap keeps no order of its own, so the expected order of credit, then responsible,
        // then assisting can only come from the screen.
        IntentNavigator.openMatterAdditionalDetails(host, hashMapOf(
            MatterTableListViewModel.KEY_STAFF_ASSISTING to "Ann Assist",
            MatterTableListViewModel.KEY_STAFF_RESPONSIBLE to "Rob Resp",
            MatterTableListViewModel.KEY_STAFF_CREDIT to "Cat Credit"))
        val activity = Robolectric.buildActivity(MatterAdditionalDetailsActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()

        // Each title is followed by its name, so titles and names alternate in the list of texts.
        assertEquals(listOf("Staff credit", "Cat Credit", "Staff responsible", "Rob Resp", "Staff assisting", "Ann Assist"),
            ComposeClicks.texts(activity.window.decorView))
    }
}
