/*
 * Holds the state for a list of matters that can be filtered, sorted and picked from. reload asks
 * the repository for the list, and the result comes back as a DataEvent on the EventBus. That
 * event is merged into the cached EvsaFen and rebuilt into evsaFenItems using the current filter,
 * sort and staff id. Filter and sort choices are saved to SecurePreferences only outside picker
 * mode, so setPickerMode should be called before loadData. The UI state is an immutable EvsaFenUI,
 * replaced by copy on every change. Its one-shot launch flags are cleared by the matching
 * on...Launched methods, and it also drives a two-step rating/feedback prompt.
 */
package au.com.dorrafen.compose.domain.viewmodel.evsafen

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.activity.ErrorMessage
import app.activity.LoadingUiState
import app.config.FeedbackRequestResult
import app.config.RatingPrompter
import app.config.SecurePreferences
import app.config.UserInfoUpdater
import app.contactaction.SupportActions
import app.contracts.LeapString
import app.events.DataEvent
import app.events.EventBus
import app.repository.MatterRepository
import au.com.dorrafen.R
import au.com.dorrafen.compose.ui.evsafen.MatterDisplayField
import au.com.dorrafen.compose.ui.evsafen.MatterFilterOption
import au.com.dorrafen.docservices.models.UserInfo
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.common.MatterParams
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.docservices.models.matter.EvsaFen
import au.com.dorrafen.leapdoc.analytics.MatterFilterEvent
import au.com.dorrafen.leapdoc.analytics.MatterOrderByEvent
import au.com.dorrafen.leapmobile.model.SessionData
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The collaborators are passed in through the constructor. sessionData supplies the staff id used
 * when processing entries and the session used when opening feedback.
 */
