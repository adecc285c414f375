/*
 * Covers saving a task through TaskViewModel. The view model is built on a CalendarItemService
 * whose API comes from CalendarApiFactory and points at the diary LocalBackend on port 18094. A
 * first view model is initialised from a matter and a task, edited, saved and then closes. The
 * test checks the PUT body for the edited and unchanged fields. A second view model with the same
 * inputs meets a 500 reply and must show an error and stay open.
 */
package au.com.dorrafen.compose.domain.viewmodel.schedule

import androidx.test.core.app.ApplicationProvider
import app.diary2.CalendarItemService
import app.repository.CalendarApiFactory
import app.support.AppInjection
import app.support.LocalBackend
import au.com.dorrafen.docservices.models.diary.CalendarItem
import au.com.dorrafen.docservices.models.diary.Todo
import au.com.dorrafen.docservices.models.matter.MatterEntry
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Editing a matter's task: marking it complete and saving sends the whole task to the
 * Diary server (port 18094) and closes the screen; a refused save shows the error and stays.
 */
@RunWith(RobolectricTestRunner::class)
class TaskViewModelTest {

    @Test
    fun aCompletedTaskIsSavedToTheDiaryAndARefusedSaveShowsTheError() {
        LocalBackend.signIn(ApplicationProvider.getApplicationContext())
        // Only the matterId and matterNumber are set on the matter.
        val matter = Gson().fromJson("""{"matterId":"m1","matterNumber":"2026/1"}""", MatterEntry::class.java)
        // The owner s9 differs from the only assignee s1, so the body check can tell the owner
        // apart.
        val task = Gson().fromJson("""{"id":"t1","matterId":"m1","subject":"File defence","status":"NotStarted","importance":1,
            "owner":{"staffId":"s9","name":"Bo Chan"},"assignees":[{"staffId":"s1","name":"Me"}]}""", Todo::class.java)
        LocalBackend(18094).use { diary ->
            diary.reply("PUT /tasks", 200, """{"id":"t1"}""")
            val viewModel = TaskViewModel(CalendarItemService(CalendarApiFactory.create(AppInjection.getInstance())))
            // The same task object is reused for the second view model.
            viewModel.initialise(matter, task, false)
            assertEquals("File defence", viewModel.uiState.detailsUiState.subject)

            // The status is passed as the enum's ordinal index, not as the enum itself.
            viewModel.onStatusChange(CalendarItem.Status.COMPLETED.ordinal)
            viewModel.onDescriptionChange("Filed at court")
            viewModel.onSave()
            // takeIf gives null while shouldQuit is false, so the wait ends once the screen asks
            // to close.
            assertTrue(LocalBackend.await { viewModel.uiState.shouldQuit.takeIf { it } } == true)
            val request = diary.requests.single()
            // The body holds the id, the new status, a completed timestamp as a string, the
            // description as body, and the owner's staffId, unchanged.
            for (part in listOf("\"id\":\"t1\"", "\"status\":\"Completed\"", "\"completed\":\"", "\"body\":\"Filed at court\"", "\"staffId\":\"s9\"")) {
                assertTrue(request, request.contains(part))
            }
            assertEquals("NotStarted", Gson().toJsonTree(task).asJsonObject["status"].asString) // the loaded task is left as it was

            // Registering the path again makes the next PUT answer 500 with an empty body.
            diary.reply("PUT /tasks", 500, "")
            // A fresh instance keeps the first view model's shouldQuit out of this check.
            val refused = TaskViewModel(CalendarItemService(CalendarApiFactory.create(AppInjection.getInstance())))
            refused.initialise(matter, task, false)
            refused.onSave()
            // Waits until an error message appears, and fails if none does.
            assertNotNull(LocalBackend.await { refused.loadingUiState.errorMessage })
            assertFalse(refused.uiState.shouldQuit)
        }
    }
}
