/*
 * Holds the state behind a recipient picker. It loads a matter's recipient entries once through a
 * weakly held data source. It then tracks which recipient, and which of its people, is selected,
 * and builds a name and address preview for that choice. Full entries live in a private list,
 * while a Compose-observed immutable UI state carries only what the screen shows. Every change
 * replaces that state with a modified copy. Selection indexes are used directly against the
 * private list, so they resolve to entries only after loadRecipients has filled it.
 */
package au.com.dorrafen.compose.domain.viewmodel.correspondence.newdocument

import androidx.compose.material.icons.outlined.ArrowDropDown
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import app.contracts.LeapString
import app.ui.shared.ListMenuItem
import app.ui.shared.ListMenuSection

import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.common.CardParams
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.matter.SiriusZalleVexEntry

import java.lang.ref.WeakReference

class NewDocumentRecipientViewState {

    // MARK: State delegate:
    private val uiStateDelegate: MutableState<NewDocumentRecipientUiState> = mutableStateOf(
        NewDocumentRecipientUiState()
    )

    /**
     * Reading this goes through a Compose MutableState, so composables that read it recompose
     * after each setUiState.
     */
    val uiState: NewDocumentRecipientUiState
        get() = uiStateDelegate.value

    private fun setUiState(state: NewDocumentRecipientUiState) {
        uiStateDelegate.value = state
    }

    // MARK: View event handling:

    val selectedCardIconResIdForPreview: Int
        get() {
            // Falls back to the default person icon when nothing is selected or no entries are
            // loaded yet; otherwise the selected entry decides the icon.
            val selectedIndex = uiState.selectedRecipientIndex
                ?: return R.drawable.ic_person_28
            val selectedCardEntry =
                detailEntries?.get(selectedIndex)
                    ?: return R.drawable.ic_person_28
            return NewDocumentDataGenerator.decideCardIcon(selectedCardEntry)
        }

    val selectedRecipientEntry: SiriusZalleVexEntry?
        get() {
            return uiState.selectedRecipientIndex?.let {
                // getOrNull turns an index past the end of the loaded list into null instead of
                // throwing.
                detailEntries?.getOrNull(it)
            }
        }

    /**
     * Reselecting the current index does nothing, so a person already chosen within that recipient
     * is kept; a different index enables Next and clears the person choice.
     */
    fun onSelectRecipient(index: Int) {
        if (uiState.selectedRecipientIndex == null ||
            index != uiState.selectedRecipientIndex
        ) {
            // The new index must be stored before selectedRecipientEntry is read below, because
            // that getter looks the entry up from uiState.
            setUiState(uiState.copy(selectedRecipientIndex = index, enableNextButton = true))
            selectedPersonId = null
            if (selectedRecipientEntry != null) {
                // Example: an entry with three persons gives hasMultiplePeople true and
                // selectedPersonNumber 3; one person gives false and 1; no persons list gives 0.
                val personCount = selectedRecipientEntry?.persons?.size ?: 0
                setUiState(
                    uiState.copy(
                        hasMultiplePeople = personCount > 1,
                        selectedPersonNumber = personCount,
                        displayIconVector = Icons.Outlined.ArrowDropDown,
                        peopleListMenuItems = NewDocumentDataGenerator.generatePeopleMenuItems(
                            selectedRecipientEntry?.persons,
                            ListMenuSection(0),
                            100
                        )
                    )
                )
            } else {
                // Nothing is loaded or the index has no entry, so no people and no dropdown icon
                // are shown.
                setUiState(uiState.copy(selectedPersonNumber = 0, hasMultiplePeople = false, displayIconVector = null))
            }
        }
    }

