package app.ui.shared

import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.contracts.LeapString
import app.support.ComposeClicks
import app.ui.keys.ListMenuKeys
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A menu's items built without a section share the default one: they are listed together, one
 * 2dp gap between rows, with no section gap between them.
 */
@RunWith(RobolectricTestRunner::class)
class ListMenuItemTest {

    @Test
    fun itemsInTheDefaultSectionAreListedAsOneSection() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setContent {
            ListMenuView("Actions", listOf(ListMenuItem(1, LeapString.LocalString("Call")), ListMenuItem(2, LeapString.LocalString("Email")))) {}
        }
        ComposeClicks.settle()
        val rows = ComposeClicks.nodes(activity.window.decorView)
        fun row(name: String) = rows.single { it.config.getOrNull(SemanticsProperties.TestTag) == ListMenuKeys.listMenuItemKey(name) }.boundsInRoot

        assertEquals(2 * activity.resources.displayMetrics.density, row("Email").top - row("Call").bottom, 0.5f)
    }
}
