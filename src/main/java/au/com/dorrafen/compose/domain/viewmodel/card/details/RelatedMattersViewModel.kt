/*
 * Turns a card's related matter entries into list rows and drives the tab's loading, empty and
 * error state. onLoadingCardDetails marks loading, and onMatterCardDataAvailable replaces the rows
 * and keeps the raw entries. onRelatedMatterClick then finds the raw entry by guid and either
 * opens it through relatedMattersTabUiState or shows an error dialog. Clicks rely on the entries
 * stored by the latest onMatterCardDataAvailable call.
 */
package au.com.dorrafen.compose.domain.viewmodel.card.details

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.activity.ErrorMessage
import app.activity.LoadingUiState
import app.contracts.LeapString
import app.ui.shared.ListMenuItem
import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.evsafen.MatterEntryUI
import au.com.dorrafen.docservices.models.card.Card
import au.com.dorrafen.docservices.models.matter.MatterEntry

class RelatedMattersViewModel: CardDetailsPageView()
{
    var relatedMattersUiState = mutableStateListOf<MatterEntryUI>()
        private set

    var relatedMattersTabUiState: RelatedMattersTabUi by mutableStateOf(
        RelatedMattersTabUi()
    )
        private set

    /**
     * Raw entries from the last onMatterCardDataAvailable call; onRelatedMatterClick searches this
     * list by guid to recover the full MatterEntry behind a row.
     */
    private var evsaFen: List<MatterEntry>? = listOf()

    var loadingUiState: LoadingUiState by mutableStateOf(
        LoadingUiState.idleState
    )
        private set

    /**
     * Loading stays on until onMatterCardDataAvailable sets the empty or idle state.
     */
    override fun onLoadingCardDetails() {
        loadingUiState = LoadingUiState.loadingState
    }

    override fun onCardDataAvailable(card: Card?) {
        /*NO OP*/
    }

    override fun onListMenuItemSelected(listMenuItem: ListMenuItem) {
    }

    override val pageTitle: String
        get() = "MATTERS"
    override val menuTitle: String?
        get() = null
    override val bottomSheetMenus: List<ListMenuItem>
        get() = listOf()
    override val showsFab: Boolean
        get() = false

    /**
     * Rows are cleared first, so repeated calls replace the list rather than append to it. A null
     * or empty list leaves no rows and sets emptyState. For example, three entries give three rows
     * and idleState.
     */
    override fun onMatterCardDataAvailable(evsaFen: List<MatterEntry>?) {
        relatedMattersUiState.clear()
        this.evsaFen = evsaFen

        if(evsaFen.isNullOrEmpty()) {
            loadingUiState = LoadingUiState.emptyState
        }
        else {
            relatedMattersUiState.addAll(evsaFen.map {
                // Each row keeps matterGUID as guid, which is the only key onRelatedMatterClick
                // uses to find the source entry.
                MatterEntryUI(
                    guid = it.matterGUID,
                    fileNumber = it.matterNumber,
                    isAccessible = it.isAccessible,
                    isConfirmed = it.isConfirmed,
                    isArchived = it.isArchived,
                    isCompleted = it.isCompleted,
                    status = it.matterStatus,
                    firstDescription = it.firstDescription,
                    firstDescriptionLong = it.firstDescriptionLong,
                    secondDescription = it.secondDescription,
                    customDescription = it.customDescription,
                    staffInitials = it.staffInitials
                )
            })

            loadingUiState = LoadingUiState.idleState
        }
    }

    fun onRelatedMatterClick(entry: MatterEntryUI) {
        // The early return covers only a null evsaFen. If no entry has the clicked guid, first
        // { } throws, so the UI rows and evsaFen must stay in step.
        val selectedMatter = evsaFen?.first { it.matterGUID == entry.guid }
            ?: return

        if(selectedMatter.isAccessible)
            // An accessible matter is opened by setting both tab fields together, so the selection
            // and the show flag never disagree.
            relatedMattersTabUiState = relatedMattersTabUiState.copy(showRelatedMatted = true, selectedRelatedMatter = selectedMatter)
        else
         {
             val error =  Exception("Access Restricted")

             val errorMessage = ErrorMessage(
                 title = LeapString.ResourceString(R.string.error),
                 exception = error
             )

             // An inaccessible matter reuses loadingUiState to show an error dialog, replacing any
             // current loading state; closing the dialog resets it to idle.
             loadingUiState = LoadingUiState(
                 isLoading = false,
                 errorMessage = errorMessage,
                 showDialog = true,
                 onDialogClose = {
                     loadingUiState = LoadingUiState.idleState
                 }
             )
        }
    }
}
