package au.com.dorrafen.compose.domain.viewmodel.schedule

import android.provider.CalendarContract
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.activity.ErrorMessage
import app.activity.LoadingUiState
import app.contracts.LeapString
import app.diary2.CalendarItemService
import app.push.NotificationFeature
import app.push.UserManager
import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.diary.CalendarAttachment
import au.com.dorrafen.docservices.models.diary.CalendarItem
import au.com.dorrafen.docservices.models.diary.People
import au.com.dorrafen.docservices.models.diary.Todo
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.services.util.DateUtil
import kotlinx.coroutines.launch
import java.util.Date

class TaskViewModel(private val taskUseCase: CalendarItemService) : ViewModel() {

    data class TaskUiState(
        val title: LeapString = LeapString.LocalString(""),
        val matterEntry: MatterEntry? = null,
        val isEditable: Boolean = false,
        val shouldQuit: Boolean = false,
        val detailsUiState: DetailsUiState = DetailsUiState(),
        val durationUiState: DurationUiState = DurationUiState(),
        val assigneeUiState: AssigneeUiState = AssigneeUiState(),
    )

    /**
     * Each callback defaults to a no-op, so the UI does nothing until initialise replaces them
     * with method references.
     */
    data class DetailsUiState(
        val subject: String = "",
        val refinedSubject: String = "",
        val status: CalendarItem.Status = CalendarItem.Status.NOT_STARTED,
        val statusOptionList: List<String> = TaskViewModel.statusOptionList,
        val priority: CalendarItem.Importance = CalendarItem.Importance.NORMAL,
        val priorityOptionList: List<String> = TaskViewModel.priorityOptionList,
        val description: String = "",
        val attachmentList: List<CalendarAttachment> = emptyList(),
        val onStatusChange: (Int) -> Unit = { },
        val onPriorityChange: (Int) -> Unit = { },
        val onDescriptionChange: (String) -> Unit = { },
    )


    data class AssigneeUiState(
        val organizer: People? = null,
        val assigneeList: List<People>? = null,
        val onAddAssignee: ((People) -> Unit) = { _ -> },
        val onDeleteAssignee: ((People) -> Unit) = { _ -> }
    )

    data class AttendeeUiState(val attendeeList: List<CalendarContract.Attendees>)

    data class AttachmentUiState(val attachmentList: List<String>)

    data class DurationUiState(
        val displayStartTime: String = "",
        val displayEndTime: String = "",
        val startTime: Date = Date(0),
        val endTime: Date = Date(0),
        val onStartTimeChange: (Date) -> Unit = { },
        val onEndTimeChange: (Date) -> Unit = { },
    )


    /**
     * Option labels are the enum names in declaration order; the UI passes back an index into
     * these lists, which the change handlers map through valueOfIndex.
     */
    companion object {
        val statusOptionList = CalendarItem.Status.values().map { it.toString() }
        val priorityOptionList = CalendarItem.Importance.values().map { it.toString() }

    }

    private var isInitialised = false

    private lateinit var matterEntry: MatterEntry
    private lateinit var originalTask: Todo
    private lateinit var task: Todo

    private var isNewTask: Boolean = true

    var loadingUiState by mutableStateOf(LoadingUiState.idleState)
    var uiState by mutableStateOf(TaskUiState())

    /**
     * Read from isNewTask at each access, so initialise sets isNewTask before building the title.
     */
    private val title: LeapString
        get() = if (isNewTask) {
            LeapString.ResourceString(R.string.new_task)
        } else {
            LeapString.ResourceString(R.string.task)
        }

    fun onStatusChange(index: Int) {
        // An index that valueOfIndex cannot map returns null and the change is dropped.
        val newStatus = CalendarItem.Status.valueOfIndex(index) ?: return
        if (task.status != newStatus) {
            task.status = newStatus

            // Moving to COMPLETED stamps the current time as a UTC string; any other status clears
            // the completion stamp.
            task.completed = if (newStatus == CalendarItem.Status.COMPLETED) {
                DateUtil.getUTCDateString(DateUtil.getDateNow())
            } else {
                null
            }

            uiState = uiState.copy(
                detailsUiState = uiState.detailsUiState.copy(
                    status = newStatus,
                )
            )
        }
    }

    fun onPriorityChange(index: Int) {
        val newPriority = CalendarItem.Importance.valueOfIndex(index) ?: return
        if (task.importance != newPriority) {
            task.importance = newPriority
            uiState = uiState.copy(
                detailsUiState = uiState.detailsUiState.copy(
                    priority = newPriority,
                )
            )
        }
    }

