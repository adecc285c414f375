/*
 * Checks that Router reads the user from UserManager's session each time it navigates, rather than
 * keeping the value it saw first. The test touches Router.userInfo while nobody is signed in, then
 * sets a user and navigates to a schedule item. It then unwraps the user from the started
 * activity's intent. The session object is shared app state, so the finally block clears the user
 * again.
 */
package au.com.dorrafen.compose.domain.viewmodel.home

import androidx.appcompat.app.AppCompatActivity
import app.push.UserManager
import au.com.dorrafen.compose.domain.viewmodel.schedule.DiaryEventViewModelImpl
import au.com.dorrafen.docservices.models.UserInfo
import au.com.dorrafen.docservices.models.diary.Todo
import au.com.dorrafen.docservices.models.matter.MatterEntry
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.parceler.Parcels
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A schedule item tapped on the home screen opens with the user signed in at the tap.
 */
@RunWith(RobolectricTestRunner::class)
class RouterTest {

    @Test
    fun aScheduleItemOpensWithTheUserSignedInWhenItIsTapped() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // This is the live OAuth data object, and it is changed in place.
        val session = UserManager.getSessionData().oauthData
        try {
            // The router is first reached before anyone signs in.
            session.userInfo = null
            // This first read happens with no user set, so a cached value would be null.
            assertNull(Router.userInfo)
            session.userInfo = Gson().fromJson("""{"userId":"u7","staffId":"s7"}""", UserInfo::class.java)
            val matter = Gson().fromJson("""{"matterId":"m7"}""", MatterEntry::class.java)

            Router.navigateToScheduleItem(activity, matter, DiaryEventViewModelImpl(Todo()))
            // The started activity is read as one started for a result, so the navigation must use
            // that form.
            val started = shadowOf(activity).nextStartedActivityForResult
            // The extra "user_info" holds a Parceler-wrapped UserInfo. Its staffId s7 matches the
            // user set after the first read.
            assertEquals("s7", Parcels.unwrap<UserInfo>(started.intent.getParcelableExtra("user_info")).staffId)
        } finally {
            // Clearing the user keeps later tests from starting signed in as u7.
            session.userInfo = null
        }
    }
}
