/*
 * Covers the home dashboard in two ways. The first test wires HomeViewModel by hand: real loaders,
 * repositories and a DiaryEventsService reach a LocalBackend on port 18095 through the app's
 * injection. It checks the shortcut list before any load, then reloads and checks the single tasks
 * request, the greeting text and the item count. The second test starts the whole MainActivity
 * against BackendStandIn with the sample firm and waits for the home tab to show.
 */
package au.com.dorrafen.compose.domain.viewmodel.home

import accounting.MatterService
import accounting.StaffDataSource
import android.content.Context
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.data.matter.StaffStore
import app.diary2.DiaryEventsService
import app.home.HomeFragment
import app.home.HomeItemType
import app.push.UserManager
import app.repository.CalendarApiFactory
import app.repository.MatterRepository
import app.repository.StaffLoader
import app.repository.TaskLoaderFactory
import app.support.AppInjection
import app.support.ComposeClicks
import app.support.LocalBackend
import au.com.dorrafen.R
import au.com.dorrafen.leapdoc.view.activity.matter.MainActivity
import au.com.dorrafen.leapmobile.activity.login.awaitText
import au.com.dorrafen.leapmobile.activity.login.opened
import au.com.dorrafen.leapmobile.activity.login.signIn
import local.MatterLocalDataSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystem
import standin.backend.BackendStandIn
import java.io.File
import java.time.Instant
import java.time.ZoneId

/**
 * The home dashboard: today's tasks from the doc API (port 18095) make the greeting and the
 * mini schedule; without the diary feature the appointment and task shortcuts are hidden.
 */
@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    /**
     * The application context is shared by the sign-in and the local data stores.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun todaysTasksMakeTheGreetingAndTheSchedule() {
        LocalBackend.signIn(context)
        // The use block stops the server when the test ends, pass or fail.
        LocalBackend(18095).use { server ->
            // The day as the app's clock (Robolectric's) sees it.
            val today = Instant.ofEpochMilli(ShadowSystem.currentTimeMillis()).atZone(ZoneId.systemDefault()).toLocalDate()
            // t1 and t2 fall on today and t3 falls three days earlier. Building the dates from
            // today keeps the expected count at two on any run date.
            server.reply("GET /api/v1/tasks", 200, """[
                {"taskId":"t1","subject":"Call client","startDate":"${today}T09:00:00","status":"Not Started","ownerName":"Sam Staff"},
                {"taskId":"t2","subject":"File affidavit","startDate":"${today}T15:00:00","status":"Not Started","ownerName":"Sam Staff"},
                {"taskId":"t3","subject":"Old follow-up","startDate":"${today.minusDays(3)}T09:00:00","status":"Not Started","ownerName":"Sam Staff"}]""")
            val app = AppInjection.getInstance()
            // DiaryEventsService takes the staff loader as its last dependency. The loader reads
            // staff through the data source and keeps them in a StaffStore.
            val staff = StaffLoader(StaffDataSource(app), StaffStore(context))
            val events = DiaryEventsService(TaskLoaderFactory.create(context, app), CalendarApiFactory.create(app),
                MatterRepository(MatterService(app), MatterLocalDataSource(context, app)), staff)
            // The view model gets the signed-in session from UserManager together with the
            // hand-wired events service.
            val viewModel = HomeViewModel(UserManager.getSessionData(), events)
            // The shortcut list is already set at construction, before reload.
            assertFalse(viewModel.homeUIState.shortcutList.contains(HomeItemType.APPOINTMENT))
            assertTrue(viewModel.homeUIState.shortcutList.contains(HomeItemType.VOICE_MEMO))

            viewModel.reload()
            LocalBackend.await { if (viewModel.loadingUiState.isLoading) null else true }
            // single() requires exactly one request. The date parameter is a ten-character
            // yyyy-MM-dd day at midnight, with each colon encoded as %3A. The reply registered for
            // the bare path also answers this request with its query string.
            assertTrue(server.requests.toString(), server.requests.single().matches(Regex("GET /api/v1/tasks\\?date=[-0-9]{10}T00%3A00%3A00.*")))
            // Only t1 and t2 count, so t3, three days old, stays out of the greeting.
            assertEquals("2 tasks today", viewModel.homeUIState.simpleGreeting)
            // toString() gives the annotated greeting's plain text.
            assertEquals("You have 2 tasks scheduled today", viewModel.homeUIState.annotatedGreeting.toString())
            // itemCount is 3, one more than the greeting's two tasks.
            assertEquals(3, viewModel.itemCount)
        }
    }

    /** On a large screen, signed in as jsmith against the back-end stand-in: the main screen opens on the home tab. */
    @Test
    @Config(qualifiers = "large")
    fun aLargeScreenOpensOnTheHomeTab() = BackendStandIn.start(File("stubs/standin/backend/sample-firm.json"),
            File("src/main/assets/server_config_au_test.properties")).use {
        // The activity is built inside ComposeClicks.framesPaused, using the intent from
        // opened(signIn("jsmith")).
        val main = ComposeClicks.framesPaused { Robolectric.buildActivity(MainActivity::class.java, opened(signIn("jsmith"))).setup().get() }
        // The "large" qualifier screen still shows the bottom navigation bar.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.bnv_bottom_navigation).visibility)
        // The check passes only once a HomeFragment that is both attached and visible turns up.
        assertNotNull(ComposeClicks.awaitFrames { main.supportFragmentManager.fragments.firstOrNull { it is HomeFragment && it.isVisible } })
        // Waits for the "Voice Memo" label to be drawn anywhere under the window's decor view.
        awaitText(main.window.decorView, "Voice Memo")
    }
}