    fun onDescriptionChange(text: String) {
        // Only the task body changes; the description in uiState keeps the value given at
        // initialise, so the text field holds its own edits.
        task.body = text
    }

    fun onStartDateChange(date: Date) {
        // The task stores the first second of the picked day while the UI keeps the picked date as
        // given.
        task.startDate = DateUtil.getFirstSecondOfDate(date)
        // The range is kept ordered: a start two days after the stored end moves the end to the
        // last second of the new start day, so the range covers that single day.
        val endDate = if (date > task.endDate) {
            task.endDate = DateUtil.getLastSecondOfDate(date)
            task.endDate
        } else {
            task.endDate
        }
        uiState = uiState.copy(
            durationUiState = uiState.durationUiState.copy(
                displayStartTime = DateUtil.getDayMonthYearString(date),
                displayEndTime = DateUtil.getDayMonthYearString(endDate),
                startTime = date,
                endTime = endDate,
            )
        )
    }

    private fun onEndDateChange(date: Date) {
        task.endDate = DateUtil.getLastSecondOfDate(date)
        // With no start chosen yet (DEFAULT_DATE), only the end fields are updated and the method
        // returns before reaching the shared uiState update.
        val startDate = if (task.startDate == DateUtil.DEFAULT_DATE) {
            uiState = uiState.copy(
                durationUiState = uiState.durationUiState.copy(
                    displayEndTime = DateUtil.getDayMonthYearString(date),
                    endTime = date
                )
            )
            return

        } else if (task.startDate > date) {
            task.startDate = DateUtil.getFirstSecondOfDate(date)
            task.startDate
        } else {
            task.startDate
        }

        uiState = uiState.copy(
            durationUiState = uiState.durationUiState.copy(
                displayStartTime = DateUtil.getDayMonthYearString(startDate),
                displayEndTime = DateUtil.getDayMonthYearString(date),
                startTime = startDate,
                endTime = date,
            )
        )
    }

    fun onDelete() {
        viewModelScope.launch {
            // A new task has never been stored, so deleting it just closes the screen without a
            // service call.
            if (isNewTask) {
                uiState = uiState.copy(
                    shouldQuit = true
                )

                return@launch
            }

            loadingUiState = LoadingUiState.loadingState

            try {
                // On success the screen quits; on failure loading is cleared and an error dialog
                // is shown, leaving the screen open.
                taskUseCase.deleteCalendarItem(matterEntry.matterId, task)
                loadingUiState = LoadingUiState.idleState
                uiState = uiState.copy(shouldQuit = true)
            } catch (e: Exception) {
                loadingUiState = LoadingUiState.idleState
                showActionError(e)
            }
        }
    }

    fun onSave() {
        viewModelScope.launch {
            loadingUiState = LoadingUiState.loadingState

            try {
                // isNewTask chooses between create and update; both use the matter id from
                // initialise.
                if (isNewTask) {
                    taskUseCase.createCalendarItem(matterEntry.matterId, task)
                } else {
                    taskUseCase.updateCalendarItem(matterEntry.matterId, task)
                }

                loadingUiState = LoadingUiState.idleState
                uiState = uiState.copy(shouldQuit = true)
            } catch (e: Exception) {
                // showActionError also sets isLoading to false, so the loading state ends here as
                // well.
                showActionError(e)
            }
        }

    }

    fun onSubjectChange(text: String) {
        task.subject = text
        uiState = uiState.copy(
            detailsUiState = uiState.detailsUiState.copy(
                subject = text
            )
        )
    }

    fun onAddAssignee(people: People) {
        // An assignee counts as present only when both staffId and address match, so adding the
        // same person twice does nothing.
        val inserted = task.assignees?.firstOrNull {
            it.staffId == people.staffId && it.address == people.address
        }

        if (inserted == null) {
            // A task with no assignee list gets a new mutable list holding this person.
            if (task.assignees == null) {
                task.assignees = mutableListOf(people)
            } else {
                task.assignees?.add(people)
            }

            uiState = uiState.copy(
                assigneeUiState = uiState.assigneeUiState.copy(
                    assigneeList = task.assignees?.toList()
                )
            )
        }
    }

    fun onDeleteAssignee(people: People) {
        // Set once any assignee has been checked
        var updated = false
        // removeIf deletes every entry whose staffId and address both match.
        task.assignees?.removeIf {
            updated = true
            it.staffId == people.staffId && it.address == people.address
        }

        if (updated) {
            uiState = uiState.copy(
                assigneeUiState = uiState.assigneeUiState.copy(
                    assigneeList = task.assignees?.toList()
                )
            )
        }
    }

