package au.com.dorrafen.compose.ui.matter.details

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.navigation.IntentNavigator
import au.com.dorrafen.compose.domain.viewmodel.zallevex.MatterTableListViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The matter's additional details (job C8): each staff role the matter has is listed under its title, in role order. */
@RunWith(RobolectricTestRunner::class)
class MatterAdditionalDetailsActivityTest {

    private fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    @Test
    fun theStaffRolesAreListedUnderTheirTitles() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        IntentNavigator.openMatterAdditionalDetails(host, hashMapOf(
            MatterTableListViewModel.KEY_STAFF_ASSISTING to "Ann Assist",
            MatterTableListViewModel.KEY_STAFF_RESPONSIBLE to "Rob Resp",
            MatterTableListViewModel.KEY_STAFF_CREDIT to "Cat Credit"))
        val activity = Robolectric.buildActivity(MatterAdditionalDetailsActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()

        val root = composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
        assertEquals(listOf("Staff credit", "Cat Credit", "Staff responsible", "Rob Resp", "Staff assisting", "Ann Assist"), texts(root))
    }
}
