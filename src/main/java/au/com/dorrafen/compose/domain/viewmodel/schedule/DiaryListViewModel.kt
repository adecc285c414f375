/*
 * Loads one matter's diary for a Compose screen and exposes it through uiState as scheduled,
 * unscheduled-task and critical-date lists. loadData needs matterEntry set first. When the firm
 * has the diary feature, it fetches through CalendarItemLoader, and results arrive as EventBus
 * events. Otherwise ScheduleListUseCase calls onDataReceived directly. Results are split by
 * DiaryEventListProcessor, then wrapped by onDataProcessed into a new uiState.
 */
package au.com.dorrafen.compose.domain.viewmodel.schedule

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.activity.ErrorMessage
import app.activity.LoadingUiState
import org.greenrobot.eventbus.Subscribe
import app.diary2.ScheduleListUseCase
import app.events.DataEvent
import app.events.EventBus
import app.indexing.IndexedList
import app.matter.MatterIdParamsExt
import app.push.NotificationFeature
import app.push.UserManager
import app.repository.CalendarItemLoader
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.diary.CalendarItem
import au.com.dorrafen.docservices.models.matter.CalendarItemList
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.leapmobile.model.SessionData
import java.util.Date

class DiaryListViewModel constructor(
    private val sessionData: SessionData,
    private val superDiaryRepository: CalendarItemLoader,
    private val scheduleListV1UseCase: ScheduleListUseCase
) : ViewModel() {
    /**
     * This is read once at construction. It decides both bus registration and which loading path
     * is used, so a later feature change does not switch paths.
     */
    private var isFirmSuperDiaryEnabled: Boolean = UserManager.hasFeature(NotificationFeature.DIARY)
    private var dataLoaded: Boolean = false
    private var data: List<CalendarItem>
    private var indexedScheduledList: IndexedList<CalendarItem, Date, String>? = null
    private var unscheduledTaskList: List<CalendarItem>? = null
    private var criticalDateList: List<CalendarItem>? = null
    private val isScheduledListEmpty: Boolean =
        (indexedScheduledList?.itemCount ?: 0) == 0
    private val isUnscheduledTaskListEmpty: Boolean =
        unscheduledTaskList?.isEmpty() ?: true
    private val isCriticalDateListEmpty: Boolean =
        criticalDateList?.isEmpty() ?: true
    /**
     * This must be set before loadData, which reads matterId and throws while it is uninitialized.
     * Until it is set, bus events that name a matter are dropped.
     */
    lateinit var matterEntry: MatterEntry

    enum class EventType(val type: Int) {
        SCHEDULED(0),
        CRITICAL_DATE(1),
        TASK(2)
    }

    private val uiStateHolder = mutableStateOf(
        DiaryEventListUiState(
            loadingUiState = LoadingUiState.idleState,
            onLoadData = ::loadData
        )
    )
    var uiState: DiaryEventListUiState
        get() = uiStateHolder.value
        private set(value) {
            uiStateHolder.value = value
        }

    val criticalDateListSize: Int
        get() = criticalDateList?.size ?: 0

    val scheduledListSize: Int
        get() = indexedScheduledList?.itemCount ?: 0

    val taskListSize: Int
        get() = unscheduledTaskList?.size ?: 0

    /**
     * Registration happens only on the diary path, because only that path's results come through
     * the bus. onCleared unregisters under the same flag.
     */
    init {
        data = emptyList()
        if (isFirmSuperDiaryEnabled) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onCleared() {
        super.onCleared()
        if (isFirmSuperDiaryEnabled) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Dismissing the error dialog returns to idle and leaves any previously loaded lists in place.
     */
    fun onDialogClose(positive: Boolean) {
        uiState = uiState.copy(loadingUiState = LoadingUiState.idleState)
    }

    @Subscribe
    fun onDiaryEventListAvailable(dataEvent: DataEvent<CalendarItemList>) {
        // Only these three data types update the list, and only for this matter; other bus
        // events are dropped.
        when (dataEvent.type) {
            DataType.CRITICAL_DATES, DataType.CALENDAR_LIST_SILENT, DataType.CALENDAR_LIST -> {
                val eventMatterId = dataEvent.data?.matterId
                // An event for another matter is ignored, as is any matter-bearing event before
                // matterEntry is set. An event with no matter id, such as an error with a null
                // payload, still reaches onDataReceived.
                if (eventMatterId != null &&
                    (!this::matterEntry.isInitialized || eventMatterId != matterEntry.matterId)
                ) return
                onDataReceived(dataEvent.data, dataEvent.error)
            }
            else -> {}
        }
    }

    private fun onDataReceived(data: CalendarItemList?, exception: Exception?) {
        // The flag is set even on error or empty data, so a later loadData(false) does nothing.
        // Only forceUpdate fetches again.
        dataLoaded = true
        if (exception != null) {
            uiState = uiState.copy(
                loadingUiState = LoadingUiState(
                    isLoading = false,
                    errorMessage = ErrorMessage(exception = exception),
                    showDialog = true,
                    onDialogClose = ::onDialogClose
                )
            )
        } else {
            // A payload without a matter id shows the empty state. With a matter id, data.data
            // must be non-null, because the !! throws otherwise.
            if (data != null && data.matterId != null) {
                val calendarItems = data.data!!
                val unscheduledData = DiaryEventListProcessor.filterUnscheduledData(calendarItems)
                // The scheduled index is built from all items. Tasks and critical dates come from
                // the unscheduled subset, as the pair's first and second parts.
                indexedScheduledList =
                    DiaryEventListProcessor.processData(data.matterId!!, calendarItems, true)
                DiaryEventListProcessor.processUnscheduledData(unscheduledData).also {
                    unscheduledTaskList = it.first
                    criticalDateList = it.second
                }
                this.data = calendarItems
                onDataProcessed()
            } else
                uiState = uiState.copy(
                    loadingUiState = LoadingUiState.emptyState
                )
        }
    }

    private fun onDataProcessed() {
        dataLoaded = true
        uiState = uiState.copy(
            loadingUiState = LoadingUiState(isLoading = false, isEmpty = false),
            scheduledList = indexedScheduledList?.toDiaryEventItems(isFirmSuperDiaryEnabled)
                ?: emptyList(),
            unscheduledTaskList = unscheduledTaskList?.map {
                DiaryEventViewModelImpl(
                    it,
                    isFirmSuperDiaryEnabled
                )
            } ?: emptyList(),
            criticalDateList = criticalDateList?.map {
                DiaryEventViewModelImpl(
                    it,
                    isFirmSuperDiaryEnabled
                )
            } ?: emptyList()
        )
    }

    fun loadData(forceUpdate: Boolean) {
        // Without forceUpdate, a fetch runs only until some result has arrived. The loading state
        // is set before either source is asked.
        if (forceUpdate || !dataLoaded) {
            uiState = uiState.copy(loadingUiState = LoadingUiState.loadingState)
            if (isFirmSuperDiaryEnabled) {
                // No callback is passed here, so on this path uiState changes only through events
                // handled in onDiaryEventListAvailable.
                superDiaryRepository.fetchList(
                    MatterIdParamsExt(
                        DataType.CALENDAR_LIST,
                        matterEntry.matterId,
                        forceUpdate
                    ),
                    null
                )
            } else {
                scheduleListV1UseCase.getList(
                    viewModelScope,
                    matterEntry.matterId,
                    forceUpdate
                ) { data, exception ->
                    onDataReceived(data, exception)
                }
            }
        }
    }
}
