/*
 * Holds the state behind a card search screen: it keeps the loaded card list in mCardList and
 * filters it by text and card type into Compose state that the screen reads. initialise sets a
 * loading state and asks the loader for the CARD_LIST. The reply arrives on the event bus in
 * onCardSearchUpdate, which merges it into the held list and re-runs any held query. search writes
 * matching cards as CardEntryUI rows into cardListSearchItems, and onItemClick maps a row back to
 * its CardListEntry.
 */
package au.com.dorrafen.compose.domain.viewmodel.card

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import au.com.dorrafen.compose.domain.viewmodel.search.CardFilterOption
import au.com.dorrafen.docservices.models.card.Card
import au.com.dorrafen.docservices.models.card.CardList
import au.com.dorrafen.docservices.models.card.CardListEntry
import au.com.dorrafen.docservices.models.common.CardParams
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.leapdoc.analytics.SearchEvent
import au.com.dorrafen.leapdoc.analytics.SearchEventSource
import au.com.dorrafen.leapmobile.model.SessionData
import app.events.DataEvent
import app.events.EventBus
import app.activity.LoadingUiState
import app.repository.CardLoader
import org.greenrobot.eventbus.Subscribe

class CardSearchResultsViewModel(
    val cardRepository: CardLoader,
    val sessionData: SessionData
): ViewModel() {
    /**
     * Last query that search ran; null or empty means no active query.
     */
    private var currentQuery: String? = null
    var mCardList: CardList? = null

    /**
     * Rows shown by the screen; search always clears this list before refilling it.
     */
    val cardListSearchItems = mutableStateListOf<CardEntryUI>()
    private val _loadingUiState = mutableStateOf<LoadingUiState>(LoadingUiState.idleState)
    /**
     * True while the query is null or empty.
     */
    private val _idleState = mutableStateOf(true)
    private val _selectedFilterOption = mutableStateOf(CardFilterOption.ALL)
    private val _cardPicked = mutableStateOf<CardListEntry?>(null)

    /**
     * Registration here is paired with unregistering in onCleared, so the instance gets bus events
     * only while it is alive.
     */
    init {
        EventBus.getDefault().register(this)
    }

    private fun setCardPicked(cardListEntry: CardListEntry?) {
        _cardPicked.value = cardListEntry
    }

    private fun setIdleState(value: Boolean) {
        _idleState.value = value
    }

    private fun setLoadingUiState(value: LoadingUiState) {
        _loadingUiState.value = value
    }

    fun getCardPicked() = _cardPicked.value

    fun getIdleState() = _idleState.value

    fun getLoadingUiState() = _loadingUiState.value

    fun getSelectedFilterOption() = _selectedFilterOption.value

    fun setSelectedFilterOption(filterOption: CardFilterOption) {
        _selectedFilterOption.value = filterOption
    }

    fun initialise() {
        // The CARD_LIST event handler sets the idle state again.
        setLoadingUiState(LoadingUiState.loadingState)
        val params = CardParams(DataType.CARD_LIST, false)
        cardRepository.fetchList(params, null)
    }

    @Suppress("unused")
    @Subscribe
    fun onCardSearchUpdate(dataEvent: DataEvent<CardList>) {
        if (dataEvent.type == DataType.CARD_LIST) {
            setLoadingUiState(LoadingUiState.idleState)

            // A null or empty held list is replaced outright by the incoming payload rather than
            // merged.
            val hasPreviousDataToAdd = mCardList?.data?.isNotEmpty() == true
            if (hasPreviousDataToAdd) {
                // Replace entries that arrive again in the new payload
                mCardList?.data?.removeAll { dataEntry ->
                    dataEvent.data.data.any { it.cardId == dataEntry.cardId }
                }

                // Example: held [A, B] and incoming [B', C] by cardId give [A, B', C].
                mCardList?.data?.addAll(dataEvent.data.data)
            } else {
                mCardList = dataEvent.data
            }

            // A null or empty query is not re-run, so the visible rows stay as they were.
            val hasCurrentQueryToUpdateWith = currentQuery.isNullOrEmpty().not()
            if (hasCurrentQueryToUpdateWith) {
                // search skips a repeated query, so the held one is cleared to run on the new list.
                val query = currentQuery
                currentQuery = null
                search(query)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        currentQuery = null
        EventBus.getDefault().unregister(this)
    }

    fun onFilterButtonClicked() {

    }

    fun onItemClick(position: Int) {
        val lastSelectedItem = mCardList?.data?.filter {
            // Rows map back to entries by id; if several entries share that id, the last one is
            // picked.
            it.id == cardListSearchItems[position].id
        } as? ArrayList<CardListEntry>
        lastSelectedItem?.let {
            if (it.isNotEmpty()) setCardPicked(it.last())
        }
        SearchEvent(type = "Cards", source = SearchEventSource.LIST.string).log()
    }

    fun reload() {

    }

    /**
     * Clearing currentQuery lets the next search run even if it repeats the previous text.
     */
    fun reset() {
        currentQuery = null
        cardListSearchItems.clear()
        setIdleState(true)
        setLoadingUiState(LoadingUiState.idleState)
    }

    fun search(query: String?) {
        // Because of this check, changing the filter option alone does not refresh the rows until
        // a different query arrives.
        if (query == currentQuery) { return }
        currentQuery = query
        val queryIsEmpty = query.isNullOrEmpty()
        setIdleState(queryIsEmpty)
        val filteredList = mCardList?.data?.filter {
            it.contains(query)
        }?.filter {
            // ORGANISATION groups the Company, Business, Government and Trust card types.
            when(getSelectedFilterOption()) {
                CardFilterOption.ALL -> true
                CardFilterOption.PEOPLE -> Card.Type.getType(it.type) == Card.Type.People
                CardFilterOption.ORGANISATION -> Card.Type.getType(it.type).let { type ->
                    type == Card.Type.Company
                            || type == Card.Type.Business
                            || type == Card.Type.Government
                            || type == Card.Type.Trust
                }
            }
        }
        // The display name falls back from shortName to fullName to an empty string, and
        // isLastItem is always false here.
        val cardListSearchUiItems = filteredList?.map {
            CardEntryUI(
                id = it.id,
                shortName = it.shortName ?: it.fullName ?: "",
                description = it.desc,
                type = Card.Type.getType(it.type),
                peopleCount = it.persons?.size ?: 0,
                isLastItem = false,
                iconUrl = it.firstWebAddress?.address
            )
        }
        // If no card list has loaded yet, the rows end up empty.
        cardListSearchItems.clear()
        cardListSearchUiItems?.let { cardListSearchItems.addAll(it) }
    }
}
