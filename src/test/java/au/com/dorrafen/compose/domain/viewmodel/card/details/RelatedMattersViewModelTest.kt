/*
 * Drives RelatedMattersViewModel directly, with no backend. Matters built from JSON are fed in,
 * and clicks and dialog closing are checked against its UI state fields. The order of steps
 * matters: onDialogClose clears the restricted matter's error before the empty list is fed in.
 */
package au.com.dorrafen.compose.domain.viewmodel.card.details

import app.contracts.LeapString
import au.com.dorrafen.docservices.models.matter.MatterEntry
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A card's linked matters: listed from the card's matters; an accessible one opens, a restricted one says so. */
@RunWith(RobolectricTestRunner::class)
class RelatedMattersViewModelTest {
    /**
     * Gson fills only the fields present in the JSON; fileNumber is F- plus the id, so rows can be
     * told apart.
     */
    private fun matter(id: String, accessible: Boolean): MatterEntry = Gson().fromJson(
        """{"matterId":"$id","fileNumber":"F-$id","matterStatus":"Open","accessible":$accessible}""", MatterEntry::class.java)

    @Test
    fun anAccessibleMatterOpensAndARestrictedOneShowsAnErrorUntilClosed() {
        val viewModel = RelatedMattersViewModel()
        viewModel.onMatterCardDataAvailable(listOf(matter("m1", true), matter("m2", false)))
        assertEquals(listOf("F-m1", "F-m2"), viewModel.relatedMattersUiState.map { it.fileNumber })

        // An accessible matter becomes the selected one and sets showRelatedMatted so the tab can
        // open it.
        viewModel.onRelatedMatterClick(viewModel.relatedMattersUiState[0])
        assertTrue(viewModel.relatedMattersTabUiState.showRelatedMatted)
        assertEquals("m1", viewModel.relatedMattersTabUiState.selectedRelatedMatter?.matterId)

        // A restricted matter does not open; instead it sets an error whose body is a local
        // string.
        viewModel.onRelatedMatterClick(viewModel.relatedMattersUiState[1])
        assertEquals("Access Restricted", (viewModel.loadingUiState.errorMessage?.body as LeapString.LocalString).value)
        viewModel.loadingUiState.onDialogClose(true)
        assertNull(viewModel.loadingUiState.errorMessage)
        assertFalse(viewModel.loadingUiState.showDialog)

        // An empty list clears the rows and sets the empty flag on the loading state.
        viewModel.onMatterCardDataAvailable(emptyList())
        assertTrue(viewModel.relatedMattersUiState.isEmpty())
        assertEquals(true, viewModel.loadingUiState.isEmpty)
    }
}
