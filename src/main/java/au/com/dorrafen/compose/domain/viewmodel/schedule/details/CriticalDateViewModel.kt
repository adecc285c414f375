/*
 * Holds the screen state for viewing and changing one critical date of a matter, and saves it
 * through CalendarItemLoader. loadCriticalDates must run first, because it stores the matter and
 * the CriticalDate that every later handler reads and writes. The date, confirmation and clear
 * handlers change that CriticalDate and uiState together. onSave then passes the CriticalDate to
 * the loader and sets shouldQuit when the call succeeds. loadingUiState separately drives the
 * progress display and the error dialog.
 */
package au.com.dorrafen.compose.domain.viewmodel.schedule.details

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.activity.ErrorMessage
import app.activity.LoadingUiState
import app.contracts.LeapString
import app.diary2.CalendarItemLoader
import app.push.NotificationFeature
import app.push.UserManager

import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.diary.CalendarItem
import au.com.dorrafen.docservices.models.matter.CriticalDate
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.services.util.DateUtil

import kotlinx.coroutines.launch

import java.util.Date

class CriticalDateViewModel(
    private val useCase: CalendarItemLoader) : ViewModel() {

    /**
     * Each change replaces the whole immutable object through copy, so Compose observers of this
     * state see every update.
     */
    var uiState by mutableStateOf(CriticalDatesUiState())

    var loadingUiState by mutableStateOf(LoadingUiState.idleState)

    private lateinit var matterEntry: MatterEntry
    /**
     * Set from isScheduled. It chooses the title and decides whether clearing quits or deletes.
     */
    private var isNew = true
    internal lateinit var criticalDate: CriticalDate

    /**
     * Evaluated on each read, so it reflects isNew only after loadCriticalDates has set it.
     */
    private val title: LeapString
        get() = when {
            isNew -> LeapString.ResourceString(R.string.matter_details_tab_schedule)
            else -> LeapString.ResourceString(R.string.matter_details_tab_calendar)
        }

    private fun isEditable(): Boolean {
        // Both checks must pass. A null userInfo or externalUser falls back to false through the
        // elvis operator.
        return UserManager.hasFeature(NotificationFeature.DIARY) && UserManager.userInfo?.externalUser?.isLinked()?:false
    }

    data class CriticalDatesUiState(
        val title: LeapString = LeapString.LocalString(""),
        val matterEntry: MatterEntry? = null,
        val isEditable: Boolean = false,
        val isSaveEnabled: Boolean = false,
        val shouldQuit: Boolean = false,
        val subject: String? = null,
        val displayDate: String? =null,
        val date: Date = Date(0),
        val isConfirmed : Boolean = false,
        val isConfirmable : Boolean = false
    )



    /**
     * Closing the dialog resets the state to idle through clearActionProgress.
     */
    private fun showActionError(exception: Exception) {
        loadingUiState = LoadingUiState(
            isLoading = false,
            errorMessage = ErrorMessage(LeapString.ResourceString(R.string.error), exception),
            showDialog = true,
            onDialogClose = { clearActionProgress() })
    }

    private fun showActionProgress() {
        loadingUiState = LoadingUiState.loadingState
    }

    fun clearActionProgress() {
        loadingUiState = LoadingUiState.idleState
    }

    fun loadCriticalDates(isScheduled: Boolean, matterEntry: MatterEntry, calendarItem: CalendarItem? = null) {
        this.matterEntry = matterEntry
        isNew = isScheduled
        // For any other item type, or null, as? gives null and the method returns here, leaving
        // uiState at its defaults.
        criticalDate = calendarItem as? CriticalDate ?: return
        var date = criticalDate.startDate
        var displayDate = DateUtil.getDayMonthYearString(date)

        // A default start date means no date is set. The picker starts at the first second of
        // today, and displayDate stays null, which also blocks setConfirmation.
        if (date == DateUtil.DEFAULT_DATE) {
            date= DateUtil.getFirstSecondOfDate(DateUtil.getDateNow())
            displayDate = null  // no display date while the date is still the default
        }

        uiState = uiState.copy(
            title = title,
            isEditable = isEditable(),
            subject = criticalDate.subject,
            displayDate = displayDate,
            date = date,
            isConfirmed = criticalDate.isConfirmed,
            isConfirmable = criticalDate.isConfirmable
        )
    }


    fun onActionViewClose() {
        clearActionProgress()
    }

    fun onClearCriticalDate() {
        if (isNew) {
            uiState = uiState.copy(shouldQuit = true)
        } else {
            // they want to delete this critical date, so wipe the date data out and fall through to save.
            criticalDate.setDate(null)
            uiState = uiState.copy(isConfirmed = false)
            // isConfirmed was just set to false, so onSave skips its future-date check and goes
            // straight to saving.
            onSave()
        }
    }

    fun onDateChange(date: Date) {
        // The CriticalDate keeps a string form of the date, while uiState keeps the Date itself
        // for the picker.
        criticalDate.setDate(DateUtil.getDateString(date))
        uiState = uiState.copy(
            isSaveEnabled = true,
            displayDate = DateUtil.getDayMonthYearString(date),
            date = date
        )
    }

    fun onSave() {
        // Confirming is refused for future dates or tomorrow, and nothing is saved. An unconfirmed
        // save of the same date goes ahead.
        if ((DateUtil.isFuture(criticalDate.startDate) || DateUtil.isTomorrow(criticalDate.startDate)) && uiState.isConfirmed){
            showActionError(Exception("This date is in the future and cannot be confirmed"))
        }
        else {
            viewModelScope.launch {
                showActionProgress()
                try {
                    // The UI choice is copied only for confirmable items. Other items keep their
                    // existing isConfirmed.
                    if (criticalDate.isConfirmable) criticalDate.isConfirmed = uiState.isConfirmed
                    // The return value is ignored, so success means only that the call did not
                    // throw.
                    useCase.getCalendarItem(matterEntry.matterId, criticalDate)
                    clearActionProgress()
                    uiState = uiState.copy(shouldQuit = true)
                }
                catch (e: Exception)
                {
                    clearActionProgress()
                    showActionError(e)
                }
            }
        }
    }

    fun setConfirmation(value: Boolean) {
        // Ignored unless the item is confirmable and has a date shown.
        if (uiState.isConfirmable && uiState.displayDate != null) {
            uiState = uiState.copy(
                isSaveEnabled = true,
                isConfirmed = value
            )
        }
    }
}
