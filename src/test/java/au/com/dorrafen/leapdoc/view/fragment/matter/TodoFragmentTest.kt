/*
 * Three tests drive CalendarItemActivity through IntentNavigator: a new task saved to the diary
 * server, an edited task saved from the discard-changes dialog, and a new appointment showing its
 * organiser. The task tests run inside asDiaryUser, which sets the session user, the firm info and
 * the staff id by reflection and serves the Diary port, then undoes them; the appointment test
 * sets only the user info. Each test reads the intent the host tried to start and builds the
 * activity from it.
 */
package au.com.dorrafen.leapdoc.view.fragment.matter

import android.content.DialogInterface
import android.os.Looper
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import app.navigation.IntentNavigator
import app.push.ReferenceDataType
import app.push.UserManager
import app.support.LocalBackend
import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.UserInfo
import au.com.dorrafen.docservices.models.diary.Appointment
import au.com.dorrafen.docservices.models.diary.CalendarItem
import au.com.dorrafen.docservices.models.diary.Todo
import au.com.dorrafen.docservices.models.firm.FirmDetails
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.leapdoc.view.activity.matter.CalendarItemActivity
import com.google.gson.Gson
import ui.fragments.AlertDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Creating a task in the legacy diary form: for a Teams-linked diary user, the new task
 * typed into the form is saved to the Diary server (port 18094) for the matter, owned by the user,
 * and the form closes; a new appointment opens in its form with the user as organiser.
 */
@RunWith(RobolectricTestRunner::class)
class TodoFragmentTest {

