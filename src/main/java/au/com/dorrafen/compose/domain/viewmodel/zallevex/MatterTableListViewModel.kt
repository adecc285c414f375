/*
 * Backs a Compose screen that lists the tables and cards of one matter. load fetches the matter
 * bundle by wrapping the repository callback in a coroutine, then reloads caller identification
 * and resolves staff names. The cell list itself is rebuilt only when a MATTER DataEvent for the
 * same matter arrives in onZalleVexUpdate. Click and option-menu handlers turn a cell index into a
 * TableActionState change or into a use-case call, and pass the same index to the zalleVexList
 * lookups. Screen loading and error state is Compose state, while dialog state is a StateFlow.
 */
package au.com.dorrafen.compose.domain.viewmodel.zallevex

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import au.com.dorrafen.compose.domain.viewmodel.zallevex.uistate.MatterTableCellState
import au.com.dorrafen.compose.domain.viewmodel.zallevex.uistate.TableActionState
import au.com.dorrafen.compose.util.SimpleMatterType
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.common.MatterParams
import au.com.dorrafen.docservices.models.common.StaffDataParams
import au.com.dorrafen.docservices.models.matter.MatterBundle
import au.com.dorrafen.docservices.models.matter.ZalleVex
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.docservices.models.staff.Staff
import au.com.dorrafen.services.network.ServiceCallback

import app.events.DataEvent
import app.events.EventBus

import app.activity.ErrorMessage
import app.activity.LoadingUiState
import app.contracts.LeapString
import app.docs.util.simpleMatterType
import app.matter.details.CardAction
import app.matter.details.NewCardAction
import app.matter.details.OpenCardAction
import app.matter.details.SelectCardAction
import app.matter.details.TableAction
import app.matter.details.TableItemType
import app.repository.MatterRepository
import app.repository.StaffLoader

import callerid.CallerIdentificationUseCase

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import zallevex.usecase.CardFormAction
import zallevex.usecase.UpdateDisplayOrderUseCase
import zallevex.usecase.UpdateMatterCardUseCase

import org.greenrobot.eventbus.Subscribe

/**
 * Card removal goes through deleteMatterCardUseCase.updateDisplayOrder, and setting a debtor goes
 * through matterCardUseCase.saveMatterCard.
 */
