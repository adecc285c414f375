/*
 * Keeps the Compose state for searching cards. initialise asks cardRepository for the card list,
 * and the reply arrives over EventBus in onCardSearchUpdate, which merges it into mCardList,
 * re-runs the current query and rebuilds the recent cards. search and filter changes run
 * cardQueryUseCase in a coroutine that fills cardListSearchItems. Clicks on a result or a recent
 * card resolve to a CardListEntry in cardPicked, which the UI clears through
 * onCardDetailsLaunched. The view model registers with EventBus in init and unregisters in
 * onCleared, so events reach it only while it is alive.
 */
package au.com.dorrafen.compose.domain.viewmodel.search

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope

import app.activity.LoadingUiState
import app.docs.repository.CardSearchUseCase
import app.docs.repository.RecentCardsStore
import app.events.DataEvent
import app.events.EventBus
import app.repository.CardLoader

import au.com.dorrafen.compose.domain.viewmodel.card.CardEntryUI
import au.com.dorrafen.docservices.models.card.Card
import au.com.dorrafen.docservices.models.card.CardList
import au.com.dorrafen.docservices.models.card.CardListEntry
import au.com.dorrafen.docservices.models.common.CardParams
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.leapdoc.analytics.ExceptionEvent
import au.com.dorrafen.leapdoc.analytics.GlobalSearchSessionEvent
import au.com.dorrafen.leapdoc.analytics.SearchEvent
import au.com.dorrafen.leapdoc.analytics.SearchEventSource
import au.com.dorrafen.leapmobile.model.SessionData

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe

