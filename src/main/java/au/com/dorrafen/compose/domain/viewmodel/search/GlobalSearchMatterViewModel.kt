/*
 * Backs the global search screen's matter results: it fetches the firm's matter list, keeps it in
 * mEvsaFen, and matches each query against that cache to fill evsaFenSearchItems under the chosen
 * filter option. The list is requested with a null callback, and results are handled by
 * onMatterSearchUpdate when they arrive as DataEvents. Each MATTER_LIST event also triggers a
 * recent-matters fetch, whose results become the sorted recentEvsaFen rows. When a non-empty local
 * search finds nothing, the online state moves to Initialised; startOnlineSearch(true) then sends
 * queries to the server, and those results replace the cached data. Clicks on results or recent
 * rows set matterPicked, or show an error dialog when the entry is missing or not accessible.
 */
package au.com.dorrafen.compose.domain.viewmodel.search

import app.events.DataEvent
import app.events.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.activity.ErrorMessage
import app.activity.LoadingUiState
import app.contracts.LeapString.ResourceString
import app.docs.util.getOrNull
import app.repository.MatterRepository
import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.evsafen.MatterEntryUI
import au.com.dorrafen.compose.domain.viewmodel.evsafen.EvsaFenDataProcessor
import au.com.dorrafen.compose.ui.evsafen.MatterDisplayField
import au.com.dorrafen.compose.ui.evsafen.MatterFilterOption
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.common.MatterParams
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.docservices.models.matter.EvsaFen
import au.com.dorrafen.docservices.models.matter.MatterEntryV1
import au.com.dorrafen.docservices.models.matter.RecentMatter
import au.com.dorrafen.leapdoc.analytics.GlobalSearchSessionEvent
import au.com.dorrafen.leapdoc.analytics.SearchEvent
import au.com.dorrafen.leapdoc.analytics.SearchEventSource
import au.com.dorrafen.leapmobile.model.SessionData
import au.com.dorrafen.services.network.ServiceCallback
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * sessionData supplies the staffId that EvsaFenDataProcessor uses when applying the filter option.
 */
