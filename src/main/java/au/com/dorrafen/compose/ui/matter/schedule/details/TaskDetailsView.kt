/*
 * Builds the Compose screen that shows and edits one task. TaskDetailsView puts
 * TaskDetailsContentView inside ScheduleDetailsLayout, and the content view stacks the details,
 * assignee and description sections in a LazyColumn. Every section reads the same
 * TaskViewModel.TaskUiState and sends edits back through callbacks on its sub-states
 * (durationUiState, detailsUiState, assigneeUiState), so the composables hold no task data
 * themselves. isEditable turns on the date and picker cells, the add-assignee icon and the top-bar
 * actions. Closing comes from the view model's shouldQuit flag, which fires onClose from a
 * LaunchedEffect.
 */
package au.com.dorrafen.compose.ui.matter.schedule.details

import app.ui.shared.DatePickerFormCell
import app.ui.shared.PickerFormCell
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.schedule.TaskViewModel
import au.com.dorrafen.compose.ui.contactpicker.ContactPickerType
import app.contracts.ContactPickerContract
import app.docs.util.toPeople
import app.theme.ThemeColors
import app.ui.shared.AttendeeCellView
import app.ui.shared.HtmlDescriptionView
import app.ui.shared.TopAppBarAction
import au.com.dorrafen.docservices.models.diary.People

/**
 * Shows the organizer first, then each assignee, all on a light gray background. The organizer row
 * has a no-op action, so only assignee rows can be removed. A new assignee comes from the contact
 * picker, is converted to People and is passed to onAddAssignee.
 */
@Composable
fun AssigneeSection(
    uiState: TaskViewModel.TaskUiState,
    onAddAssignee: (People) -> Unit,
    onDeleteAssignee: (People) -> Unit,
) {
    val inEditMode = uiState.isEditable

    // The launcher must be registered during composition so the header's onAction can launch it
    // later. A null result, such as a cancelled pick, adds nothing.
    val pickerLauncher = rememberLauncherForActivityResult(contract = ContactPickerContract()) { contact ->
        contact?.let {
            onAddAssignee(it.toPeople())
        }
    }

    Column(modifier = Modifier.background(Color.LightGray)) {
        // The add icon is null outside edit mode, so SectionHeader shows no button there. The
        // picker input is a Pair of a bitmask, built by OR-ing the bitValue of four
        // ContactPickerType sources, and the task's matterEntry.
        SectionHeader(
            title = stringResource(id = R.string.calendar_assignees),
            actionIcon = if (inEditMode) ImageVector.vectorResource(id = R.drawable.ic_plus_circle) else null,
            onAction = {

                val contactPickerType =
                    ContactPickerType.THIS_MATTER.bitValue or
                            ContactPickerType.CARDS.bitValue or
                            ContactPickerType.STAFF.bitValue or
                            ContactPickerType.PHONE.bitValue

                pickerLauncher.launch(contactPickerType to uiState.matterEntry)
            })
        // The organizer row is drawn only when organizer is non-null, and a null name is shown as
        // "Unknown".
        uiState.assigneeUiState.organizer?.let { people ->
            AttendeeCellView(people.initials, people.name ?: "Unknown", people.address, isOrganiser = true, onActionClick = {})
        }

        // A null assigneeList draws no rows. Each row's action passes that exact People to
        // onDeleteAssignee.
        uiState.assigneeUiState.assigneeList?.forEach { people ->
            AttendeeCellView(people.initials, people.name ?: "Unknown", people.address, isOrganiser = false, onActionClick = {
                onDeleteAssignee(people)
            })
        }
    }
}

/**
 * Draws only a header with a plus icon and no onAction, so tapping the icon does nothing. The
 * content view skips this section because its condition is the constant false.
 */
@Composable
fun AttachmentSection() {
    Column {
        SectionHeader(stringResource(id = R.string.calendar_attachments), ImageVector.vectorResource(id = R.drawable.ic_plus_circle))
    }
}

/**
 * Renders the description as HTML with a placeholder hint and forwards every edit from
 * HtmlDescriptionView to onTextChange. The header title always comes from the description string
 * resource.
 */
@Composable
fun DescriptionSection(
    modifier: Modifier = Modifier,
    text: String,
    label: String = stringResource(id = R.string.description),
    onTextChange: (value: String) -> Unit,
) {

    Column(modifier = Modifier.background(Color.LightGray)) {
        SectionHeader(title = stringResource(id = R.string.description))
        Row(modifier = Modifier) {
            HtmlDescriptionView(
                htmlContent = text,
                hint = stringResource(id = R.string.appointment_description_placeholder)
            ) {
                onTextChange(it)
            }
        }
    }
}

/**
 * Shows the start and end dates, status and priority. Each cell shows the current value from the
 * ui state and hands a selection to the matching handler on durationUiState or detailsUiState. The
 * cells accept input only when isEditable is true.
 */
