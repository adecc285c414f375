/*
 * Loads a matter's cards, turns them into a sorted list of rows, and lets the user pick a card and
 * then one of its email contacts. loadMatterCardList asks MatterRepository for the matter. The
 * result comes back later as a DataEvent on the EventBus, which onCardListAvailable receives. That
 * handler fills matterCardList and the Compose list matterCardListUiState in the same order, and
 * loadingUiState shows progress, errors and the empty case. onCardPicked looks the picked row up
 * in matterCardList, so it only finds cards after a bundle has loaded. It then fetches the card's
 * email contacts in a coroutine and either picks one directly or puts them in matterCardListUI for
 * the user to choose.
 */
package au.com.dorrafen.compose.domain.viewmodel.card

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.card.Card
import au.com.dorrafen.docservices.models.card.Card2
import au.com.dorrafen.docservices.models.card.CardListEntry
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.common.MatterParams
import au.com.dorrafen.docservices.models.matter.MatterBundle
import au.com.dorrafen.docservices.models.matter.ZalleVex
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.leapmobile.model.SessionData
import au.com.dorrafen.services.models.email.EmailContact
import au.com.dorrafen.compose.ui.contactpicker.ContactContext

import app.events.DataEvent
import app.events.EventBus

import org.greenrobot.eventbus.Subscribe

import app.activity.ErrorMessage
import app.activity.LoadingUiState
import app.contacts.CardPickerUseCase
import app.contracts.LeapString
import app.repository.MatterRepository