    suspend fun loadRecipients(matterId: String) {

        val logLogicError = { message: String ->
            // TODO:Recipient: Log the error.
        }

        // Loads only once per instance; any non-null entry list stops further calls, even one that
        // processEntries later rejects.
        if (detailEntries != null) return

        val dataProviderValue = dataProvider?.get()
        if (dataProviderValue == null) {
            logLogicError("No data provider is set.")
            return
        }

        val details = dataProviderValue.loadSiriusZalleVex(matterId = matterId)
        if (details == null) {
            logLogicError("No matter details found.")
            return
        }

        val entries = NewDocumentDataGenerator.processZalleVex(details)
        // Stored before the list check below, so selection and preview can resolve entries even
        // when no UI list is produced.
        detailEntries = entries

        val list = NewDocumentDataGenerator.processEntries(entries)
        if (list == null) {
            logLogicError("No entries found.")
            return
        }

        setUiState(uiState.copy(recipientEntries = list))
    }

    fun onPersonSelected(item: ListMenuItem) {
        // Only a String payload counts as a person id; any other payload returns to no specific
        // person.
        selectedPersonId = item.data as? String
        // A chosen person counts as 1; otherwise the count is the recipient's number of persons
        // (e.g. 3), or 0 with no recipient.
        setUiState(
            uiState.copy(
                selectedPersonNumber = if (selectedPersonId != null) 1 else selectedRecipientEntry?.persons?.size
                    ?: 0,
                peopleListMenuItems = NewDocumentDataGenerator.generatePeopleMenuItems(
                    selectedRecipientEntry?.persons, ListMenuSection(0),
                    item.id
                )
            )
        )
    }

    fun clearPreview() {
        setUiState(uiState.copy(preview = null))
    }

    /**
     * Each missing piece (selection, entry, card id, data source, card) ends the call early and
     * leaves the current preview untouched.
     */
    suspend fun onPreview() {
        val logLogicError = { message: String ->
            // TODO:Recipient: Log the error.
        }

        val selectedIndex = uiState.selectedRecipientIndex
        if (selectedIndex == null) {
            logLogicError("No recipient selected, but the preview button is enabled.")
            return
        }

        val selectedCardEntry = detailEntries?.get(selectedIndex)

        if (selectedCardEntry == null) {
            logLogicError("No recipient entry found for the selected index.")
            return
        }

        val selectedCardId = selectedCardEntry.cardId
        if (selectedCardId == null) {
            logLogicError("No cardId found for the selected recipient entry.")
            return
        }

        val dataRequest = CardParams(DataType.CARD, false).apply {
            this.cardId = selectedCardId
        }
        val dataProviderValue = dataProvider?.get()
        if (dataProviderValue == null) {
            logLogicError("No data provider is set.")
            return
        }

        val card = dataProviderValue.loadCard(dataRequest)
        if (card == null) {
            logLogicError("No card found for the cardId.")
            return
        }

        // With no person chosen, the card's description names the recipient; a chosen id not found
        // among the entry's persons shows the no-person-selected text.
        val selectedPersonName = if (selectedPersonId == null) {
            LeapString.LocalString(card.description)
        } else {
            val selectedPerson = selectedCardEntry.persons?.firstOrNull { it.id == selectedPersonId }
            selectedPerson?.fullName?.let { LeapString.LocalString(it) }
                ?: LeapString.ResourceString(R.string.recipient_no_person_selected)
        }

        // A card without a display address shows the no-address-linked text instead.
        val selectedPersonAddress = card.displayAddress?.let { LeapString.LocalString(it) }
            ?: LeapString.ResourceString(R.string.recipient_no_address_linked)

        setUiState(
            uiState.copy(
                preview = RecipientPreview(
                    selectedPersonName,
                    selectedPersonAddress
                )
            )
        )
    }

    fun isRecipientSelected(index: Int): Boolean = uiState.selectedRecipientIndex == index

    // MARK: Private stored properties.
    // True storage for all the card details, [uiState] is just a subset.
    private var detailEntries: List<SiriusZalleVexEntry>? = null

    // MARK: API Dependencies:

    var dataProvider: WeakReference<CorrespondenceDataSource>? = null
    /**
     * Set by onPersonSelected and cleared when another recipient is selected; null means no
     * specific person is chosen.
     */
    var selectedPersonId: String? = null
        private set
}