    fun onActionViewClose() {
        clearActionProgress()
    }

    fun initialise(matterEntry: MatterEntry, itemId: String) {
    }

    fun initialise(matterEntry: MatterEntry, calendarItem: CalendarItem, isNewItem: Boolean) {
        // isNewTask must be set before the title and isEditable are read below, as both depend on
        // it.
        this.isNewTask = isNewItem
        this.matterEntry = matterEntry

        if (calendarItem is Todo) {
            this.originalTask = calendarItem
            task = originalTask.createCopy()
        } else {
            return
        }

        var startTime = task.startDate
        var displayStartTime = DateUtil.getDayMonthYearString(startTime)

        var endTime = task.endDate
        var displayEndTime = DateUtil.getDayMonthYearString(task.endDate)

        // DEFAULT_DATE means no start is set: the picker starts from today's first second while
        // the label reads "Select"; the end below does the same with today's last second.
        if (startTime == DateUtil.DEFAULT_DATE) {
            startTime = DateUtil.getFirstSecondOfDate(DateUtil.getDateNow())
            displayStartTime = "Select"
        }

        if (endTime == DateUtil.DEFAULT_DATE) {
            endTime = DateUtil.getLastSecondOfDate(DateUtil.getDateNow())
            displayEndTime = "Select"
        }

        val detailsUiState = DetailsUiState(
            subject = task.subject,
            refinedSubject = task.subjectShortVersion,
            status = task.status ?: CalendarItem.Status.NOT_STARTED,
            priority = task.importance,
            description = task.body ?: "",
            attachmentList = task.attachments ?: ArrayList(),
            onStatusChange = ::onStatusChange,
            onPriorityChange = ::onPriorityChange,
            onDescriptionChange = ::onDescriptionChange
        )

        val durationUiState = DurationUiState(
            displayStartTime = displayStartTime,
            displayEndTime = displayEndTime,
            startTime = startTime,
            endTime = endTime,
            onStartTimeChange = ::onStartDateChange,
            onEndTimeChange = ::onEndDateChange
        )

        val assigneeUiState = AssigneeUiState(
            organizer = task.organizer,
            assigneeList = task.assignees?.toList(),
            onAddAssignee = ::onAddAssignee,
            onDeleteAssignee = ::onDeleteAssignee
        )

        uiState = TaskUiState(
            title = title,
            matterEntry = matterEntry,
            isEditable = isEditable(),
            detailsUiState = detailsUiState,
            durationUiState = durationUiState,
            assigneeUiState = assigneeUiState
        )

        isInitialised = true
    }

    // region Loading UI state

    private fun showActionProgress() {
        loadingUiState = LoadingUiState.loadingState
    }

    private fun clearActionProgress() {
        loadingUiState = LoadingUiState.idleState
    }

    private fun showActionError(exception: Exception) {
        // Closing the error dialog returns loading to the idle state.
        loadingUiState = LoadingUiState(
            isLoading = false,
            errorMessage = ErrorMessage(
                title = LeapString.ResourceString(R.string.error),
                exception = exception
            ),
            showDialog = true,
            onDialogClose = { clearActionProgress() }
        )
    }



    // endregion

    // region Helper methods
    private fun combinedAssigneeList(): List<People> {
        // Organizer comes first, then any assignees; blank names are replaced in place with "TBD"
        // on the shared People objects.
        val list = listOf(task.organizer) + (task.assignees ?: emptyList<People>())
        list.forEach {
            if (it.name.isNullOrEmpty()) {
                it.name = "TBD"
            }
        }

        return list
    }

    private fun newTask(matterEntry: MatterEntry): Todo {
        return Todo().apply {
            this.matterId = matterEntry.matterId
            setMatterNo(matterEntry.matterNumber)
        }
    }

    private fun isEditable(): Boolean {
        // Editing needs the DIARY feature, a linked external user (a missing user or link counts
        // as false) and ownership of the task.
        return UserManager.hasFeature(NotificationFeature.DIARY) &&
                (UserManager.userInfo?.externalUser?.isLinked
                    ?: false) &&
                isOwner()
    }

    private fun isOwner(): Boolean {
        // Whoever creates a new task is treated as its owner.
        if (isNewTask) { // New task created by user
            return true
        }

        val staffId = UserManager.userInfo?.staffId ?: ""
        // Without a staff id ownership cannot be checked, so the result is false.
        if (staffId.isEmpty()) {
            return false
        }

        // Ownership is judged against the organizer of originalTask, not the working copy.
        return staffId == originalTask.organizer?.staffId
    }
    // endregion
}
