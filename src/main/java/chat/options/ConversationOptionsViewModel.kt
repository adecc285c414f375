/*
 * Backs a conversation options screen with three things: menu options gathered from the
 * conversation's active participants, a text search over the feed entries loaded so far, and
 * recent searches from a history store. Each exposed flow is shared in viewModelScope only while
 * collected and starts as an empty value. Clicking an option sends it as a reply, then navigates
 * to the feed with no entry id. Clicking a search result saves the current query to history, then
 * navigates to that entry.
 */
package chat.options

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem
import com.salesforce.android.smi.ui.internal.navigation.TelleTixDestination
import messaging.feed.TelleTixItem.EntryItem
import app.chat.extensions.EMPTY_STRING
import app.chat.extensions.rawText
import app.chat.ui.TelleTixPagingState
import app.chat.ui.SearchHistory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class ConversationOptionsViewModel(
    conversation: Flow<Result<Conversation>>,
    pagedItems: Flow<TelleTixPagingState>,
    private val sendReply: (OptionItem) -> Unit,
    private val onNavigate: (TelleTixDestination) -> Unit,
    private val recentSearchHistoryRepository: SearchHistory = SearchHistory.get(Unit),
) : ViewModel() {

    val recentSearches: StateFlow<List<String>> = recentSearchHistoryRepository.queriesFlow.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        emptyList(),
    )

    /**
     * Non-success results are dropped, so the options from the last successful conversation remain
     * after a failure.
     */
    val clientMenuOptions: StateFlow<List<ParticipantClientMenuOptionItem>> = conversation
        .filterIsInstance<Result.Success<Conversation>>()
        .map { result ->
            val conversation = result.data
            // Options are joined in participant order, and a participant with no client menu adds
            // nothing.
            buildList {
                conversation.activeParticipants
                    .forEach { participant ->
                        addAll(participant.clientMenu?.optionItems.orEmpty())
                    }
            }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    private val searchQueryInput = MutableStateFlow(String.EMPTY_STRING)
    val searchQuery: StateFlow<String> = searchQueryInput.asStateFlow()

    /**
     * Recomputed whenever either the query or the paging snapshot changes, and a missing snapshot
     * yields an empty list.
     */
    val searchResults: StateFlow<List<EntryItem>> = combine(
        searchQuery,
        pagedItems,
    ) { query, data ->
        data.itemSnapshotList?.items
            ?.filterIsInstance<EntryItem>()
            ?.filter {
                // An empty query matches every message entry with non-null raw text, because
                // contains("") is true.
                it.contentType == "Message" &&
                    it.sender.role != "System" &&
                    it.rawText()?.contains(query, ignoreCase = true) == true
            }.orEmpty()
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    fun removeRecentSearch(index: Int) {
        recentSearchHistoryRepository.removeQuery(index)
    }

    /**
     * The reply is sent before the navigation call.
     */
    fun onOptionItemClick(optionItem: OptionItem) {
        sendReply(optionItem)
        onNavigate(TelleTixDestination.TelleTix(null))
    }

    fun onSearchResultClick(entry: EntryItem) {
        // Saves the query as it stands at click time, even if it is empty.
        recentSearchHistoryRepository.addQuery(searchQuery.value)
        onNavigate(TelleTixDestination.TelleTix(entry.entryId))
    }

    fun onQueryChanged(query: String) {
        searchQueryInput.value = query
    }

    companion object
}
