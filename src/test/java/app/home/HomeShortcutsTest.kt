/*
 * Drives the home tab of the main screen and checks, by clicking Compose text, which activity each
 * shortcut starts. A signed-in session from LocalBackend wraps the whole run, and the session's
 * user info is swapped for an empty UserInfo and restored afterwards. The voice memo shortcut
 * needs a result round trip: the test answers the picker's intent with a matter entry, and the
 * next started activity must carry that entry. The tablet-mode flag is reset after each test.
 */
package app.home

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.contactaction.FeatureFlags
import app.push.UserManager
import app.support.ComposeClicks
import app.support.LocalBackend
import au.com.dorrafen.R
import au.com.dorrafen.compose.ui.evsafen.MatterPickerActivity
import au.com.dorrafen.compose.ui.global.StaffTimeFeeListActivity
import au.com.dorrafen.docservices.models.UserInfo
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.leapdoc.view.activity.accounting.TimeRecordingActivity
import au.com.dorrafen.leapdoc.view.activity.matter.MainActivity
import au.com.dorrafen.leapdoc.view.activity.matter.VoiceMemoActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.parceler.Parcels
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The home tab's shortcuts. The timer and the time & fee summary open at once; the voice
 * memo shortcut first asks for a matter and then opens the voice memo screen for the matter picked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h900dp-large")
class HomeShortcutsTest {

    @After
    fun tearDown() {
        // FeatureFlags.tabletMode is assigned on the object itself, so it outlives this test
        // class; setting it back to false keeps later tests from inheriting it.
        FeatureFlags.tabletMode = false
    }

    @Test
    fun theShortcutsOpenTheirScreens() {
        // A bare host activity only gives signInUser a context; the screen under test is the
        // MainActivity built below.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val oauth = UserManager.getSessionData().oauthData
        LocalBackend.signInUser(host).use {
            // The user info is saved so the finally block can put it back, because the empty one
            // set next stays on the shared session otherwise.
            val userInfoBefore = oauth.userInfo
            oauth.userInfo = UserInfo()
            try {
                val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
                val main = controller.get()
                // The home tab is selected first so that drawer_content holds the home shortcuts
                // when it is looked up.
                main.findViewById<BottomNavigationView>(R.id.bnv_bottom_navigation).selectedItemId = R.id.action_home
                val home = main.findViewById<android.view.View>(R.id.drawer_content)

                ComposeClicks.click(home, "Timer")
                // nextStartedActivity removes intents in the order they were started, so each
                // assertion consumes only the intent its own click started.
                assertEquals(TimeRecordingActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
                ComposeClicks.click(home, "Time & Fees")
                assertEquals(StaffTimeFeeListActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

                ComposeClicks.click(home, "Voice Memo")
                // The picker is started for a result, so it is read with
                // nextStartedActivityForResult; receiveResult below needs that same intent.
                val pick = shadowOf(main).nextStartedActivityForResult
                assertEquals(MatterPickerActivity::class.java.name, pick.intent.component!!.className)
                val entry = Gson().fromJson("""{"matterId":"M1","fileNumber":"2026/14","firstDescription":"Jane Citizen"}""", MatterEntry::class.java)
                // The reply copies the picker's pickMatterEntryId extra back unchanged and carries
                // the entry Parcels-wrapped under matterEntry.
                shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent()
                    .putExtra("pickMatterEntryId", pick.intent.getStringExtra("pickMatterEntryId"))
                    .putExtra("matterEntry", Parcels.wrap(entry)))
                // Result handling has to run before the next started activity is read, or the
                // queue would still be empty.
                ComposeClicks.settle()
                val memo = shadowOf(main).nextStartedActivity
                assertEquals(VoiceMemoActivity::class.java.name, memo.component!!.className)
                // Traced: the entry parsed with matterId "M1" is wrapped, returned to the screen,
                // and must come out of the voice memo intent unwrapped as "M1".
                assertEquals("M1", Parcels.unwrap<MatterEntry>(memo.getParcelableExtra("matterEntry")).matterId)
                // The activity is torn down inside the try, so the user info is restored only
                // after it has stopped.
                controller.pause().stop().destroy()
                ComposeClicks.settle()
            } finally {
                // This runs even when an assertion fails, so the shared session never keeps the
                // empty UserInfo.
                oauth.userInfo = userInfoBefore
            }
        }
    }
}