class GlobalSearchCardViewModel(
    val cardRepository: CardLoader,
    val sessionData: SessionData,
    private val recentCardUseCase: RecentCardsStore,
    private val cardQueryUseCase: CardSearchUseCase
) : SearchViewModel() {

    /**
     * Shows loading until a CARD_LIST event comes back through onCardSearchUpdate, which is the
     * only place that sets the state back to idle.
     */
    fun initialise() {
        loadingUiState = LoadingUiState.loadingState
        cardRepository.fetchList(CardParams(DataType.CARD_LIST, false), null)
    }

    /**
     * Gets events of every DataType but handles only CARD_LIST. Entries whose cardId is in the new
     * list are replaced and the rest are kept. For example, existing [A, B] and new [B', C] become
     * [A] after removal and then [A, B', C].
     */
    @Subscribe
    fun onCardSearchUpdate(dataEvent: DataEvent<*>) {
        if (dataEvent.type === DataType.CARD_LIST) {
            loadingUiState = LoadingUiState.idleState
            val newList = dataEvent.data as? CardList
            // When there is nothing yet, mCardList takes the event's own list object, and later
            // merges change that object in place. A payload that is not a CardList leaves
            // mCardList null.
            if (mCardList?.data.isNullOrEmpty()) {
                mCardList = newList
            } else {
                mCardList?.data?.removeAll { cardListEntry ->
                    newList?.data?.find { it.cardId == cardListEntry.cardId } != null
                }
                mCardList?.data?.addAll(newList?.data ?: emptyList())
            }
            // re-run search
            if (currentQuery?.isNotEmpty() == true) {
                // forceReload is needed here because the query has not changed, and the search
                // must run again against the updated data.
                doSearch(currentQuery, true)
            }
            loadRecentCards()
        }
    }

    var loadingUiState: LoadingUiState by mutableStateOf(LoadingUiState.idleState)
        private set

    /**
     * Rebuilt in full each time a search finishes.
     */
    val cardListSearchItems: SnapshotStateList<CardEntryUI> = mutableStateListOf()

    /**
     * Stays set until onCardDetailsLaunched clears it. Because the state ignores an equal value,
     * picking the same card again only registers after that reset.
     */
    var cardPicked: CardListEntry? by mutableStateOf(null)
        private set

    /**
     * True after reset and at start, and set false once a non-empty query starts a search. reload
     * uses it to decide between a recent-cards refresh and a full fetch.
     */
    var idleState: Boolean by mutableStateOf(true)
        private set

    var selectedFilterOption: CardFilterOption by mutableStateOf(CardFilterOption.ALL)
        private set

    override val hasDefaultFilter: Boolean
        get() = selectedFilterOption == CardFilterOption.ALL

    val recentCardItems: SnapshotStateList<CardEntryUI> = mutableStateListOf()

    /**
     * The last non-empty query that was searched. doSearch uses it to skip repeats, and the
     * refresh paths use it to re-run the search.
     */
    private var currentQuery: String? = null
    /**
     * The full card list merged from events. Recent cards are looked up in it, and it is the
     * fallback when a click is resolved.
     */
    var mCardList: CardList? = null
    private var searchCardList: CardList? = null
    private var searchJob: Job? = null
    /**
     * Counts result clicks, and onClose reports the count.
     */
    private var searchCount = 0

    // The CARD_LIST event that initialise asks for arrives through onCardSearchUpdate.
    init {
        EventBus.getDefault().register(this)
    }

    override fun onCleared() {
        super.onCleared()
        EventBus.getDefault().unregister(this)
    }

    /**
     * A repeated query is skipped unless forceReload is true. A null or empty query does nothing
     * at all, so currentQuery and the shown results stay as they were.
     */
    private fun doSearch(query: String?, forceReload: Boolean = false) {
        if (!forceReload && query == currentQuery) {
            return
        }
        query?.let { q ->
            if (q.isNotEmpty()) {
                currentQuery = q
                idleState = q.isEmpty()

                // Runs in viewModelScope, so it is cancelled with the view model; a newer search
                // cancels the one still running, so only the latest sets the list.
                searchJob?.cancel()
                searchJob = viewModelScope.launch {
                    val result = try {
                        cardQueryUseCase.searchCards(
                            q,
                            selectedFilterOption,
                        )
                    } catch (ex: CancellationException) {
                        // Rethrown so that a cancel from a newer search, or from the view model's
                        // end, stops the coroutine instead of being logged and turned into an
                        // empty result.
                        throw ex
                    } catch (ex: Exception) {
                        ExceptionEvent(
                            ExceptionEvent.ErrorCode.CARD_SEARCH.toString(),
                            "cardQueryUseCase -" + ex.localizedMessage
                        ).log()
                        // After a failure the result is null, so the list below is cleared and
                        // left empty.
                        null
                    }

                    // Later result clicks resolve against this result; the full card list is
                    // kept for recent-card lookups.
                    searchCardList = result
                    val values = result?.data?.map {
                        // The count of persons on the card goes into the fileAs slot. The name
                        // falls back from shortName to fullName and then to "".
                        val fileAs = it.persons?.size ?: 0
                        CardEntryUI(it.id, it.shortName ?: (it.fullName ?: ""), it.desc, Card.Type.getType(it.type), fileAs, false, it.getFirstWebAddress()?.address)
                    }
                    cardListSearchItems.clear()
                    values?.let { cardListSearchItems.addAll(values) }
                }
            }
        }
    }

    /**
     * Logs the session with the number of result clicks made since this view model was created.
     */
    override fun onClose() {
        GlobalSearchSessionEvent(items_opened_count = searchCount.toString(), type = "cards").log()
    }

    override fun search(query: String?) {
        doSearch(query)
    }

    /**
     * Leaves searchCardList and mCardList as they are, so cards can still be resolved from them
     * afterwards.
     */
    override fun reset() {
        currentQuery = null
        cardListSearchItems.clear()
        idleState = true
        loadingUiState = LoadingUiState.idleState
    }

    override fun onSearchClearButtonClicked() {
        // NO_OP
    }

    /**
     * Ids with no match in mCardList are dropped, and the order follows getRecentCardIds. When
     * that returns null, the list is left empty.
     */
    private fun loadRecentCards() {
        // find the cards with those ids
        val cardIds = recentCardUseCase.getRecentCardIds()
        val recentCardsUIs = cardIds?.mapNotNull { id ->
            mCardList?.data?.find { it.id == id }?.let { card ->
                CardEntryUI(
                    card.id,
                    (card.shortName ?: card.fullName) ?: "",
                    card.desc,
                    Card.Type.getType(card.type),
                    card.persons?.size ?: 0,
                    false,
                    card.getFirstWebAddress()?.address)
            }
        }
        recentCardItems.clear()
        if (cardIds != null) {
            recentCardItems.addAll(recentCardsUIs ?: emptyList())
        }
    }

    /**
     * The click is counted and logged even when the index is past the end of the list.
     */
    fun onItemClick(index: Int) {
        if (index < cardListSearchItems.size) {
            launchCardDetails(cardListSearchItems[index])
        }
        searchCount++
        SearchEvent(type = "Cards", source = SearchEventSource.GLOBAL.string).log()
    }

    /**
     * While idle, only the recent cards are rebuilt from the cached mCardList. Otherwise a full
     * fetch runs, and its event re-runs the current query.
     */
    fun reload() {
        if (idleState) {
            loadRecentCards()
        } else {
            initialise()
        }
    }

    fun onCardDetailsLaunched() {
        cardPicked = null
    }

    fun onRecentCardItemClick(index: Int) {
        if (index < recentCardItems.size) {
            launchCardDetails(recentCardItems[index])
        }
        SearchEvent(type = "Cards", source = SearchEventSource.RECENT.string).log()
    }

    private fun launchCardDetails(cardEntry: CardEntryUI) {
        // Matches by id in the last search result, then mCardList; when nothing matches,
        // cardPicked keeps its previous value.
        (searchCardList?.data.orEmpty() + mCardList?.data.orEmpty()).let { data ->
            val selectedCard = data.filter { it.id == cardEntry.id }
            if (selectedCard.isNotEmpty()) {
                cardPicked = selectedCard.first()
            }
        }
    }

    /**
     * Forcing the search re-runs the same query under the new filter. With no current query
     * nothing runs, but the filter still applies to the next search.
     */
    fun onSelectedFilterOption(filterOption: CardFilterOption) {
        selectedFilterOption = filterOption
        // re-do search with new option
        doSearch(currentQuery, true)
    }
}
