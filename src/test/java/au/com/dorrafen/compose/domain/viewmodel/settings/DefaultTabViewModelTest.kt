/*
 * Covers the default start tab setting held in the user's data store. The store is cleared first,
 * so a new view model shows HOME once the main looper has run its posted work. Selecting MATTERS
 * updates the title and description and stores the choice asynchronously. A second view model then
 * reads the stored choice back.
 */
package au.com.dorrafen.compose.domain.viewmodel.settings

import android.os.Looper
import app.datastore.UserDataStoreHolder
import app.push.UserManager
import app.support.LocalBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Choosing the default start tab: the choice is stored for the user and read back by the next screen and MainActivity. */
@RunWith(RobolectricTestRunner::class)
class DefaultTabViewModelTest {

    @Test
    fun theChosenTabIsStoredForTheUserAndReadBackNextTime() {
        // Clearing the store keeps an earlier test's stored choice out of this run.
        UserDataStoreHolder.clear()
        val first = DefaultTabViewModel()
        // Idling runs posted work so the first read has landed.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(DefaultTabs.HOME, first.selectedTab.value)
        assertEquals("Home", first.title)

        first.selectTab(DefaultTabs.MATTERS)
        assertEquals("Matters", first.title)
        assertEquals("The classic experience you are used to of matters and search.", first.description)
        // The store write is asynchronous, so the test waits until the synchronous read sees
        // MATTERS.
        LocalBackend.await { if (UserManager.leapDocModel.getDefaultTabSync() == DefaultTabs.MATTERS) true else null }
        assertEquals(DefaultTabs.MATTERS, UserManager.leapDocModel.getDefaultTabSync())

        val next = DefaultTabViewModel()
        // The new instance loads the stored tab asynchronously, so its value is awaited.
        assertEquals(DefaultTabs.MATTERS, LocalBackend.await { next.selectedTab.value.takeIf { it == DefaultTabs.MATTERS } })
    }
}