    @Test
    fun aNewTaskTypedIntoTheFormIsCreatedInTheMattersDiary() {
        asDiaryUser { userInfo, matter, diary ->
            diary.reply("POST /tasks", 200, """{"id":"t9"}""")
            val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            // The navigator only records a start on the host, so the next line builds the activity
            // from that intent.
            IntentNavigator.openCalendarItem(host, matter, Todo.createNewTemplate(userInfo, matter), userInfo, true)
            val activity = Robolectric.buildActivity(CalendarItemActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()

            assertFalse(activity.isFinishing)
            activity.findViewById<EditText>(R.id.tv_cal_item_headline).setText("Call the client")
            activity.findViewById<EditText>(R.id.et_app_description).setText("About the offer")
            // clickMenuItem returns true when the save item was handled.
            assertTrue(shadowOf(activity).clickMenuItem(R.id.action_save))

            // The save request is sent asynchronously, so the first recorded request is awaited.
            val request = LocalBackend.await { diary.requests.firstOrNull() }!!
            assertTrue(request, request.startsWith("POST /tasks "))
            // Subject and body come from the headline and description fields, matterId and staffId
            // from the matter and the signed-in staff, and a new task starts as NotStarted.
            for (part in listOf("\"subject\":\"Call the client\"", "\"body\":\"About the offer\"", "\"matterId\":\"m1\"", "\"staffId\":\"s1\"", "\"status\":\"NotStarted\"")) {
                assertTrue(request, request.contains(part))
            }
            // Exactly one request: the save posts once and fetches nothing else from the diary
            // server.
            assertEquals(1, diary.requests.size)
            // await yields a nullable Boolean, hence the comparison with true.
            assertTrue(LocalBackend.await { activity.isFinishing.takeIf { it } } == true) // saved: the form closes
        }
    }

    @Test
    fun savingFromTheChangesDialogSendsTheEditedHeadline() {
        asDiaryUser { userInfo, matter, diary ->
            diary.reply("PUT /tasks", 200, """{"id":"t9"}""")
            val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            IntentNavigator.openCalendarItemForResult(host, matter, CalendarItem.CalendarItemType.TODO, "t9", false)
            val activity = Robolectric.buildActivity(CalendarItemActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val todo = Todo.createNewTemplate(userInfo, matter).apply { subject = "Call the client" }
            // The form is filled by handing the template to the fragment directly, instead of
            // loading task t9 from the server.
            activity.supportFragmentManager.fragments.filterIsInstance<TodoFragment>().single().showCalendarItem(todo)

            activity.findViewById<EditText>(R.id.tv_cal_item_headline).setText("Call the client back")
            // Leaving for the matter with an unsaved headline raises the "discardChanges" dialog
            // rather than navigating at once.
            assertTrue(shadowOf(activity).clickMenuItem(R.id.action_matter))
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = activity.supportFragmentManager.findFragmentByTag("discardChanges") as AlertDialogFragment
            // The positive button saves, so a PUT carrying the edited headline should follow.
            dialog.onClick(dialog.dialog!!, DialogInterface.BUTTON_POSITIVE)

            val request = LocalBackend.await { diary.requests.firstOrNull { it.startsWith("PUT /tasks ") } }!!
            assertTrue(request, request.contains("\"subject\":\"Call the client back\""))
        }
    }

    @Test
    fun aNewAppointmentOpensInTheFormWithTheUserAsOrganiser() {
        // No firm info or staff id is set here; only the linked user info is.
        val userInfo = Gson().fromJson("""{"staffId":"s1","externalUser":{"email":"me@example.com","isLinked":true}}""", UserInfo::class.java)
        UserManager.getSessionData().oauthData.userInfo = userInfo
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        LocalBackend.signInUser(host).use {
            val matter = Gson().fromJson("""{"matterId":"m1","matterNumber":"2026/1"}""", MatterEntry::class.java)
            IntentNavigator.openCalendarItem(host, matter, Appointment.createNewTemplate(userInfo, matter), userInfo, true)
            val activity = Robolectric.buildActivity(CalendarItemActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()

            assertFalse(activity.isFinishing)
            // The first attendee row holds the organiser, the linked user's email.
            val organiser = activity.findViewById<ListView>(R.id.lv_attendees).getChildAt(0)
            assertEquals("me@example.com", organiser.findViewById<TextView>(R.id.tv_person_email).text.toString())
        }
        UserManager.getSessionData().oauthData.userInfo = null
    }

    /** Runs [block] for a Teams-linked diary user, staff "s1", with the Diary server (port 18094) up. */
    private fun asDiaryUser(block: (UserInfo, MatterEntry, LocalBackend) -> Unit) {
        val userInfo = Gson().fromJson("""{"staffId":"s1","externalUser":{"email":"me@example.com","isLinked":true}}""", UserInfo::class.java)
        UserManager.getSessionData().oauthData.userInfo = userInfo
        // Reflection reaches UserManager's private cache so the firm details can be set without a
        // server.
        @Suppress("UNCHECKED_CAST")
        val cache = UserManager::class.java.getDeclaredField("cache").apply { isAccessible = true }.get(UserManager) as HashMap<ReferenceDataType, Any?>
        // Only superDiary is set; the other firm fields stay at Gson's defaults.
        cache[ReferenceDataType.FIRM_INFO] = Gson().fromJson("""{"superDiary":true}""", FirmDetails::class.java)
        // Signed in as staff "s1", so the screen passes its login check.
        UserManager.getSessionData().oauthData.javaClass.getDeclaredField("staffId").apply { isAccessible = true }
            .set(UserManager.getSessionData().oauthData, "s1")
        LocalBackend.signIn(ApplicationProvider.getApplicationContext())
        val matter = Gson().fromJson("""{"matterId":"m1","matterNumber":"2026/1"}""", MatterEntry::class.java)
        // The diary server lives for the duration of the block and is closed after it returns.
        LocalBackend(18094).use { diary ->
            block(userInfo, matter, diary)
        }
        // Clean-up runs in reverse order: firm info removed, staff id blanked, user info cleared.
        cache.remove(ReferenceDataType.FIRM_INFO)
        UserManager.getSessionData().oauthData.javaClass.getDeclaredField("staffId").apply { isAccessible = true }
            .set(UserManager.getSessionData().oauthData, "")
        UserManager.getSessionData().oauthData.userInfo = null
    }
}