@Composable
fun DetailsSection(uiState: TaskViewModel.TaskUiState) {
    val inEditMode = uiState.isEditable

    Column(modifier = Modifier) {

        SectionHeader(title = stringResource(R.string.calendar_critical_date_details))

        DatePickerFormCell(
            title = "Starts",
            value = uiState.durationUiState.displayStartTime,
            date = uiState.durationUiState.startTime,
            onDateChanged = { selectedIndex ->
                uiState.durationUiState.onStartTimeChange(selectedIndex)
            },
            enabled = inEditMode
        )

        DatePickerFormCell(
            title = "Ends",
            value = uiState.durationUiState.displayEndTime,
            date = uiState.durationUiState.endTime,
            onDateChanged = { selectedIndex ->
                uiState.durationUiState.onEndTimeChange(selectedIndex)
            },
            enabled = inEditMode
        )
        
        PickerFormCell(
            title = stringResource(id = R.string.calendar_status),
            value = uiState.detailsUiState.status.toString(),
            options = uiState.detailsUiState.statusOptionList,
            onOptionPicked = { selected ->
                uiState.detailsUiState.onStatusChange(selected)
            },
            expandable = inEditMode
        )

        // colorsFor returns a pair: first colours the priority value text and second colours its
        // badge.
        val priorityColor = ImportanceColors.colorsFor(uiState.detailsUiState.priority)
        PickerFormCell(
            title = stringResource(id = R.string.calendar_priority),
            value = uiState.detailsUiState.priority.toString(),
            options = uiState.detailsUiState.priorityOptionList,
            onOptionPicked = { selected ->
                uiState.detailsUiState.onPriorityChange(selected)
            },
            valueColor = priorityColor.first,
            badgeColor = priorityColor.second,
            expandable = inEditMode
        )
    }
}

/**
 * A fixed 50 dp light gray row. The title takes all width left over by weight(1f), and the icon
 * button sits at the end only when actionIcon is non-null. A null onAction makes a tap a no-op.
 * Every header that has an icon gets the same test tag.
 */
@Composable
fun SectionHeader(title: String, actionIcon: ImageVector? = null, onAction: (() -> Unit)? = null) {
    Row(modifier = Modifier
        .height(50.dp)
        .fillMaxWidth()
        .background(Color.LightGray),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = title,
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp, end = 16.dp),
            style = MaterialTheme.typography.subtitle1
        )
        actionIcon?.let {
            IconButton(
                onClick = { onAction?.invoke() },
                modifier = Modifier
                    .wrapContentSize()
                    .testTag("task_details_add_attendee_button")
            ) {
                Icon(
                    imageVector = actionIcon,
                    contentDescription = "Action",
                    modifier = Modifier.size(24.dp),
                    tint = ThemeColors.actionIconTint()
                )
            }
        }
    }
}

/**
 * Each section is its own lazy item. The assignee and description items start with a 2 dp gray
 * spacer that separates them from the item above.
 */
@Composable
fun TaskDetailsContentView(uiState: TaskViewModel.TaskUiState) {
    LazyColumn(modifier = Modifier
        .fillMaxSize()
        .background(ThemeColors.listBackground())) {

        /*Starts, Ends, Status, Priority*/
        item {
            DetailsSection(uiState)
        }

        /*assignee list*/
        item {
            Spacer(modifier = Modifier
                .size(2.dp)
                .background(color = Color.Gray))
            AssigneeSection(uiState = uiState,
                onAddAssignee = { uiState.assigneeUiState.onAddAssignee(it) },
                onDeleteAssignee = { uiState.assigneeUiState.onDeleteAssignee(it) })
        }

        /*Attachments, currently disabled*/
        if (false) {
            item {
                AttachmentSection()
            }
        }

        /*Description*/
        item {
            Spacer(modifier = Modifier
                .size(2.dp)
                .background(color = Color.Gray))
            // A null description is passed as an empty string so the HTML view always gets text.
            DescriptionSection(text = uiState.detailsUiState.description ?: "", onTextChange = {
                uiState.detailsUiState.onDescriptionChange(it)
            })
        }
    }
}

/**
 * Uses the view model both for state and as the target of save, delete, subject-change and
 * loading-dismiss events.
 */
@Composable
fun TaskDetailsView(viewModel: TaskViewModel, onClose: () -> Unit) {

    val uiState = viewModel.uiState

    // In edit mode the top bar gets one action for every ScheduleDeleteAction value, each built
    // from its id, label and icon. In read-only mode the actions are null, so the layout gets no
    // items.
    val actions = if (uiState.isEditable) {
        ScheduleDeleteAction.values().map {
            TopAppBarAction(
                id = it.id, title = it.label,
                actionIcon = it.iconRes
            )
        }
    } else {
        null
    }

    // onItemClick maps the tapped item's id back with fromId. SAVE calls onSave and DELETE calls
    // onDelete. Any other id, including one fromId does not recognise, is ignored.
    ScheduleDetailsLayout(title = viewModel.uiState.title.resolveComposable(),
        subject = viewModel.uiState.detailsUiState.subject,
        iconResId = R.drawable.ic_doc_tasks_future,
        items = actions,
        onSubjectChange = { viewModel.onSubjectChange(it) },
        onEditClick = null,
        onItemClick = {
             when (ScheduleDeleteAction.fromId(it.id)) {
                 ScheduleDeleteAction.SAVE -> viewModel.onSave()
                 ScheduleDeleteAction.DELETE -> {
                     viewModel.onDelete()
                 }
                 else -> Unit
             }
        },
        onClose = onClose,
        content = {
            TaskDetailsContentView(uiState)

            ScheduleActionLoadingView(viewModel.loadingUiState) { viewModel.onActionViewClose() }

            // The effect calls onClose once when shouldQuit becomes true, not on every
            // recomposition.
            if (viewModel.uiState.shouldQuit) {
                // Because the key is the constant Unit, the effect restarts only if it leaves
                // composition and comes back. So if shouldQuit goes false and then true again,
                // onClose runs a second time.
                LaunchedEffect(Unit) {
                    onClose()
                }
            }
        })
}