internal class EvsaFenViewModel(
    val matterRepository: MatterRepository,
    val userInfoInteractor: UserInfoUpdater,
    val intentActionManager: SupportActions,
    val sessionData: SessionData,
    val feedbackRequestInteractor: RatingPrompter
) : ViewModel() {

    /**
     * Cache of every entry received so far, merged across events. Both evsaFenItems and the totals
     * in the page subtitle are derived from it.
     */
    private var mEvsaFen: EvsaFen? = null

    init {
        // Registration is what lets onEvsaFenUpdate receive the repository's results. It is paired
        // with unregister in onCleared.
        EventBus.getDefault().register(this)
    }

    /**
     * Cleared and refilled on each updateEvsaFen. onItemClick indexes into it, so its order must
     * match what the screen shows.
     */
    var evsaFenItems = mutableStateListOf<MatterEntryUI>()
        private set
    var selectedMatterEntry: MatterEntry? = null
        private set

    var evsaFenUIState: EvsaFenUI by mutableStateOf(EvsaFenUI())
        private set

    var loadingUiState: LoadingUiState by mutableStateOf(LoadingUiState.idleState)
        internal set

    /**
     * Tracks the current step of the rating/feedback prompt. showFeedbackWhenNeeded sets it back
     * to INITIAL each time the prompt is shown.
     */
    var feedbackRequestState: FeedbackRequestState by mutableStateOf(FeedbackRequestState.INITIAL)
        private set
    /**
     * Filled only by the fetchUserInfo callback on the feedback-approved path, just before
     * launchTypeForm is raised.
     */
    var userInfo: UserInfo? = null

    override fun onCleared() {
        super.onCleared()
        // Without unregistering, the bus would keep delivering events to a cleared ViewModel.
        EventBus.getDefault().unregister(this)
    }

    fun setPickerMode(value: Boolean) {
        evsaFenUIState = evsaFenUIState.copy(isPickerMode = value)
    }

    fun isPickerMode() = evsaFenUIState.isPickerMode

    /**
     * Unlike onItemClick, there is no isAccessible check here. Picker mode sets isMatterPicked,
     * and otherwise showsZalleVex is set.
     */
    fun onMatterPickedFromSearch(matterEntry: MatterEntry?) {
        selectedMatterEntry = matterEntry
        evsaFenUIState = if (isPickerMode()) {
            evsaFenUIState.copy(
                isMatterPicked = true,
            )
        } else {
            evsaFenUIState.copy(
                showsZalleVex = true,
            )
        }
    }

    fun launchLansaNix() {
        evsaFenUIState = evsaFenUIState.copy(
            launchLansaNix = true,
        )
    }

    fun reload() {
        loadingUiState = LoadingUiState.loadingState
        // The result does not come back here. It arrives as a DataEvent handled by
        // onEvsaFenUpdate.
        val params = MatterParams(DataType.MATTER_LIST, false)
        matterRepository.fetchList(params, null)
    }

    /**
     * The saved options are written into the state before reload, so the list built when the
     * result arrives already uses them.
     */
    fun loadData(secureDataStore: SecurePreferences?) {
        evsaFenUIState = evsaFenUIState.copy(
            selectedFilterOption = getFilterOption(secureDataStore),
            selectedSortOption = getSortOption(secureDataStore)
        )
        reload()
    }

    private fun saveSortOption(matterSortOption: MatterDisplayField, secureDataStore: SecurePreferences?) {
        secureDataStore?.putString(PREFERENCES_KEY_SORT_BY, matterSortOption.name)
    }

    private fun saveFilterOption(matterFilterOption: MatterFilterOption, secureDataStore: SecurePreferences?) {
        secureDataStore?.putString(PREFERENCES_KEY_FILTER, matterFilterOption.name)
    }

    /**
     * In picker mode the in-memory selection is returned, so storage is neither read nor changed.
     * valueOf throws IllegalArgumentException if the stored text does not match a
     * MatterFilterOption name.
     */
    fun getFilterOption(secureDataStore: SecurePreferences?): MatterFilterOption {
        return if (isPickerMode()) {
            evsaFenUIState.selectedFilterOption
        } else {
            val filterOptionString = secureDataStore?.getString(PREFERENCES_KEY_FILTER)
            if (filterOptionString != null) {
                val option = MatterFilterOption.valueOf(filterOptionString)
                option
            } else {
                MatterFilterOption.FIRM_MATTERS
            }
        }
    }

    /**
     * Follows the same rules as getFilterOption and defaults to NUMBER when nothing is stored.
     */
    fun getSortOption(secureDataStore: SecurePreferences?): MatterDisplayField {
        return if (isPickerMode()) {
            evsaFenUIState.selectedSortOption
        } else {
            val sortOptionString = secureDataStore?.getString(PREFERENCES_KEY_SORT_BY)
            if (sortOptionString != null) {
                val option = MatterDisplayField.valueOf(sortOptionString)
                option
            } else {
                MatterDisplayField.NUMBER
            }
        }
    }

    /**
     * Returns false when secureDataStore is null, even though the getters would then report the
     * defaults. In picker mode it compares the in-memory selection.
     */
    fun hasDefaultFilterAndSort(secureDataStore: SecurePreferences?): Boolean {
        return secureDataStore?.run {
            getFilterOption(this) == MatterFilterOption.FIRM_MATTERS
                    && getSortOption(this) == MatterDisplayField.NUMBER
        } ?: false
    }

    fun onFilterButtonClick() {
        evsaFenUIState = evsaFenUIState.copy(
            showsFilter = true,
        )
    }

    fun dismissFilter() {
        evsaFenUIState = evsaFenUIState.copy(
            showsFilter = false,
        )
    }

    fun onSortByOptionSelected(matterSortOption: MatterDisplayField, secureDataStore: SecurePreferences?) {
        evsaFenUIState = evsaFenUIState.copy(
            selectedSortOption = matterSortOption,
        )
        viewModelScope.launch {
            // The selection is applied to the state at once. Re-processing and closing the filter
            // run 200 ms later in viewModelScope, and each selection starts its own coroutine.
            delay(200)
            updateEvsaFen()
            dismissFilter()
        }

        if (!isPickerMode()) {
            saveSortOption(matterSortOption, secureDataStore)
        }
        // The sort order is always logged as ascending.
        MatterOrderByEvent(orderBy = matterSortOption.label, sortOrder = "ascending").log()
    }

    fun onFilterOptionSelected(matterFilterOption: MatterFilterOption, secureDataStore: SecurePreferences?) {
        evsaFenUIState = evsaFenUIState.copy(
            selectedFilterOption = matterFilterOption,
        )
        viewModelScope.launch {
            delay(200)
            updateEvsaFen()
            dismissFilter()
        }

        if (!isPickerMode()) {
            saveFilterOption(matterFilterOption, secureDataStore)
        }
        // The analytics prefix follows the same grouping as the page title. FIRM_MATTERS and
        // FIRM_NON_ARCHIVED log as "Matters <label>", and every other option logs as "My Matters
        // <label>".
        val matters = when (matterFilterOption) {
            MatterFilterOption.FIRM_MATTERS, MatterFilterOption.FIRM_NON_ARCHIVED -> "Matters"
            else -> "My Matters"
        }
        MatterFilterEvent("$matters ${matterFilterOption.label}").log()
    }

    /**
     * A null argument only rebuilds evsaFenItems from the cache with the current filter and sort.
     */
    internal fun updateEvsaFen(evsaFen: EvsaFen? = null) {
        if (evsaFen != null) {
            // Replace entries present in the new list, then append the new items
            if (mEvsaFen?.data.isNullOrEmpty().not()) {
                // Entries whose matterId appears in the incoming list are removed, then all
                // incoming entries are appended. For example, cached A,B,C and incoming B,D give
                // A,C,B,D.
                mEvsaFen?.data?.removeAll {
                    evsaFen.data.any { p -> p.matterId == it.matterId }
                }
                mEvsaFen?.data?.addAll(evsaFen.data)
            } else {
                // With no cached data, or an empty list, the incoming object itself becomes the
                // cache.
                mEvsaFen = evsaFen
            }
        }

        mEvsaFen?.let {
            evsaFenItems.clear()
            evsaFenItems.addAll(
                EvsaFenDataProcessor.processData(it, evsaFenUIState.selectedFilterOption, evsaFenUIState.selectedSortOption, sessionData.staffId)
            )
            updatePageTitle()
        }
        // This runs even when the cache is null, which gives emptyState. It also replaces the
        // loading state set by reload.
        loadingUiState = if (evsaFenItems.isEmpty()) LoadingUiState.emptyState else LoadingUiState.idleState
    }

    private fun updatePageTitle() {
        val filterOption = evsaFenUIState.selectedFilterOption
        // The total counts non-deleted, non-archived entries in the whole cache whatever the
        // filter. With 3 shown and 10 counted, the subtitle reads "<label> (3 of 10)".
        val total = mEvsaFen?.data?.count { !it.isDeleted && !it.isArchived } ?: 0
        val shown = evsaFenItems.size
        val matterOption = when (filterOption) {
            MatterFilterOption.FIRM_MATTERS, MatterFilterOption.FIRM_NON_ARCHIVED -> "Matters"
            else -> "My Matters"
        }

        val subtitle = "${filterOption.label} ($shown of $total)"

        evsaFenUIState = evsaFenUIState.copy(
            pageTitle = matterOption,
            pageSubTitle = subtitle
        )
    }

    @org.greenrobot.eventbus.Subscribe
    fun onEvsaFenUpdate(dataEvent: DataEvent<EvsaFen>) {
        // Events of any other DataType are ignored.
        if (dataEvent.type == DataType.MATTER_LIST) {
            // EventBus's default thread mode delivers on the posting thread. Launching in
            // viewModelScope moves the state changes onto the main dispatcher.
            viewModelScope.launch {
                if (dataEvent.error == null) {
                    updateEvsaFen(dataEvent.data)
                } else {
                    // On error the cached list is left as it is. Only a dialog is shown, and
                    // closing it returns to idleState.
                    loadingUiState = LoadingUiState(
                        false,
                        errorMessage = ErrorMessage(
                            title = LeapString.ResourceString(R.string.error),
                            exception = dataEvent.error
                        ),
                        showDialog = true,
                        onDialogClose = { loadingUiState = LoadingUiState.idleState }
                    )
                }
            }
        }
    }

    fun onItemClick(index: Int) {
        // evsaFenItems[index].guid is matched to matterId in the cache. An index out of range
        // throws, and no match leaves null, which leads to the Access Restricted dialog.
        selectedMatterEntry = mEvsaFen?.data?.find { item -> item.matterId == evsaFenItems[index].guid }

        if (selectedMatterEntry?.isAccessible == true) {
            evsaFenUIState = if (evsaFenUIState.isPickerMode) {
                evsaFenUIState.copy(
                    isMatterPicked = true,
                )
            } else {
                evsaFenUIState.copy(
                    showsZalleVex = true,
                )
            }
        } else {
            loadingUiState = LoadingUiState(
                false,
                errorMessage = ErrorMessage(
                    title = LeapString.ResourceString(R.string.error),
                    exception = Exception("Access Restricted")
                ),
                showDialog = true,
                onDialogClose = { loadingUiState = LoadingUiState.idleState }
            )
        }
    }

    /**
     * Clears the one-shot launchLansaNix flag once the screen has acted on it, so it does not fire
     * again.
     */
    fun onLansaNixLaunched() {
        // Reset the state of isLansaNixScreen to false
        evsaFenUIState = evsaFenUIState.copy(
            launchLansaNix = false
        )
    }

    /**
     * isLansaNixScreen, openPlayStore and openTypeForm are not cleared here. They have their own
     * reset methods.
     */
    fun resetEvsaFenUiState() {
        // The selected filter and sort, isMatterPicked and showsFeedback are kept.
        evsaFenUIState = evsaFenUIState.copy(
            isPickerMode = false,
            showsFilter = false,
            showsZalleVex = false
        )
        selectedMatterEntry = null
    }

    fun showFeedbackWhenNeeded() {
        // Because of short-circuiting, shouldShowRatingPrompt is only asked outside picker mode.
        val allowShowFeedback = !isPickerMode() && feedbackRequestInteractor.shouldShowRatingPrompt()
        if (allowShowFeedback) {
            evsaFenUIState = evsaFenUIState.copy(
                showsFeedback = allowShowFeedback
            )
            feedbackRequestState = FeedbackRequestState.INITIAL
        }
    }

    fun updateFeedbackRequestState(positive: Boolean) {
        // The first answer chooses the branch: yes goes to RATING_REQUEST and no goes to
        // FEEDBACK_REQUEST. The second answer records a result and closes the prompt. For example,
        // no then yes records FeedbackApproved and opens the form. Answers in the approved states
        // are ignored.
        when (feedbackRequestState) {
            FeedbackRequestState.INITIAL -> {
                feedbackRequestState = if (positive) {
                    FeedbackRequestState.RATING_REQUEST
                } else {
                    FeedbackRequestState.FEEDBACK_REQUEST
                }
            }

            FeedbackRequestState.RATING_REQUEST -> {
                if (positive) {
                    feedbackRequestInteractor.recordRequestResult(FeedbackRequestResult.RatingApproved)
                    feedbackRequestState = FeedbackRequestState.RATING_APPROVED
                    evsaFenUIState = evsaFenUIState.copy(
                        launchPlayStore = true
                    )
                } else {
                    feedbackRequestInteractor.recordRequestResult(FeedbackRequestResult.RatingDenied)
                }

                // The prompt closes after the second answer, whether it is yes or no.
                evsaFenUIState = evsaFenUIState.copy(
                    showsFeedback = false
                )
            }

            FeedbackRequestState.FEEDBACK_REQUEST -> {
                if (positive) {
                    feedbackRequestInteractor.recordRequestResult(FeedbackRequestResult.FeedbackApproved)
                    feedbackRequestState = FeedbackRequestState.FEEDBACK_APPROVED
                    // launchTypeForm is raised only inside the callback, after userInfo is set.
                    // showsFeedback is cleared below without waiting for it.
                    userInfoInteractor.fetchUserInfo {
                        userInfo = it
                        evsaFenUIState = evsaFenUIState.copy(
                            launchTypeForm = true
                        )
                    }
                } else {
                    feedbackRequestInteractor.recordRequestResult(FeedbackRequestResult.FeedbackDenied)
                }

                evsaFenUIState = evsaFenUIState.copy(
                    showsFeedback = false
                )
            }

            else -> {}
        }

    }

    fun onTypeFormLaunched() {
        // Reset the state of openTypeForm to false
        evsaFenUIState = evsaFenUIState.copy(
            launchTypeForm = false
        )
    }

    fun onPlayStoreLaunched() {
        // Reset the state of openPlayStore to false
        evsaFenUIState = evsaFenUIState.copy(
            launchPlayStore = false
        )
    }

    /**
     * The feedback action is handed to intentActionManager with the current sessionData.
     */
    fun showFeedbackForm(context: Context) {
        intentActionManager.openFeedback(sessionData)
    }

    companion object {
        /**
         * These keys store the enum names written by saveSortOption and saveFilterOption.
         */
        private const val PREFERENCES_KEY_SORT_BY = "pref_key_matter_list_sort_by"

        private const val PREFERENCES_KEY_FILTER = "pref_key_matter_list_filter"
    }
}
