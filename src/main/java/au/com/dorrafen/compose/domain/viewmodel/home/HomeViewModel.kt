/*
 * Holds the home screen's Compose state: a greeting built from today's diary counts, the shortcut
 * buttons, an indexed list of calendar items and a loading state. Construction registers with the
 * EventBus, fills the staff and firm names from UserManager and builds the shortcut list. Events
 * come from DiaryEventsService through loadAndPopulateEvents, which runs on refresh, on reload or
 * when a CALENDAR_EVENTS bus event arrives. The launch flags set by onMatterPicked and
 * onSearchClicked stay true until resetLauncherState clears them, and onCleared undoes the bus
 * registration.
 */
package au.com.dorrafen.compose.domain.viewmodel.home

import android.content.Context
import android.text.TextUtils
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.dorrafen.compose.domain.viewmodel.schedule.DiaryEventItem
import au.com.dorrafen.compose.domain.viewmodel.schedule.DiaryEventViewModelImpl
import au.com.dorrafen.docservices.models.StaffSecurityCode
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.diary.CalendarItem
import au.com.dorrafen.docservices.models.diary.EventsData
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.docservices.models.matter.MatterEntryV1
import au.com.dorrafen.leapmobile.model.SessionData
import au.com.dorrafen.services.util.DateUtil
import app.diary2.DiaryEventsService
import org.greenrobot.eventbus.Subscribe
import app.events.DataEvent
import app.events.EventBus
import app.home.HomeItemType
import app.indexing.IndexedList
import java.util.Date
import kotlinx.coroutines.launch
import app.activity.LoadingUiState
import app.theme.ThemeColors
import app.push.NotificationFeature
import app.push.UserManager
import app.docs.util.findAppCompatActivity