class GlobalSearchMatterViewModel(
    val matterRepository: MatterRepository,
    val sessionData: SessionData

) : SearchViewModel() {

    /**
     * The cached matter list. The first MATTER_LIST event stores it whole, later ones merge into
     * it by matterId, and MATTER_SEARCH results overwrite its data.
     */
    private var mEvsaFen: EvsaFen? = null
    /**
     * The cached entries whose matterId appears in the last recent-matters result. recentEvsaFen
     * holds only UI rows, so recent-row clicks look up the full entry here.
     */
    private var mRecentMatterEntryList: ArrayList<MatterEntry>? = null

    /**
     * The last query given to search(). It is used to skip repeated queries and to rerun the
     * search after new list data arrives, and it is null after reset().
     */
    private var currentQuery: String? = null
    /**
     * Counts clicks on global results, including clicks refused for restricted access, and is
     * logged by onClose.
     */
    private var searchCount = 0

    /**
     * This is true only for the firm-matters filter while searching offline.
     */
    override val hasDefaultFilter: Boolean
        get() = selectedFilterOption == MatterFilterOption.FIRM_MATTERS && !isOnlineSearch

    val evsaFenSearchItems = mutableStateListOf<MatterEntryUI>()
    val recentEvsaFen = mutableStateListOf<RecentMatterUI>()

    private val loadingUiStateDelegate: MutableState<LoadingUiState> =
        mutableStateOf(LoadingUiState.idleState)
    val loadingUiState: LoadingUiState
        get() = loadingUiStateDelegate.value

    private val idleStateDelegate: MutableState<Boolean> = mutableStateOf(true)
    val idleState: Boolean
        get() = idleStateDelegate.value

    /**
     * SearchingOffline moves to Initialised when a non-empty local search finds nothing.
     * Initialised moves to SearchingOnline through startOnlineSearch(true), and a later offline
     * hit or a clear moves back to SearchingOffline.
     */
    private val _onlineSearchUiState =
        MutableStateFlow<OnlineSearchUiState>(OnlineSearchUiState.SearchingOffline)
    val onlineSearchUiState: StateFlow<OnlineSearchUiState> get() = _onlineSearchUiState

    private val selectedFilterOptionDelegate: MutableState<MatterFilterOption> =
        mutableStateOf(MatterFilterOption.FIRM_MATTERS)
    val selectedFilterOption: MatterFilterOption
        get() = selectedFilterOptionDelegate.value

    private val matterPickedDelegate: MutableState<MatterEntry?> = mutableStateOf(null)
    val matterPicked: MatterEntry?
        get() = matterPickedDelegate.value

    init {
        // Registration lets onMatterSearchUpdate receive DataEvents, and onCleared undoes it.
        EventBus.getDefault().register(this)
    }

    /**
     * Recent matters are not fetched here; they are fetched once the MATTER_LIST event is handled.
     * reload() passes true instead of false.
     */
    fun initialise() {
        setLoadingUiState(LoadingUiState.loadingState)
        val params = MatterParams(DataType.MATTER_LIST, false)
        matterRepository.fetchList(params, null)
    }

    private fun loadRecentMatters() {
        viewModelScope.launch {
            val matterCallback: ServiceCallback<List<RecentMatter>> =
                object : ServiceCallback<List<RecentMatter>> {
                    override fun onSuccess(result: List<RecentMatter>) {
                        // The list is rebuilt on every success, so entries from an earlier fetch
                        // do not linger.
                        mRecentMatterEntryList = ArrayList<MatterEntry>()
                        mRecentMatterEntryList!!.addAll(
                            mEvsaFen?.data?.filterTo(ArrayList(), { entry->
                                result.any { it.matterId == entry.matterId }
                            }).orEmpty()
                        )
                        recentEvsaFen.clear()

                        // The first description falls back to the long form and then to "". A
                        // custom description replaces matterType only when it is non-empty.
                        val recentMatterUIList = result.map { entry ->
                            RecentMatterUI(
                                matterId = entry.matterId,
                                firstDescription = entry.firstDescription ?: entry.firstDescriptionLong ?: "",
                                secondDescription = entry.secondDescription ?: "",
                                matterType = if (entry.customDescription?.isNotEmpty() == true) {
                                    entry.customDescription
                                } else {
                                    entry.matterType
                                },
                                lastModified = entry.lastModified,
                            )
                        }
                        // Sorted newest first; for example, rows modified on days 3, 1 and 2 show
                        // as 3, 2, 1.
                        recentEvsaFen.addAll(recentMatterUIList.sortedWith(LastModifiedComparator()))
                    }

                    // The error dialog's close handler returns the screen to the idle state.
                    override fun onException(exception: Exception) {
                        setLoadingUiState(
                            LoadingUiState(
                                isLoading = false,
                                errorMessage = ErrorMessage(
                                    ResourceString(R.string.error),
                                    exception
                                ), showDialog = true, onDialogClose = {
                                    setLoadingUiState(LoadingUiState.idleState)
                                }
                            )
                        )
                    }
                }
            // Asks the repository for up to 8 recent matters.
            matterRepository.fetchRecentMatters(8, matterCallback)
        }
    }

    private fun setLoadingUiState(model: LoadingUiState) {
        loadingUiStateDelegate.value = model
    }

    fun onZalleVexLaunched() {
        setMatterPicked(null)
    }

    override fun onClose() {
        // The click count is sent as a string and tagged as the matters tab.
        GlobalSearchSessionEvent(
            items_opened_count = searchCount.toString(),
            type = "matters"
        ).log()
    }

    override fun onCleared() {
        super.onCleared()
        currentQuery = null
        EventBus.getDefault().unregister(this)
    }

    /**
     * The guid of the clicked row is matched against matterId in the cached list. An entry that is
     * inaccessible, or a missing cache, leads to the error dialog instead of a pick.
     */
    fun onItemClick(index: Int) {
        evsaFenSearchItems.getOrNull(index)?.guid?.let { matterId ->
            (mEvsaFen?.data?.first { it.matterId == matterId })
                .takeIf { it?.isAccessible() == true }
                ?.let(::setMatterPicked)
                ?: run {
                    val exception = Exception("Access Restricted")
                    setLoadingUiState(
                        LoadingUiState(
                            isLoading = false,
                            errorMessage = ErrorMessage(
                                ResourceString(R.string.error),
                                exception
                            ), showDialog = true, onDialogClose = {
                                setLoadingUiState(LoadingUiState.idleState)
                            }
                        )
                    )
                }
            // The count and the analytics event run after both the pick and the refusal.
            searchCount++
            SearchEvent(
                type = "Matters",
                source = SearchEventSource.GLOBAL.string
            ).log()
        }
    }

    /**
     * This works like onItemClick but looks up mRecentMatterEntryList, logs a RECENT source and
     * leaves searchCount unchanged.
     */
    fun onRecentMatterItemClick(index: Int) {
        recentEvsaFen.getOrNull(index)?.matterId?.let { matterId ->
            mRecentMatterEntryList?.firstOrNull { it.matterId == matterId }
                ?.takeIf { it.isAccessible() }
                ?.let(::setMatterPicked)
                ?: run {
                    val exception = Exception("Access Restricted")
                    setLoadingUiState(
                        LoadingUiState(
                            isLoading = false,
                            errorMessage = ErrorMessage(
                                ResourceString(R.string.error),
                                exception
                            ), showDialog = true, onDialogClose = {
                                setLoadingUiState(LoadingUiState.idleState)
                            }
                        )
                    )
                }
            SearchEvent(
                type = "Matters",
                source = SearchEventSource.RECENT.string
            ).log()
        }
    }

    override fun onSearchClearButtonClicked() {
        reset()
        // Only Initialised drops back to offline; an online search stays online after a clear.
        if (_onlineSearchUiState.value is OnlineSearchUiState.Initialised)
            _onlineSearchUiState.value = OnlineSearchUiState.SearchingOffline
    }

    fun onSelectedFilterOption(filterOption: MatterFilterOption) {
        setSelectedFilterOption(filterOption)
        // This reruns the local match on the current query so that the new filter takes effect at
        // once.
        searchFromCache(currentQuery)
    }

    fun reload() {
        setLoadingUiState(LoadingUiState.loadingState)
        val params = MatterParams(DataType.MATTER_LIST, true)
        matterRepository.fetchList(params, null)
        // Recent matters are also fetched again when the MATTER_LIST event arrives.
        loadRecentMatters()
    }

    override fun reset() {
        currentQuery = null
        evsaFenSearchItems.clear()
        setIdleState(true)
        setLoadingUiState(LoadingUiState.idleState)
    }

    override fun search(query: String?) {

        // Both null and a repeated string return early; for example, "smith" followed by "smith"
        // runs only once.
        if(query == this.currentQuery)
           return

        this.currentQuery = query
        // An empty or null query marks the screen idle.
        val idleState = query.isNullOrEmpty()
        setIdleState(idleState)
        if (_onlineSearchUiState.value is OnlineSearchUiState.SearchingOnline) {
            searchOnline(query)
        } else {
            searchFromCache(query)
        }
    }

    private fun searchFromCache(query: String?, ignoreFilters: Boolean = false) {
        // With no cached data, the screen shows the empty state and the previous results are left
        // in place.
        if (mEvsaFen?.data.isNullOrEmpty()) {
            setLoadingUiState(LoadingUiState.emptyState)
            return
        } else {
            evsaFenSearchItems.clear()
            // The query match runs first. EvsaFenDataProcessor then applies the filter option
            // and orders by matter number.
            val filteredList =
                EvsaFenDataProcessor.processData(
                    matterEntryList = mEvsaFen?.data?.filter { it.contains(query) },
                    matterFilterOption = if (ignoreFilters) null else selectedFilterOption,
                    matterSortOption = MatterDisplayField.NUMBER,
                    staffId = sessionData.staffId
                )
            // An empty query is idle even when no entries match. For "smith" with zero matches,
            // the empty state shows and SearchingOffline becomes Initialised so that an online
            // search can be offered.
            if (query.isNullOrEmpty() || filteredList.isNotEmpty()) {
                if (_onlineSearchUiState.value is OnlineSearchUiState.Initialised) {
                    _onlineSearchUiState.value = OnlineSearchUiState.SearchingOffline
                }
                setLoadingUiState(LoadingUiState.idleState)
            } else {
                setLoadingUiState(LoadingUiState.emptyState)
                if (_onlineSearchUiState.value is OnlineSearchUiState.SearchingOffline) {
                    _onlineSearchUiState.value = OnlineSearchUiState.Initialised
                }
            }
            // The results are added after the state is set, replacing the rows cleared above.
            evsaFenSearchItems.addAll(filteredList)
        }
    }

    private fun searchOnline(query: String?) {
        viewModelScope.launch {
            // A null query sends no request; an empty string is still sent.
            query?.let {
                setLoadingUiState(LoadingUiState.loadingState)
                matterRepository.searchMatters(
                    params = MatterParams(
                        DataType.MATTER_SEARCH,
                        it,
                        false
                    ), callback = null
                )
            }
        }
    }

    /**
     * Events are delivered on the main thread, so the Compose state written here is updated there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMatterSearchUpdate(dataEvent: DataEvent<*>) {
        // Any error shows the dialog, whatever the event type, and skips the data handling.
        dataEvent.error?.let {
            val errorMessageResource = ResourceString(R.string.error)
            val errorMessage = ErrorMessage(errorMessageResource, it)
            setLoadingUiState(
                LoadingUiState(
                    isLoading = false,
                    errorMessage = errorMessage,
                    showDialog = true,
                    onDialogClose = {
                        setLoadingUiState(LoadingUiState.idleState)
                    }
                )
            )
        } ?: run {
            when (dataEvent.type) {
                DataType.MATTER_LIST -> {
                    setLoadingUiState(LoadingUiState.idleState)
                    // Non-EvsaFen data returns here, after the state is set to idle, so recent
                    // matters are not reloaded for it.
                    val evsaFen = dataEvent.data as? EvsaFen ?: return
                    // Merge example: cached ids 1 and 2 plus incoming ids 2 and 3 give 1, 2 and 3,
                    // with the incoming copy of 2 kept.
                    if (mEvsaFen?.data.isNullOrEmpty()) {
                        mEvsaFen = evsaFen
                    } else {
                        mEvsaFen?.data?.removeAll { previousEntry ->
                            (evsaFen.data.any { currentEntry -> previousEntry.matterId == currentEntry.matterId })
                        }
                        mEvsaFen?.data?.addAll(evsaFen.data)
                    }
                    if (currentQuery?.isNotEmpty() == true) {
                        // search() skips a query equal to the current one, so clear it to rerun
                        val query = currentQuery
                        currentQuery = null
                        search(query)
                    }
                    // Recent entries are rebuilt from the updated cache, so recent clicks see the
                    // new data.
                    loadRecentMatters()
                }

                DataType.MATTER_SEARCH -> {
                    setLoadingUiState(LoadingUiState.idleState)
                    evsaFenSearchItems.clear()
                    val matterSearchList = dataEvent.data as? List<MatterEntryV1> ?: return
                    val evsaFen: List<MatterEntry> =
                        matterSearchList.map { it.toMatterEntry() }
                    // The online results replace the cached list, so later offline searches and
                    // clicks run against them.
                    mEvsaFen?.apply {
                        setData(evsaFen)
                        total = evsaFen.size
                    }
                    // Filters are ignored so that every server result matching the query is shown
                    // under any filter option.
                    searchFromCache(currentQuery, true)
                }

                else -> { /* no op */
                }
            }
        }
    }

    private fun setSelectedFilterOption(filterOption: MatterFilterOption) {
        selectedFilterOptionDelegate.value = filterOption
    }

    fun startOnlineSearch(isOnlineSearch: Boolean) {
        if (isOnlineSearch) {
            _onlineSearchUiState.value = OnlineSearchUiState.SearchingOnline
            // Switching online sends the current query to the server at once.
            searchOnline(currentQuery)
        } else {
            _onlineSearchUiState.value = OnlineSearchUiState.SearchingOffline
        }
    }

    private fun setIdleState(idleState: Boolean) {
        idleStateDelegate.value = idleState
    }

    val isOnlineSearch: Boolean
        get() = _onlineSearchUiState.value is OnlineSearchUiState.SearchingOnline

    private fun setMatterPicked(value: MatterEntry?) {
        matterPickedDelegate.value = value
    }
}