class MatterCardListViewModel(
    private val cardPickerUseCase: CardPickerUseCase,
    val matterRepository: MatterRepository,
    val sessionData: SessionData,
) : ViewModel()
{
    /**
     * Backed by Compose state, so UI reading loadingUiState recomposes when it changes, while only
     * this class can set it.
     */
    private val loadingUiStateDelegate = mutableStateOf(LoadingUiState.idleState)
    private fun setLoadingUiState(value: LoadingUiState)
    {
        loadingUiStateDelegate.value = value
    }
    val loadingUiState: LoadingUiState get() = loadingUiStateDelegate.value

    /**
     * Observable rows for the UI; each loaded bundle with cards clears and refills it.
     */
    val matterCardListUiState = mutableStateListOf<CardEntryUI>()

    /**
     * Holds the contact list to offer and the picked contact; every update goes through copy, so
     * the other field is kept.
     */
    private val matterCardListUIDelegate = mutableStateOf(MatterCardListUI())
    private fun setMatterCardListUI(value: MatterCardListUI)
    {
        matterCardListUIDelegate.value = value
    }
    val matterCardListUI: MatterCardListUI get() = matterCardListUIDelegate.value

    /**
     * Model entries in the same order as matterCardListUiState, kept so picked rows can be mapped
     * back by toCardListEntry.
     */
    private val matterCardList = ArrayList<CardListEntry>()

    init
    {
        // Must be registered before fetchMatter publishes, or the result event is missed;
        // onCleared undoes it.
        EventBus.getDefault().register(this)
    }

    override fun onCleared() {
        super.onCleared()
        EventBus.getDefault().unregister(this)
    }

    fun loadMatterCardList(matterEntry: MatterEntry?)
    {
        setLoadingUiState(LoadingUiState.loadingState)
        val matterParams = MatterParams(DataType.MATTER, false)
        matterParams.matterId = matterEntry?.matterId
        // Nothing is returned here; a null matterEntry sends a null matterId, and the outcome
        // arrives through onCardListAvailable.
        matterRepository.fetchMatter(matterParams, null)
    }

    @Subscribe
    fun onCardListAvailable(dataEvent: DataEvent<MatterBundle>)
    {
        // Events of other data types on the same bus are ignored and the loading state is left
        // unchanged.
        if (dataEvent.type == DataType.MATTER)
        {
            if (dataEvent.error != null)
            {
                val errorMessage = ErrorMessage(
                    LeapString.ResourceString(R.string.error), dataEvent.error
                )
                // The error dialog stays up until closed, and closing it returns the state to
                // idle.
                setLoadingUiState(LoadingUiState(false, errorMessage, showDialog = true, onDialogClose = { setLoadingUiState(LoadingUiState.idleState) }))
            } else
            {
                // With no cards only the state changes; rows from an earlier bundle stay in both
                // lists.
                if (dataEvent.data.cards.isEmpty())
                {
                    setLoadingUiState(LoadingUiState.emptyState)
                } else
                {
                    setLoadingUiState(LoadingUiState.idleState)

                    val matterBundle = dataEvent.data
                    // Cards without an id are left out and can never be matched; a repeated id
                    // keeps the later card.
                    val cards = HashMap<String, Card2>()
                    for (card in matterBundle.cards)
                    {
                        card.cardId?.let { cards[it] = card }
                    }

                    val newCardList = ArrayList<CardListEntry>()
                    // The list follows zalleVexList: only Card details whose card is in the
                    // bundle become entries, so details pointing at absent cards are skipped.
                    for (zalleVex in matterBundle.zalleVexList)
                    {
                        if (zalleVex.type != ZalleVex.Type.Card)
                        {
                            continue
                        }
                        val card = cards.get(zalleVex.cardId)
                        if (card != null)
                        {
                            val cardListEntry = CardListEntry.fromCard2(card)
                            newCardList.add(cardListEntry)
                        }
                    }

                    if (newCardList.size > 1)
                    {
                        // compareValues puts entries with a null shortName first.
                        newCardList.sortWith(ShortNameComparator())
                    }
                    matterCardList.clear()
                    matterCardList.addAll(newCardList)
                    // Card types are looked up with their first letter in upper case
                    val newList = newCardList.map {
                        // The name falls back from shortName to fullName to an empty string; the
                        // person count is 0 when persons is null.
                        CardEntryUI(it.id, it.shortName ?: it.fullName ?: "", it.desc, Card.Type.getType(it.type.replaceFirstChar { c -> c.uppercase() }), it.persons?.size ?: 0, false, it.firstWebAddress?.address)
                    }
                    matterCardListUiState.clear()
                    matterCardListUiState.addAll(newList)
                }
            }
        }
    }

    fun onCardPicked(cardEntryUI: CardEntryUI?)
    {
        viewModelScope.launch {
            // An unknown row or an entry without an id ends here, before the loading state is
            // touched.
            val cardListEntry = toCardListEntry(cardEntryUI) ?: return@launch
            val cardId = cardListEntry.id ?: return@launch
            setLoadingUiState(LoadingUiState.loadingState)
            try
            {
                val emailContacts = cardPickerUseCase.getEmailContactList(cardId)
                when
                {
                    emailContacts.isEmpty() ->
                    {
                        val errorMessage = ErrorMessage(LeapString.ResourceString(R.string.email_address_not_available))
                        setLoadingUiState(LoadingUiState(false, errorMessage, showDialog = true, onDialogClose = { setLoadingUiState(LoadingUiState.idleState) }))
                        return@launch
                    }
                    // One contact whose email equals the card's own address is picked at once,
                    // with no chooser shown.
                    emailContacts.size == 1 && emailContacts.first().email == cardListEntry.emailAddress ->
                    {
                        onEmailContactPicked(emailContacts.first()!!)
                        return@launch
                    }
                    else ->
                    {
                        // The list stays in the UI state until resetEmailContactListToShow sets it
                        // back to null.
                        setMatterCardListUI(matterCardListUI.copy(emailContactListToShow = emailContacts))
                        setLoadingUiState(LoadingUiState.idleState)
                    }
                }
            }
            catch (e: Exception)
            {
                val errorMessage = ErrorMessage(LeapString.ResourceString(R.string.error), e)
                setLoadingUiState(LoadingUiState(false, errorMessage, showDialog = true, onDialogClose = { setLoadingUiState(LoadingUiState.idleState) }))
            }
        }
    }

    fun onEmailContactPicked(emailContact: EmailContact)
    {
        // Replaces any earlier pick and leaves emailContactListToShow as it is.
        setMatterCardListUI(matterCardListUI.copy(contactContextPicked = ContactContext(emailContactLegacy = emailContact)))
    }

    fun resetEmailContactListToShow()
    {
        setMatterCardListUI(matterCardListUI.copy(emailContactListToShow = null))
    }

    fun toCardListEntry(cardEntryUI: CardEntryUI?): CardListEntry?
    {
        // Returns the first entry whose cardId equals the row's id; a null row matches an entry
        // whose cardId is null.
        return matterCardList.find { it.cardId == cardEntryUI?.id }
    }
}