class HomeViewModel(
    val sessionData: SessionData,
    private val upcomingEventUseCase: DiaryEventsService
) : ViewModel() {

    /**
     * Latest result of getEvents, or null after a failed fetch. The greeting counts read this
     * field, so loadAndPopulateEvents assigns it before it regenerates the greetings.
     */
    private var eventsData: EventsData? = null

    /**
     * Every change goes through setHomeUIState with a copy of the current value, so fields not
     * named in a copy keep their values.
     */
    private val homeUIStateHolder = mutableStateOf(
        HomeUIState()
    )
    val homeUIState: HomeUIState by homeUIStateHolder

    private val loadingUiStateHolder = mutableStateOf(LoadingUiState.idleState)
    val loadingUiState: LoadingUiState by loadingUiStateHolder

    /**
     * Starts as an empty IndexedList, and only a load with non-null eventsData replaces it.
     */
    private val indexedEventDataHolder =
        mutableStateOf(IndexedList<CalendarItem, Date, String>(emptyList()))
    val indexedEventData: IndexedList<CalendarItem, Date, String> by indexedEventDataHolder

    var itemCount: Int = 0
        private set

    /**
     * Example with 2 appointments and 1 task: "You have 2 appointments\nand 1 task scheduled
     * today", with each count phrase in countHighlightColor.
     */
    private fun generateGreeting(): AnnotatedString {
        val appointmentCount = getAppointmentCount()
        val taskCount = getTaskCount()
        val totalItems = appointmentCount + taskCount

        // When both counts are zero, the whole sentence is styled with emptyGreetingColor.
        return if (totalItems == 0) {
            buildAnnotatedString {
                withStyle(SpanStyle(color = ThemeColors.emptyGreetingColor())) {
                    append("You have nothing scheduled today")
                }
            }
        } else {
            buildAnnotatedString {
                append("You have")
                if (appointmentCount > 0) {
                    withStyle(SpanStyle(color = ThemeColors.countHighlightColor())) {
                        append(" $appointmentCount appointment")
                        if (appointmentCount > 1) {
                            append("s")
                        }
                    }
                }
                // The joining word is added only when both parts are present, so a single part
                // reads as "You have 3 tasks scheduled today".
                if (appointmentCount > 0 && taskCount > 0) {
                    append("\nand")
                }
                if (taskCount > 0) {
                    withStyle(SpanStyle(color = ThemeColors.countHighlightColor())) {
                        append(" $taskCount task")
                        if (taskCount > 1) {
                            append("s")
                        }
                    }
                }
                append(" scheduled today")
            }
        }
    }

    /**
     * Uses the same counts without styling or the "You have" prefix. For example, 1 appointment
     * and 3 tasks give "1 appointment, 3 tasks today".
     */
    private fun generateSimpleGreeting(): String {
        val appointmentCount = getAppointmentCount()
        val taskCount = getTaskCount()
        val totalItems = appointmentCount + taskCount

        return if (totalItems == 0) {
            "You have nothing scheduled today"
        } else {
            buildString {
                if (appointmentCount > 0) {
                    append("$appointmentCount appointment")
                    if (appointmentCount > 1) {
                        append("s")
                    }
                }
                if (appointmentCount > 0 && taskCount > 0) {
                    append(", ")
                }
                if (taskCount > 0) {
                    append("$taskCount task")
                    if (taskCount > 1) {
                        append("s")
                    }
                }
                append(" today")
            }
        }
    }

    /**
     * Keeps non-deleted appointments whose start value, converted by DateUtil.getDate, passes
     * DateUtil.isToday. A null eventsData or a null list gives 0.
     */
    private fun getAppointmentCount(): Int {
        return eventsData?.appointments?.filter {
            val date = DateUtil.getDate(it.start)
            !it.isDeleted && DateUtil.isToday(date)
        }?.size ?: 0
    }

    private fun getTaskCount(): Int {
        return eventsData?.todos?.filter { !it.isDeleted && DateUtil.isToday(it.startDate) }?.size ?: 0
    }

    init {
        // Paired with the unregister in onCleared. Without it, onDiaryEventListAvailable would
        // never be called.
        EventBus.getDefault().register(this)

        val firstName = UserManager.getStaff()?.getFirstName()
        val lastName = UserManager.getStaff()?.getLastName()

        // A null part becomes empty, and the trim below removes the stray space. For example, only
        // a last name "Smith" gives " Smith", which becomes "Smith".
        val staffFullName = "${firstName.orEmpty()} ${lastName.orEmpty()}"

        val firmDetails = UserManager.getFirmDetails()
        val firmName = firmDetails?.getFirmName()

        setHomeUIState(
            homeUIState.copy(
                firmName = firmName,
                firstname = firstName ?: lastName,
                displayName = staffFullName.trim(),
                supportsSuperDiary = UserManager.hasFeature(NotificationFeature.DIARY)
            )
        )
        // Shortcuts are built here and rebuilt on each STAFF_INFO_UPDATE event.
        loadShortcuts()
    }

    private suspend fun loadAndPopulateEvents(): Boolean {
        // Any exception becomes null, which also drops the previously loaded data.
        eventsData = try {
            upcomingEventUseCase.getEvents()
        } catch (e: Exception) {
            null
        }

        // Greetings are regenerated even after a failure, and then they read "nothing scheduled
        // today".
        setHomeUIState(
            homeUIState.copy(
                annotatedGreeting = generateGreeting(),
                simpleGreeting = generateSimpleGreeting()
            )
        )

        // When eventsData is null, the indexed list and itemCount keep their previous values.
        eventsData?.let { itd ->
            val itemList = mutableListOf<CalendarItem>()
            itemList.addAll(
                itd.appointments?.filter { !it.isDeleted } ?: emptyList()
            )
            itemList.addAll(
                itd.todos?.filter { !it.isDeleted } ?: emptyList()
            )
            itemCount = itemList.size
            setIndexedEventData(IndexedList(itemList))
        }
        // The result chooses idle or empty in reload and onRefreshScheduler. A failed fetch counts
        // as empty.
        return eventsData?.isNotEmpty() ?: false
    }

    private fun loadShortcuts() {
        // Collects the types to drop. All other HomeItemType values stay visible.
        val hideShortcut = mutableListOf<HomeItemType>()

        // Without the DIARY feature, the appointment and task shortcuts are hidden.
        if (!UserManager.hasFeature(NotificationFeature.DIARY)) {
            hideShortcut += HomeItemType.APPOINTMENT
            hideShortcut += HomeItemType.TASK
        }

        // When isSecurityCodeRestricted returns false for SHOW_TIME_AND_FEES_MAIN, the four time
        // and fee shortcuts are hidden.
        if (!UserManager.isSecurityCodeRestricted(StaffSecurityCode.SHOW_TIME_AND_FEES_MAIN)) {
            hideShortcut += HomeItemType.TIME_AND_FEE_SUMMARY
            hideShortcut += HomeItemType.TIMER
            hideShortcut += HomeItemType.TIME_ENTRY
            hideShortcut += HomeItemType.FEE_ENTRY
        }

        // compile a list of shortcuts buttons
        val shortcutButtons = HomeItemType.values().filter { !hideShortcut.contains(it) }

        // The buttons keep the enum's declaration order.
        setHomeUIState(
            homeUIState.copy(
                shortcutList = shortcutButtons
            )
        )
    }

    private fun setHomeUIState(state: HomeUIState) {
        homeUIStateHolder.value = state
    }

    private fun setIndexedEventData(value: IndexedList<CalendarItem, Date, String>) {
        indexedEventDataHolder.value = value
    }

    private fun setLoadingUiState(newState: LoadingUiState) {
        loadingUiStateHolder.value = newState
    }

    /**
     * Builds a new DiaryEventViewModelImpl on each call and marks whether the item is first or
     * last in its section. It returns null when getItem finds no item at the index.
     */
    fun getViewModel(index: Int): DiaryEventItem? {
        // This is read on each call, so a change in the service's value shows up in later items.
        val isDiaryEnabled = upcomingEventUseCase.initialDiaryEnabled
        // get event item fom the index list
        val eventItem = indexedEventData.getItem(index)
        return eventItem?.let {
            DiaryEventViewModelImpl(eventItem, isDiaryEnabled).apply {
                val pos = indexedEventData.getSectionPosition(index)
                setFirstItem(pos.isFirst)
                setLastItem(pos.isLast)
            }
        }
    }

    fun isSuperDiaryEnabled(): Boolean {
        return upcomingEventUseCase.initialDiaryEnabled
    }

    override fun onCleared() {
        super.onCleared()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Receives every DataEvent posted on the bus. Only the two types below are acted on, and all
     * others are ignored.
     */
    @Subscribe
    fun onDiaryEventListAvailable(dataEvent: DataEvent<Any>) {
        if (dataEvent.type == DataType.CALENDAR_EVENTS) {
            // Unlike reload, this path leaves loadingUiState untouched.
            viewModelScope.launch {
                loadAndPopulateEvents()
            }
        } else if (dataEvent.type == DataType.STAFF_INFO_UPDATE) {
            loadShortcuts()
        }
    }

    /**
     * Does nothing when no AppCompatActivity can be found from the context. Otherwise it opens the
     * schedule item with the fetched matter, or with a matter built from the ID alone.
     */
    fun onEventClicked(context: Context, viewModel: DiaryEventItem) {
        viewModelScope.launch {
            val activity = context.findAppCompatActivity() ?: return@launch
            val me: MatterEntry? = try {
                upcomingEventUseCase.fetchMatter(viewModel.matterId)
            } catch (ignored: Exception) {
                null
            }
            if (me != null) {
                Router.navigateToScheduleItem(
                    activity = activity,
                    matterEntry = me,
                    viewModel = viewModel
                )
            } else {
                // The fallback carries only matterId, converted through MatterEntryV1.
                val v = MatterEntryV1()
                v.matterId = viewModel.matterId
                Router.navigateToScheduleItem(
                    activity = activity,
                    matterEntry = v.toMatterEntry(),
                    viewModel = viewModel
                )
            }
        }
    }

    private var pickerMatterEntry: MatterEntry? = null

    fun onMatterPicked(shortcutButtonId: String?, matterEntry: MatterEntry?) {
        // A null or empty ID returns early, and pickerMatterEntry keeps its old value.
        if (TextUtils.isEmpty(shortcutButtonId)) return
        val button = shortcutButtonId?.let { HomeItemType.valueOf(it) }

        button?.let {
            when (it) {
                // Each listed button sets one launch flag. Other button types skip straight to
                // storing the matter.
                HomeItemType.VOICE_MEMO -> setHomeUIState(homeUIState.copy(launchVoiceMemo = true))
                HomeItemType.APPOINTMENT -> setHomeUIState(homeUIState.copy(launchCreateAppointment = true))
                HomeItemType.TASK -> setHomeUIState(homeUIState.copy(launchCreateTask = true))
                HomeItemType.SCAN -> setHomeUIState(homeUIState.copy(launchDocumentScanner = true))
                HomeItemType.TIME_ENTRY -> setHomeUIState(homeUIState.copy(launchTimeEntry = true))
                HomeItemType.FEE_ENTRY -> setHomeUIState(homeUIState.copy(launchFeeEntry = true))
                else -> {}
            }

            // Stored for any parsed button, including the else case, and read back through
            // getPickerMatterEntry.
            pickerMatterEntry = matterEntry
        }
    }

    fun onRefreshScheduler() {
        // Loading is shown first. It switches to idle when events were loaded, and to empty when
        // there were none or the fetch failed.
        setLoadingUiState(LoadingUiState.loadingState)
        viewModelScope.launch {
            val hasEvents = loadAndPopulateEvents()
            setLoadingUiState(
                if (hasEvents) {
                    LoadingUiState.idleState
                } else {
                    LoadingUiState.emptyState
                }
            )
        }
    }

    fun onSearchClicked() {
        setHomeUIState(homeUIState.copy(launchSearch = true))
    }

    fun reload() {
        // Follows the same sequence as onRefreshScheduler.
        setLoadingUiState(LoadingUiState.loadingState)
        viewModelScope.launch {
            val hasEvents = loadAndPopulateEvents()
            setLoadingUiState(
                if (hasEvents) {
                    LoadingUiState.idleState
                } else {
                    LoadingUiState.emptyState
                }
            )
        }
    }

    fun getPickerMatterEntry(): MatterEntry? = pickerMatterEntry

    /**
     * Clears all seven launch flags at once. Until this runs, a flag set earlier stays true in
     * homeUIState.
     */
    fun resetLauncherState() {
        setHomeUIState(
            homeUIState.copy(
                launchCreateAppointment = false,
                launchCreateTask = false,
                launchDocumentScanner = false,
                launchVoiceMemo = false,
                launchSearch = false,
                launchTimeEntry = false,
                launchFeeEntry = false
            )
        )
    }

}
