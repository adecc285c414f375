/*
 * Shows a single critical date in the schedule details layout and sends every edit to
 * CriticalDateViewModel, which owns the state. Loading starts once on first composition. On each
 * recomposition the toolbar actions, date cell and confirmation switch are rebuilt from uiState.
 * Toolbar clicks map back to the view model through their action ids, and the loading or error
 * dialog reports its closing to the view model. When the view model sets shouldQuit, the screen
 * calls onQuit.
 */
package au.com.dorrafen.compose.ui.matter.schedule.details

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.shared.DateAndTimeCellView
import app.ui.shared.SwitchFormCell
import app.ui.shared.TopAppBarAction
import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.schedule.details.CriticalDateViewModel
import au.com.dorrafen.docservices.models.diary.CalendarItem
import au.com.dorrafen.docservices.models.matter.MatterEntry

/**
 * One critical date of a matter: its due date and, when the date can be confirmed, the
 * confirmation switch. Save and unschedule are offered only while the date is editable.
 */
@Composable
fun CriticalDateView(
    isNew: Boolean,
    matterEntry: MatterEntry,
    item: CalendarItem?,
    viewModel: CriticalDateViewModel = viewModel(),
    onQuit: () -> Unit
) {
    // The key is a constant string, so the load runs once while this composable stays in the
    // composition; new isNew, matterEntry or item arguments do not trigger a reload.
    LaunchedEffect("CriticalDateView") {
        viewModel.loadCriticalDates(isNew, matterEntry, item)
    }
    val uiState = viewModel.uiState

    // When the date is not editable, the layout receives null instead of an action list. Among the
    // actions only SAVE can be disabled, and only while isSaveEnabled is false; CLEAR stays
    // enabled.
    val actions = if (uiState.isEditable) {
        ScheduleCriticalDateAction.values().map {
            TopAppBarAction(
                id = it.id,
                title = it.label,
                actionIcon = it.iconRes,
                isEnabled = it != ScheduleCriticalDateAction.SAVE || uiState.isSaveEnabled
            )
        }
    } else {
        null
    }

    // onSubjectChange discards every edit, so subject changes have no effect on this screen.
    ScheduleDetailsLayout(
        title = uiState.title.resolveComposable(),
        subject = uiState.subject,
        isEnabled = false,
        iconResId = R.drawable.ic_doc_critical_future,
        items = actions,
        onSubjectChange = {},
        onItemClick = {
            when (ScheduleCriticalDateAction.fromId(it.id)) {
                // Each clicked id is turned back into its enum entry through fromId, so the ids
                // placed in the action list must round-trip through it.
                ScheduleCriticalDateAction.SAVE -> viewModel.onSave()
                ScheduleCriticalDateAction.CLEAR -> viewModel.onClearCriticalDate()
            }
        },
        onClose = onQuit
    ) {
        Column {
            // No date is shown while the critical date is still unscheduled.
            DateAndTimeCellView(
                title = stringResource(R.string.calendar_due_date_label),
                date = if (uiState.displayDate != null) uiState.date else null,
                isAllDay = true,
                onDateChanged = { viewModel.onDateChange(it) }
            )
            // The switch appears only for confirmable dates; when the date is not editable it is
            // still shown, but disabled.
            if (uiState.isConfirmable) {
                SwitchFormCell(
                    title = "Confirmed",
                    checked = uiState.isConfirmed,
                    onCheckedChange = { viewModel.setConfirmation(it) },
                    enabled = uiState.isEditable
                )
            }
        }

        // This is drawn after the column inside the layout content, so the loading and error
        // dialogs sit over the screen. Closing the error dialog is reported to the view model and
        // does not quit the screen.
        ScheduleActionLoadingView(viewModel.loadingUiState) { viewModel.onActionViewClose() }

        if (uiState.shouldQuit) {
            // Keyed on Unit, onQuit runs once while shouldQuit stays true. If shouldQuit turns
            // false and then true again, the effect leaves and re-enters the composition and runs
            // again.
            LaunchedEffect(Unit) {
                onQuit()
            }
        }
    }
}
