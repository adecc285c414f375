/*
 * Backs a Compose correspondence list for one matter. loadData asks the repository for the current
 * folder's contents, and the reply comes back as a DataEvent on the EventBus.
 * onCorrespondenceListAvailable checks that event against matterId, and onDataReceived then builds
 * a CorrespondenceListBuilder. produceCorrespondenceList applies the document-type filter, keyword
 * query and chosen sort to that builder, and the result is wrapped into DocumentViewModel or
 * FolderViewModel entries in listUiState. Search, type-filter and sort changes rerun that pass in
 * the background. matterEntry must be set before loading, and the builder exists only once data
 * has arrived, which dataLoaded tracks.
 */
package au.com.dorrafen.compose.domain.viewmodel.correspondence

import android.content.DialogInterface
import android.text.TextUtils
import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.common.CorrespondenceParams
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.correspondence.DocumentFolder
import au.com.dorrafen.docservices.models.correspondence.DocumentListData
import au.com.dorrafen.docservices.models.correspondence.MatterDocument
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.leapmobile.MobileApplication
import au.com.dorrafen.services.models.DefaultSearchable
import au.com.dorrafen.services.models.Document
import bottomsheet.menu.BottomSheetActionsMenu.MenuItem
import bottomsheet.menu.BottomSheetActionsMenu.MenuItemClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import app.events.DataEvent
import app.events.EventBus
import app.contactaction.ModelListFilter
import kotlinx.coroutines.launch
import app.activity.ErrorMessage
import app.activity.LoadingUiState
import app.repository.CorrespondenceLoader
import app.repository.StaffLoader
import app.contracts.LeapString
import org.greenrobot.eventbus.Subscribe

