package au.com.dorrafen.compose.domain.viewmodel.card.person

import accounting.FirmDataSource
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.contracts.LeapString
import app.data.matter.DataStore
import app.repository.PersonLabelRepository
import app.support.AppInjection
import app.support.LocalBackend
import au.com.dorrafen.docservices.models.card.Person
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A person's additional details (job H5): the firm's labels for the custom fields (doc API, port 18095) name the person's values. */
@RunWith(RobolectricTestRunner::class)
class PersonAdditionalDetailsViewModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun labelledCustomFieldsAreShownInFieldOrderWithThePersonsValues() {
        LocalBackend.signIn(context)
        LocalBackend(18095).use { server ->
            server.reply("GET /api/v1/firms/f1/personlabels", 200,
                """[{"Id":"label12","Value":"Licence"},{"Id":"label2","Value":"Occupation"},{"Id":"label1"}]""")
            val viewModel = PersonAdditionalDetailsViewModel(PersonLabelRepository(FirmDataSource(AppInjection.getInstance()), DataStore(context)))

            viewModel.onPersonDataAvailable(Person().apply { custom1 = "x"; custom2 = "Builder"; custom12 = "NSW 123" })
            LocalBackend.await { viewModel.customDetailsUiState.takeIf { it.isNotEmpty() } }

            assertEquals(listOf("", "Occupation", "Licence"), viewModel.customDetailsUiState.map { (it.key as LeapString.LocalString).value })
            assertEquals(listOf("x", "Builder", "NSW 123"), viewModel.customDetailsUiState.map { it.value })
        }
    }
}
