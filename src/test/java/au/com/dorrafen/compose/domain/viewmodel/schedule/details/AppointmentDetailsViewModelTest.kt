/*
 * Covers the appointment details view model against the diary LocalBackend on port 18094. The
 * model is built from one diary API, the session, SupportActions and a TeamsMeetingUrlUseCase that
 * shares the same API and session. It is loaded with an appointment that has only an id, so every
 * detail that is shown must come from the GET reply. The test then deletes the appointment and
 * checks that the screen closes. The view model is unregistered from the default EventBus in
 * finally, so it does not stay registered into later tests.
 */
package au.com.dorrafen.compose.domain.viewmodel.schedule.details

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.contactaction.SupportActions
import app.meetings.TeamsMeetingUrlUseCase
import app.push.UserManager
import app.repository.CalendarApiFactory
import app.support.AppInjection
import app.support.LocalBackend
import au.com.dorrafen.docservices.models.diary.Appointment
import au.com.dorrafen.docservices.models.matter.MatterEntry
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Viewing an appointment: it is fetched from the Diary server (port 18094) and shown with
 * its place, attendees and cleaned description, a map of the place is asked for, and delete closes it.
 */
@RunWith(RobolectricTestRunner::class)
class AppointmentDetailsViewModelTest {

    @Test
    fun theFetchedAppointmentIsShownAndDeletingItClosesTheScreen() {
        val context: Context = ApplicationProvider.getApplicationContext()
        val session = UserManager.getSessionData()
        LocalBackend.signIn(context)
        // The API is created after sign-in, and one instance serves both the view model and the
        // Teams use case.
        val diaryApi = CalendarApiFactory.create(AppInjection.getInstance())
        LocalBackend(18094).use { diary ->
            diary.reply("GET /appointments/a1", 200, """{"id":"a1","matterId":"m1","subject":"Mediation",
                "location":"1 George St, Sydney","body":"<!--[if mso]--> Bring the file <!--end-->",
                "start":"2026-03-10T01:00:00Z","end":"2026-03-10T02:00:00Z","organizer":{"staffId":"s9","name":"Bo Chan"},
                "attendees":[{"name":"Ann Lee","address":"ann@example.com"}]}""")
            // The delete reply is registered up front, so both calls are served from the start.
            diary.reply("DELETE /appointments/a1", 200, """{"id":"a1"}""")
            val viewModel = AppointmentDetailsViewModel(diaryApi, session, SupportActions(context), TeamsMeetingUrlUseCase(session, diaryApi))
            try {
                // The first argument is false, and the appointment passed carries only "a1".
                viewModel.loadAppointment(false, Gson().fromJson("""{"matterId":"m1"}""", MatterEntry::class.java),
                    Gson().fromJson("""{"id":"a1"}""", Appointment::class.java))
                // Waits until a subject appears, and the !! fails the test if the wait ends with
                // null.
                val state = LocalBackend.await { viewModel.appointmentDetailsUiState.takeIf { it.subject != null } }!!
                assertEquals("Mediation", state.subject)
                assertEquals("1 George St, Sydney", state.location)
                // The raw body wraps the text in HTML comments and spaces. Those are stripped and
                // the rest trimmed to "Bring the file".
                assertEquals("Bring the file", state.description)
                assertEquals("Bo Chan", state.organiser!!.name)
                // Attendees keep their address from the reply.
                assertEquals(listOf("ann@example.com"), state.attendees.map { it.address })
                assertFalse(state.isEditable) // someone else organises it
                assertFalse(viewModel.loadingUiState.isLoading)
                // The address is URL-encoded, so spaces become + and the comma becomes %2C. The
                // zoom is fixed at 18 and the size is width x height, here 600x300. Only the part
                // before the key's value is checked.
                assertTrue(viewModel.generateStaticMapImage("1 George St, Sydney", 600, 300)!!
                    .startsWith("https://maps.googleapis.com/maps/api/staticmap?center=1+George+St%2C+Sydney&zoom=18&size=600x300&key="))

                viewModel.delete()
                // Waits until onQuit turns true after the delete call.
                assertTrue(LocalBackend.await { viewModel.appointmentDetailsUiState.onQuit.takeIf { it } } == true)
                // The DELETE is the last request the server saw, after the earlier GET.
                assertEquals("DELETE /appointments/a1", diary.requests.last())
            } finally {
                org.greenrobot.eventbus.EventBus.getDefault().unregister(viewModel)
            }
        }
    }
}