class MatterTableListViewModel(
    private val matterRepository: MatterRepository,
    private val staffRepository: StaffLoader,
    private val matterCardUseCase: UpdateMatterCardUseCase,
    private val deleteMatterCardUseCase: UpdateDisplayOrderUseCase,
    private val callerIdentificationUseCase: CallerIdentificationUseCase
) : ViewModel() {

    /**
     * Set by load. It decides which MATTER events onZalleVexUpdate accepts and what reload fetches
     * again.
     */
    internal var matterEntry: MatterEntry? = null
    /**
     * Written by load and by updateTableList. Until a fetch succeeds it is null, so every index
     * lookup below returns null.
     */
    var matterBundle: MatterBundle? = null
    /**
     * Keyed by the KEY_STAFF_* constants. A role gets an entry only when a fetched staff member's
     * id matched it.
     */
    var associatedStaffList: HashMap<String, String>? = null
    /**
     * Kept so the next load can cancel a fetch that is still running.
     */
    private var getTablesJob: Job? = null

    // Contains info about showing or hiding the loading, error or empty screen view.
    var loadingUiState by mutableStateOf(LoadingUiState.idleState)
        private set

    // Contains info about showing or hiding a loading dialog.
    internal val _loadingDialogUiState =
        MutableStateFlow<LoadingDialogUiState>(LoadingDialogUiState.NotLoading)
    /**
     * Read-only view of _loadingDialogUiState for the UI.
     */
    val loadingDialogUiState: StateFlow<LoadingDialogUiState> = _loadingDialogUiState

    /**
     * Cleared and refilled by updateTableList. A single cell is replaced by a copy when its
     * options menu opens or closes, so Compose sees the change.
     */
    val tableCellStateList = mutableStateListOf<MatterTableCellState>()

    /**
     * Holds the index and action the UI should carry out. The UI clears it through
     * resetTableActionState once handled.
     */
    var tableActionState by mutableStateOf(TableActionState())
        private set

    init {
        // Needed for the @Subscribe method to receive events. It is paired with unregister in
        // onCleared.
        EventBus.getDefault().register(this)
    }

    fun load(matterEntry: MatterEntry?) {
        this.matterEntry = matterEntry

        // Cancelling the previous load stops an older fetch from overwriting a newer result.
        getTablesJob?.cancel()
        getTablesJob = viewModelScope.launch {
            loadingUiState = LoadingUiState.loadingState
            try {
                // Only the bundle is stored here. tableCellStateList is rebuilt in
                // onZalleVexUpdate when a MATTER event for this matter arrives.
                matterBundle = getMatterTables(matterEntry).also { ensureActive() }
                callerIdentificationUseCase.reloadCallIdentification(matterEntry, matterBundle)
                // The loading state stays up for a further 1000 ms after caller identification
                // reloads.
                delay(1000)
                loadingUiState = LoadingUiState.idleState
                // Runs after loading is hidden. A staff fetch failure therefore replaces visible
                // content with the error state.
                associatedStaffList = getAssociatedStaffList().also { ensureActive() }
            } catch (ex: CancellationException) {
                // Rethrown so that cancellation by a newer load is not caught below and shown as
                // an error.
                throw ex
            } catch (ex: java.lang.Exception) {
                showError(ex)
            }
        }
    }

    fun didClickItem(index: Int) {
        // With 3 cells (lastIndex 2), index 3 or -1 is rejected here.
        if (index < 0 || index > tableCellStateList.lastIndex) {
            println("Unable to get the table cell with the given index : $index")
            return
        }

        // DEFINABLE maps to OpenCardAction.OPEN and CARD to CardAction.OPEN. Both are recorded for
        // the UI to act on.
        when (tableCellStateList[index].tableItemType) {
            TableItemType.DEFINABLE -> {
                tableActionState = tableActionState.changeState(
                    index = index,
                    tableAction = OpenCardAction.OPEN
                )
            }
            TableItemType.CARD -> {
                tableActionState = tableActionState.changeState(
                    index = index,
                    tableAction = CardAction.OPEN
                )
            }
            else -> {
                // Other item types have no click action.
            }
        }
    }

    fun didClickItemOptionMenu(index: Int) {
        // Expects a valid index. Unlike didClickItem there is no range check, so an out-of-range
        // index throws IndexOutOfBoundsException.
        tableCellStateList[index] = tableCellStateList[index].showOptionsMenu(true)
    }

    /**
     * Turns a stored action name back into an enum, using SelectCardAction when isEmpty and
     * CardAction otherwise. valueOf throws IllegalArgumentException if the name is not in the
     * chosen enum.
     */
    fun onActivityResultAction(
        selectedTableAction: SelectedTableAction,
        onAction: (ZalleVex?, TableAction) -> Unit
    ) {
        with(selectedTableAction) {
            onAction(
                getZalleVex(selectedIndex),
                if (isEmpty) SelectCardAction.valueOf(tableActionName)
                else CardAction.valueOf(tableActionName)
            )
        }
    }

    fun didSelectOptionMenu(index: Int, tableAction: TableAction) {
        if (tableAction == CardAction.REMOVE) {
            dismissOptionsMenu()
            // Only shows a confirmation. The removal happens solely in onConfirm, and onDismiss
            // just closes the dialog.
            _loadingDialogUiState.value = LoadingDialogUiState.Confirmation(
                    title = "Remove",
                    message = "Would you like to remove this card?",
                    onConfirm = {
                            viewModelScope.launch {
                                // The dialog closes and the full-screen loading shows before the
                                // call. On success loading is hidden, and on failure showError
                                // replaces it.
                                hideLoadingDialog()
                                showLoadingContent()
                                try {
                                    getZalleVex(index).let {
                                        deleteMatterCardUseCase.updateDisplayOrder(it, matterEntry?.matterId)
                                        hideLoadingContent()
                                    }
                                } catch (ex: java.lang.Exception) {
                                    showError(ex)
                                }
                            }
                        },
                onDismiss = {
                    hideLoadingDialog()
                }
            )
            return
        }

        // Runs straight away, with no confirmation or loading state; only a failure is surfaced.
        if (tableAction == CardAction.SET_AS_DEBTOR) {
            dismissOptionsMenu()
            viewModelScope.launch {
                try {
                    getZalleVex(index).let {
                        matterCardUseCase.saveMatterCard(
                                it,
                                matterEntry?.matterId,
                                formAction = CardFormAction.SET_AS_DEBTOR
                            )
                    }
                } catch (ex: java.lang.Exception) {
                    showError(ex)
                }
            }
            return
        }

        // Every other action is only recorded for the UI to carry out.
        tableActionState =
            tableActionState.changeState(index = index, tableAction = tableAction)
    }

    /**
     * Only the first cell with an open menu is closed.
     */
    fun dismissOptionsMenu() {
        val tableCell: MatterTableCellState? =
            tableCellStateList.firstOrNull { tableCell -> tableCell.showOptionsMenu }
        if (tableCell != null) {
            val index = tableCellStateList.indexOf(tableCell)
            tableCellStateList[index] = tableCellStateList[index].showOptionsMenu(false)
        }
    }

    /**
     * Returns null when the index is null, no bundle is loaded, or the index is outside
     * zalleVexList.
     */
    fun getCardId(index: Int?): String? = index?.let { matterBundle?.zalleVexList?.getOrNull(it)?.cardId }

    fun getZalleVex(index: Int?): ZalleVex? = index?.let {
        matterBundle?.zalleVexList?.getOrNull(it)
    }

    fun getTableDescription(index: Int?): String? = index?.let {
        matterBundle?.zalleVexList?.getOrNull(it)?.description
    }

    /**
     * Recomputed from the current bundle on each read, so it is null before the first fetch.
     */
    val matterType: SimpleMatterType? get() = matterBundle?.simpleMatterType()

    /**
     * For CARD with an empty description, returns the SelectCardAction values. Otherwise it
     * returns all CardAction values minus REMOVE when the card is default and is the only card
     * with its name, and minus SET_AS_DEBTOR when it is already the debtor. For example, a default
     * card named X that appears once loses REMOVE, but keeps it if two cards are named X.
     */
    @Suppress("UNCHECKED_CAST")
    fun getOptionsMenuItems(index: Int?, matterTableItemType: TableItemType): Array<TableAction> {
        val selectedItem: ZalleVex? = getZalleVex(index)
        val descriptionIsEmpty = selectedItem?.description.isNullOrEmpty()

        return when (matterTableItemType) {
            TableItemType.CARD -> {
                // JVM arrays are covariant, so this unchecked cast succeeds at runtime, which is
                // what the @Suppress covers.
                if (descriptionIsEmpty) SelectCardAction.values() as Array<TableAction>
                else {
                    val actions = ArrayList<CardAction>()
                    actions.addAll(CardAction.values())

                    if (selectedItem?.isDefault == true) {
                        val size = matterBundle?.zalleVexList?.filter {
                            it.name == selectedItem.name
                        }?.size
                        if (size == 1) {
                            actions.remove(CardAction.REMOVE)
                        }
                    }

                    if (selectedItem?.isDebtor == true) {
                        actions.remove(CardAction.SET_AS_DEBTOR)
                    }

                    actions.toTypedArray() as Array<TableAction>
                }
            }
            // DEFINABLE offers NewCardAction when the description is empty and OpenCardAction
            // otherwise; any other type gets no actions.
            TableItemType.DEFINABLE -> {
               val actions = ArrayList<TableAction>()
                 if (descriptionIsEmpty) {
                     actions.addAll(NewCardAction.values())
                 } else {
                     actions.addAll(OpenCardAction.values())
                 }
                actions.toTypedArray()
            }
            else -> arrayOf()
        }
    }

    @Subscribe
    fun onZalleVexUpdate(dataEvent: DataEvent<*>) {
        // A non-MATTER event is ignored entirely.
        if (dataEvent.type === DataType.MATTER) {
            val error: Exception? = dataEvent.error
            if (error == null) {
                val matter: MatterBundle? = dataEvent.data as? MatterBundle
                // Events for other matters are dropped. A payload that is not a MatterBundle
                // becomes null, which passes only when the current entry or its matterId is also
                // null.
                if (matter?.matterId != matterEntry?.matterId) {
                    return
                }
                println("PubNub debug: reloading  the matter details list")
                updateTableList(matter)
                // Also ends the full-screen loading that the remove flow started.
                hideLoadingContent()
            } else {
                // An error on a MATTER event is shown whatever matter it concerns.
                showError(error)
            }
        }
    }

    fun reload() {
        // Throws when load was never called or was called with null, since matterEntry is then
        // null.
        load(matterEntry ?: throw IllegalStateException("reload() was called before load()"))
    }

    /**
     * Resolves the four role ids on the current bundle against the full staff list, keeping the
     * first matching display name. For example, if staffActing is "A1" and a staff member with id
     * "A1" is named Sam, the map gets "acting" to Sam.
     */
    private suspend fun getAssociatedStaffList(): HashMap<String, String> =
        suspendCoroutine { continuation ->
            val idList: MutableList<String> = ArrayList()
            val staffActing = matterBundle?.staffActing
            staffActing?.let { idList.add(it) }
            val staffAssisting = matterBundle?.staffAssisting
            staffAssisting?.let { idList.add(it) }
            val staffResponsible = matterBundle?.staffResponsible
            staffResponsible?.let { idList.add(it) }
            val staffCredit = matterBundle?.staffCredit
            staffCredit?.let { idList.add(it) }

            // Each callback path resumes the continuation once. onException's exception reaches
            // load's catch and then showError.
            staffRepository.fetchList(
                StaffDataParams(DataType.STAFF_LIST, false),
                object : ServiceCallback<List<Staff>> {
                    override fun onSuccess(result: List<Staff>) {
                        val staffMap: HashMap<String, String> = HashMap();

                        val firstCredit = result.filter { it.staffId == staffCredit }.map { it.displayName }
                        if (firstCredit.isNotEmpty()) {
                            staffMap[KEY_STAFF_CREDIT] = firstCredit.first()
                        }

                        val firstActing = result.filter { it.staffId == staffActing }.map { it.displayName }
                        if (firstActing.isNotEmpty()) {
                            staffMap[KEY_STAFF_ACTING] = firstActing.first()
                        }

                        val firstAssisting = result.filter { it.staffId == staffAssisting }.map { it.displayName }
                        if (firstAssisting.isNotEmpty()) {
                            staffMap[KEY_STAFF_ASSISTING] = firstAssisting.first()
                        }

                        val firstResponsible = result.filter { it.staffId == staffResponsible }.map { it.displayName }
                        if (firstResponsible.isNotEmpty()) {
                            staffMap[KEY_STAFF_RESPONSIBLE] = firstResponsible.first()
                        }

                        continuation.resume(staffMap)
                    }

                    override fun onException(exception: java.lang.Exception) {
                        continuation.resumeWithException(exception)
                    }
                }
            )
        }

    /**
     * The request is keyed by the entry's matterGUID, while onZalleVexUpdate matches on matterId.
     * A null entry leaves the key null.
     */
    private suspend fun getMatterTables(matterEntry: MatterEntry?): MatterBundle =
        suspendCoroutine { continuation ->
            val params = MatterParams(DataType.MATTER, true)
            params.matterId = matterEntry?.matterGUID

            matterRepository.fetchItem(
                params,
                object : ServiceCallback<MatterBundle> {
                    override fun onSuccess(result: MatterBundle) {
                        continuation.resume(result)
                    }

                    override fun onException(exception: java.lang.Exception) {
                        continuation.resumeWithException(exception)
                    }
                }
            )
        }

    /**
     * Replaces the stored bundle and rebuilds every cell through TablesDataProcessor, so open
     * menus and other per-cell flags are lost.
     */
    private fun updateTableList(matterBundle: MatterBundle?) {
        this.matterBundle = matterBundle
        tableCellStateList.clear()
        val itemList = TablesDataProcessor.processData(matterEntry, matterBundle)
        tableCellStateList.addAll(itemList)
    }

    override fun onCleared() {
        super.onCleared()
        // Without this the bus would keep delivering events to a cleared view model.
        EventBus.getDefault().unregister(this)
    }

    fun resetTableActionState() {
        tableActionState = tableActionState.reset()
    }

    /**
     * Shows the error screen with isEmpty set. Closing its dialog calls hideLoadingContent to
     * return to idle.
     */
    fun showError(exception: Exception) {
        loadingUiState = LoadingUiState(isLoading = false, errorMessage =
        ErrorMessage(title = LeapString.ResourceString(id = au.com.dorrafen.R.string.error),
            exception = exception), isEmpty = true, onDialogClose = { hideLoadingContent() })
    }

    /**
     * The index is only checked for null and never used to pick a card. The result is the bundle's
     * timeRecordedMatter flag, or false when any part is missing.
     */
    fun isTimeRecordedMatter(index: Int?): Boolean {
        return index?.let {
            matterBundle?.matter?.accounting?.timeRecordedMatter
        } ?: false
    }

    fun hideLoadingContent() {
        loadingUiState = LoadingUiState.idleState
    }

    fun showLoadingContent() {
        // isEmpty is set so the loading screen stands in for the list.
        loadingUiState = LoadingUiState(isLoading = true, isEmpty = true)
    }

    /**
     * Also used to close the remove confirmation, since it shares this flow.
     */
    fun hideLoadingDialog() {
        _loadingDialogUiState.value = LoadingDialogUiState.NotLoading
    }

    fun showLoadingDialog() {
        _loadingDialogUiState.value = LoadingDialogUiState.Loading
    }

    /**
     * Keys of associatedStaffList, one per staff role read from the bundle.
     */
    companion object {
        const val KEY_STAFF_ACTING = "acting"
        const val KEY_STAFF_ASSISTING = "assisting"
        const val KEY_STAFF_CREDIT = "credit"
        const val KEY_STAFF_RESPONSIBLE = "responsible"
    }
}