class CorrespondenceListViewModel(
    private val correspondenceRepository: CorrespondenceLoader,
    private val staffRepository: StaffLoader
) : ViewModel(),
    MenuItemClickListener {

    enum class BrowseMode {
        DEFAULT,
        SINGLE,
        MULTIPLE,
    }

    /**
     * Pull-to-refresh is disabled exactly when the list is shown as a picker.
     */
    fun disableRefresh(): Boolean {
        return isPickerMode
    }

    /**
     * Runs after processedCorrespondenceList has been rebuilt. It marks data as loaded, clears the
     * loading state using the current empty flag and publishes the wrapped items; entries that are
     * neither documents nor folders are dropped by mapNotNull.
     */
    private fun onDataProcessed() {
        Log.w("===PUBNUB_DEBUG===", "onDataProcessed $this")
        dataLoaded = true
        hideLoadingProgress()
        this.listUiState = this.listUiState.copy(
            processedCorrespondenceList.mapNotNull { base: DefaultSearchable ->
                prepareCorrespondenceViewModel(base)
            },
        )
    }

    /**
     * An exception shows the error dialog. A null payload, or one with no matterId, shows the
     * empty state and leaves any earlier list in place. Otherwise a new builder is made for the
     * current folder with no preset filter, and the list is produced with the current type filter,
     * query and sort before being published.
     */
    private fun onDataReceived(data: DocumentListData?, exception: Exception?) {
        Log.w("===PUBNUB_DEBUG===", "onDataReceived $this")
        if (exception != null) {
            showLoadingError(exception)
            Log.w("===PUBNUB_DEBUG===", "onDataReceived on error $this")
            return
        }
        if (data == null || data.matterId == null) {
            loadingUiState = LoadingUiState.emptyState
            return
        }
        correspondenceListBuilder = CorrespondenceListProcessor.getCorrespondenceListBuilder(
            data,
            currentFolder?.folderId,
            CorrespondenceListProcessor.CorrespondenceFilterType.NONE,
            null,
            staffRepository,
            false,
        )
        // Set before produceCorrespondenceList so that search and filter changes made from now on
        // rerun the pass instead of returning early.
        dataLoaded = true
        produceCorrespondenceList()
        onDataProcessed()
    }

    var loadingUiState by mutableStateOf(LoadingUiState.idleState)
        private set

    var isPickerMode = false
    var currentFolder: DocumentFolder? = null
    private var currentDocumentTypeFilter: Document.Type? = null
    private var currentQueryText: String? = null
    private var dataLoaded = false
    private var browseMode = BrowseMode.DEFAULT
    /**
     * Must be assigned before matterId, loadData or any incoming correspondence event is used,
     * because each of those reads it and a lateinit read before assignment throws.
     */
    lateinit var matterEntry: MatterEntry
    /**
     * Last filtered and sorted result; it stays empty until the first successful load, and isEmpty
     * reports on it.
     */
    private var processedCorrespondenceList: List<DefaultSearchable> = emptyList()
    var listUiState by mutableStateOf(CorrespondenceListUiState(), structuralEqualityPolicy())

    var sortingDialogState by mutableStateOf(CorrespondenceListSortingDialogState())
        private set

    private val currentKeywordFilter = KeywordFilter()

    // Runs filtering and sorting one pass at a time, in the order requested.
    private val filterDispatcher = Dispatchers.Default.limitedParallelism(1)
    /**
     * Pass launched by the latest change; it is cancelled when another change arrives.
     */
    private var filterJob: Job? = null

    // Menu id of the "sort by" entry in the filter bottom sheet.
    private val sortingBottomMenuId = 100

    /**
     * Registration happens at construction, so onCleared must unregister to stop the bus from
     * keeping this instance.
     */
    init {
        EventBus.getDefault().register(this)
        // Dialog items follow CorrespondenceSortOption's declaration order, so the clicked index
        // maps back through values(); for example which = 1 selects the second declared option.
        // Both callbacks hide the dialog by copying the state with false.
        sortingDialogState =
            CorrespondenceListSortingDialogState(
                false,
                CorrespondenceSortOption.entries.map {
                    it.displayName
                },
                onSelectItem = { _: DialogInterface, which: Int ->
                    sortingDialogState = sortingDialogState.copy(false)
                    onUpdateSortOption(CorrespondenceSortOption.values()[which])
                },
                onCancel = { _: DialogInterface, _: Int ->
                    sortingDialogState = sortingDialogState.copy(false)
                },
            )
    }

    /**
     * Cancels any pending pass and launches a new one on filterDispatcher, whose parallelism of
     * one keeps two passes from running at the same time. The pass rebuilds
     * processedCorrespondenceList from the builder and publishes it together with the active type
     * filter.
     */
    private fun applyFiltersSortingIfNeeded() {
        filterJob?.cancel()
        filterJob = viewModelScope.launch(filterDispatcher) {
            produceCorrespondenceList()
            listUiState = listUiState.copy(
                processedCorrespondenceList.mapNotNull { using: DefaultSearchable ->
                    prepareCorrespondenceViewModel(using)
                },
                currentDocumentTypeFilter = currentDocumentTypeFilter,
            )
        }
    }

    /**
     * Clears only when a non-blank query is active, so repeated clears do not start passes.
     */
    fun clearSearch() {
        if (currentQueryText != null && !currentQueryText!!.isBlank()) {
            search(null)
        }
    }

    private class KeywordFilter : ModelListFilter<DefaultSearchable, String>() {
        override fun matches(query: String?): Boolean {
            return query == null || query.isBlank()
        }
    }

    /**
     * Ignored until the first load succeeds. A pass runs only when the query differs and either
     * the old or the new value is non-blank. Going from "abc" to "" stores "" and reruns, while
     * going from null to "  " stores nothing and does nothing. Stored queries are trimmed, so "
     * abc" is kept as "abc".
     */
    fun search(query: String?) {
        if (!dataLoaded) {
            return
        }
        if (this.currentQueryText != query) {
            if ((this.currentQueryText != null && !this.currentQueryText!!.isBlank()) ||
                (query != null && !query.isBlank())
            ) {
                this.currentQueryText = query?.trim()
                applyFiltersSortingIfNeeded()
            }
        }
    }

    val matterId: String
        get() = matterEntry.matterId

    /**
     * Builds the filter bottom sheet in three groups. The first is an all-types entry with a null
     * param, checked when no type filter is set. The second is the sort entry with id
     * sortingBottomMenuId and the current sort label. The third has one entry per document type
     * among the documents the builder yields, with ids from their index and the type as param. It
     * reads correspondenceListBuilder, so it may be read only after data has arrived.
     */
    val documentTypeFilterMenus: Array<Array<MenuItem>>
        get() {
            val sortedDocumentTypeList = CorrespondenceListProcessor.getSortedDocumentTypeList(
                correspondenceListBuilder.build()
                    .mapNotNull {
                        if (it is MatterDocument) {
                            it
                        } else {
                            null
                        }
                    },
            )
            val sortLabel = MobileApplication.getInstance().getString(listUiState.sorting.resId)
            return arrayOf(
                arrayOf(
                    MenuItem(
                        0,
                        null,
                        R.string.document_type_all,
                        currentDocumentTypeFilter == null,
                        null,
                    ),
                ),
                arrayOf(
                    MenuItem(
                        sortingBottomMenuId,
                        null,
                        R.string.sort_by,
                        false,
                        "Sort by: $sortLabel",
                        null,
                    ),
                ),
                sortedDocumentTypeList.mapIndexed { index, type ->
                    MenuItem(
                        index,
                        null,
                        type.titleResourceId(),
                        currentDocumentTypeFilter == type,
                        type,
                    )
                }.toTypedArray(),
            )
        }

    /**
     * Only the sort entry is recognised by id; every other item is treated as a type filter
     * through its param, so the all-types entry, whose param is null, clears the filter.
     */
    override fun onMenuItemClicked(menu: MenuItem) {
        val documentType: Document.Type? = menu.param as? Document.Type
        if (menu.menuId == sortingBottomMenuId) {
            sortingDialogState = sortingDialogState.copy(true)
        } else {
            onDocumentTypeFilterChange(documentType)
        }
    }

    /**
     * Choosing the same type does nothing. Before data loads, the new type is only stored, and the
     * first load's pass applies it.
     */
    private fun onDocumentTypeFilterChange(filterType: Document.Type?) {
        if (this.currentDocumentTypeFilter == filterType) {
            return
        }
        this.currentDocumentTypeFilter = filterType
        if (!dataLoaded) {
            return
        }
        applyFiltersSortingIfNeeded()
    }

    /**
     * The sort is written to listUiState first because produceCorrespondenceList reads its
     * comparator from there; unlike the type filter, it reruns even when the option is unchanged.
     */
    private fun onUpdateSortOption(sortingFilter: CorrespondenceSortOption) {
        listUiState = listUiState.copy(sorting = sortingFilter)
        applyFiltersSortingIfNeeded()
    }

    /**
     * Documents and folders are wrapped for display; any other item becomes null and is dropped by
     * the callers' mapNotNull.
     */
    private fun prepareCorrespondenceViewModel(item: DefaultSearchable): CorrespondenceActionsState? {
        return when (item) {
            is MatterDocument -> DocumentViewModel(
                documentData = item,
                matterEntry = matterEntry,
            )

            is DocumentFolder -> FolderViewModel(
                folderData = item,
                matterEntry = matterEntry,
            ).apply {
                this.correspondenceRepository = this@CorrespondenceListViewModel.correspondenceRepository
            }

            else -> null
        }
    }

    private lateinit var correspondenceListBuilder: CorrespondenceListBuilder

    /**
     * The sort option's comparator is a pair: its first element goes into applySorting's second
     * parameter, and its second element into the first.
     */
    private fun produceCorrespondenceList() {
        val currencyOption = listUiState.sorting.comparator
        val compareOption = currencyOption.first
        val compareDates = currencyOption.second
        processedCorrespondenceList = correspondenceListBuilder
            .applyFilter(
                currentDocumentTypeFilter,
                currentKeywordFilter,
                currentQueryText,
            )
            .applySorting(compareDates, compareOption)
            .build()
    }

    private fun showLoadingProgress() {
        loadingUiState = LoadingUiState.loadingState
    }

    /**
     * Shows an error dialog whose close callback returns the screen to the idle state.
     */
    private fun showLoadingError(exception: Exception) {
        loadingUiState =
            LoadingUiState(
                isLoading = false,
                errorMessage = ErrorMessage(
                    title = LeapString.ResourceString(R.string.error),
                    exception = exception,
                ),
                showDialog = true,
                onDialogClose = {
                    loadingUiState = LoadingUiState.idleState
                },
            )
    }

    val isEmpty: Boolean
        get() = processedCorrespondenceList.isEmpty()

    /**
     * isEmpty is read at call time, so this must follow a rebuild of processedCorrespondenceList
     * to report the new result.
     */
    private fun hideLoadingProgress() {
        loadingUiState =
            LoadingUiState(
                isLoading = false,
                isEmpty = isEmpty,
            )
    }

    /**
     * The positive flag is ignored; any close hides the progress state.
     */
    fun onDialogClose(positive: Boolean) {
        hideLoadingProgress()
    }

    fun onDocumentTypeFilterButtonClick() {
    }

    /**
     * Does nothing when data is already loaded and no refresh is forced. The request carries the
     * current folder's id, or null when none is set, and passes no callback, so this class
     * receives the result only through onCorrespondenceListAvailable.
     */
    fun loadData(forceUpdate: Boolean) {
        if (!forceUpdate && dataLoaded) {
            return
        }
        showLoadingProgress()
        val params = CorrespondenceParams(
            DataType.CORRESPONDENCE_DATA,
            matterId,
            currentFolder?.folderId,
            forceUpdate,
        )
        correspondenceRepository.fetchList(params, null)
    }

    override fun onCleared() {
        super.onCleared()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onCorrespondenceListAvailable(dataEvent: DataEvent<*>) {
        val type = dataEvent.type
        // Identity check on the type; other data types on the shared bus are ignored.
        if (type === DataType.CORRESPONDENCE_DATA) {
            Log.w("===PUBNUB_DEBUG===", "onCorrespondenceListAvailable $this")
            val data: DocumentListData? = dataEvent.data as? DocumentListData
            // Drops replies for another matter. A reply with a null or empty matterId passes this
            // check and then ends in the empty state in onDataReceived.
            if (!TextUtils.isEmpty(data?.matterId) && data?.matterId != matterId) {
                Log.w("===PUBNUB_DEBUG===", "onCorrespondenceListAvailable invalid matter ID $this")
                return
            }
            onDataReceived(data, dataEvent.error)
        }
    }
}
