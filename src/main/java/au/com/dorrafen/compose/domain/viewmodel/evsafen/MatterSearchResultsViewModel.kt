/*
 * Keeps a cached matter list from the repository and turns text queries into rows for Compose.
 * Fetches run through initialise or reload, and results come back as EventBus events.
 * onMatterSearchUpdate merges each result into the cache and runs the pending query again. search
 * filters the cache and fills evsaFenSearchItems. onItemClick maps a tapped row back to its cached
 * entry, then either picks it or shows an error dialog.
 */
package au.com.dorrafen.compose.domain.viewmodel.evsafen

import app.events.DataEvent
import app.events.EventBus
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import au.com.dorrafen.R
import au.com.dorrafen.compose.ui.evsafen.MatterDisplayField
import au.com.dorrafen.compose.ui.evsafen.MatterFilterOption
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.common.MatterParams
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.docservices.models.matter.EvsaFen
import au.com.dorrafen.leapdoc.analytics.SearchEvent
import au.com.dorrafen.leapdoc.analytics.SearchEventSource
import au.com.dorrafen.leapmobile.model.SessionData
import app.contracts.LeapString
import app.activity.ErrorMessage
import app.activity.LoadingUiState
import app.repository.MatterRepository
import org.greenrobot.eventbus.Subscribe

class MatterSearchResultsViewModel(
    val matterRepository: MatterRepository,
    val sessionData: SessionData,
) : ViewModel() {
    /**
     * Rows shown on screen. Only search and reset change them, and onItemClick indexes into them
     * by position.
     */
    val evsaFenSearchItems: SnapshotStateList<MatterEntryUI> = mutableStateListOf()
    var loadingUiState: LoadingUiState by mutableStateOf(LoadingUiState.idleState)
        private set
    /**
     * True while the query is null or empty, and again after reset.
     */
    var idleState by mutableStateOf(true)
        private set
    /**
     * Full list received so far. search always filters this cache rather than asking the
     * repository.
     */
    private var mEvsaFen: EvsaFen? = null
    /**
     * Last query that ran. search returns early when the same query comes in again, so setting
     * this to null forces a rerun.
     */
    private var currentQuery: String? = null
    var matterPicked by mutableStateOf<MatterEntry?>(null)
        private set
    /**
     * Read only inside search. Because a repeated query returns early, a new filter takes effect
     * once the query changes or currentQuery is cleared.
     */
    var selectedFilterOption by mutableStateOf(MatterFilterOption.FIRM_MATTERS)

    init {
        // Registered at construction so the reply to initialise is received. onCleared unregisters
        // it.
        EventBus.getDefault().register(this)
    }

    fun initialise() {
        // Stays in the loading state until a MATTER_LIST event sets it back to idle.
        loadingUiState = LoadingUiState.loadingState
        val matterParams = MatterParams(DataType.MATTER_LIST, false)
        matterRepository.fetchList(matterParams, null)
    }

    override fun onCleared() {
        super.onCleared()
        currentQuery = null
        EventBus.getDefault().unregister(this)
    }

    fun onItemClick(itemPosition: Int) {
        // The row's guid is matched against matterId in the cache.
        val matterId = evsaFenSearchItems[itemPosition].guid
        val matterEntry = mEvsaFen?.data?.
        first {m -> m.matterId == matterId}
        // A missing cache and an inaccessible entry both lead to the error dialog.
        if(matterEntry?.isAccessible() == true) {
            matterPicked = matterEntry
        } else {
            val exception = Exception("Access Restricted")
            loadingUiState = LoadingUiState(
                isLoading = false,
                errorMessage = ErrorMessage(
                    title = LeapString.ResourceString(R.string.error),
                    exception = exception
                ),
                showDialog = true,
                onDialogClose = { loadingUiState = LoadingUiState.idleState }
            )
        }
        // Logged on every click, whether the matter was picked or refused.
        SearchEvent(
            type = "Matters",
            source = SearchEventSource.LIST.string
        ).log()
    }

    @Subscribe
    fun onMatterSearchUpdate(dataEvent: DataEvent<EvsaFen>) {
        // Events of any other data type are ignored.
        if (dataEvent.type === DataType.MATTER_LIST) {
            loadingUiState = LoadingUiState.idleState
            // The first non-empty result is taken as the cache. Later results merge: with a cache
            // of A and B and an event of B' and C, B is removed, leaving A, B' and C.
            if (mEvsaFen?.data.isNullOrEmpty()) {
                mEvsaFen = dataEvent.data
            } else {
                // Drop entries that arrive again so the new versions replace them
                mEvsaFen?.data?.removeAll { matterEntry ->
                    dataEvent.data?.data?.any { entry ->
                        entry?.matterId == matterEntry?.matterId
                    } == true
                }
                mEvsaFen?.data?.addAll(dataEvent.data.data)
            }
            // Copied first because currentQuery is cleared before search runs.
            val query = currentQuery
            if (!query.isNullOrEmpty()) {
                // Clear the stored query so search() runs again for it
                currentQuery = null
                search(query)
            }
        }
    }

    fun reload() {
        loadingUiState = LoadingUiState.loadingState
        // Same as initialise except that the second MatterParams argument is true.
        val matterParams = MatterParams(DataType.MATTER_LIST, true)
        matterRepository.fetchList(matterParams, null)
    }

    fun reset() {
        currentQuery = null
        // The cache in mEvsaFen is kept, so the next search needs no fetch.
        evsaFenSearchItems.clear()
        idleState = true
        loadingUiState = LoadingUiState.idleState
    }


    fun search(query: String?) {
        if (query == currentQuery) return
        currentQuery = query
        idleState = query.isNullOrEmpty()
        val evsaFenItems = mEvsaFen?.data
        // With an empty cache the old rows stay, and the check below uses them.
        if(!evsaFenItems.isNullOrEmpty()) {
            evsaFenSearchItems.clear()
            val filteredList = evsaFenItems.filter {
                m -> m.contains(query)
            }
            val searchResults = EvsaFenDataProcessor.
                processData(filteredList, selectedFilterOption, MatterDisplayField.NUMBER, sessionData.staffId)
            evsaFenSearchItems.addAll(searchResults)
        }
        if(evsaFenSearchItems.isEmpty()) loadingUiState = LoadingUiState.emptyState
        else loadingUiState = LoadingUiState.idleState
    }


}
