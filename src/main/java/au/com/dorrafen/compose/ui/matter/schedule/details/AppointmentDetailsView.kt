/*
 * Builds the appointment details screen in Compose. AppointmentDetailsView loads the appointment
 * once, turns the view model's editable flag into top-bar actions, and overlays loading and error
 * dialogs on the form. AppointmentDetailsContent draws the form as a lazy list: it reads each
 * field from viewModel.appointmentDetailsUiState and sends each edit back to a view model method,
 * so the view model owns the state and the screen only redraws from it. Attendee, attachment and
 * location pickers run as activity-result launchers, and their results go back into the view
 * model. Closing the screen is signalled by an onQuit flag in the UI state.
 */
package au.com.dorrafen.compose.ui.matter.schedule.details

import app.theme.ThemeColors
import app.ui.shared.ButtonFormCell
import app.ui.shared.PickerFormCell
import app.ui.shared.SwitchFormCell
import app.activity.LoadingUiState
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.schedule.details.AppointmentDetailsViewModel
import au.com.dorrafen.compose.domain.viewmodel.schedule.details.AppointmentReminder
import au.com.dorrafen.compose.ui.contactpicker.ContactPickerType
import au.com.dorrafen.docservices.models.diary.CalendarItem
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.services.models.Document
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import app.contracts.ContactPickerContract
import app.contracts.DocumentListContract
import app.contracts.LeapString
import app.contracts.LocationSearchContract
import app.contracts.StreetAddressContract
import app.ui.shared.ActionableListSectionHeader
import app.ui.shared.AttendeeCellView
import app.ui.shared.CalendarAttachmentCellView
import app.ui.shared.DateAndTimeCellView
import app.ui.shared.HtmlDescriptionView
import app.ui.shared.TeamsMeetingCellView
import app.ui.shared.TopAppBarAction
import app.ui.shared.showLoadingDialog

/**
 * Renders the editable form. isNew enables the Teams switch and, when no reminder is set, selects
 * the first reminder option by default.
 */
@Composable
fun AppointmentDetailsContent(
    isNew: Boolean,
    matterEntry: MatterEntry,
    item: CalendarItem?,
    viewModel: AppointmentDetailsViewModel
) {
    val context = LocalContext.current

    // The contact picker's result is nullable. A null result is ignored, so only a picked contact
    // reaches onAddAttendee.
    val addAttendeeLauncher = rememberLauncherForActivityResult(ContactPickerContract()) {
        if (it != null) viewModel.onAddAttendee(it)
    }

    // The document list result is passed through unchanged, with no null check here, so the view
    // model must handle whatever the contract returns when the user picks nothing.
    val addAttachmentsLauncher = rememberLauncherForActivityResult(DocumentListContract()) {
        viewModel.onAddAttachments(it)
    }

    // The street address screen's result replaces the location in the same way as a search result
    // does.
    val streetAddressLauncher = rememberLauncherForActivityResult(StreetAddressContract()) {
        viewModel.onLocationChange(it)
    }

    // The search result is a pair, and a null result is ignored. When first is true, the user
    // asked to type the address by hand, and the view model raises a flag. Otherwise second is the
    // chosen location.
    val locationSearchLauncher = rememberLauncherForActivityResult(LocationSearchContract()) {
        it ?: return@rememberLauncherForActivityResult
        if (it.first) {
            viewModel.onManualAddressEntryRequested()
        } else {
            viewModel.onLocationChange(it.second)
        }
    }

    // This runs during composition, so the flag must be reset right after launching. Without the
    // reset, every recomposition while the flag is set would launch the street address screen
    // again. The current location is passed in as its starting value.
    if (viewModel.appointmentDetailsUiState.onManualAddressEntryRequested) {
        streetAddressLauncher.launch(viewModel.appointmentDetailsUiState.location)
        viewModel.resetManualAddressEntryRequest()
    }

    LazyColumn(contentPadding = PaddingValues(vertical = 16.dp)) {
        item {
            Spacer(modifier = Modifier.height(8.dp))
        }

        // Online meetings show the join cell in place of the location button, location text and
        // map.
        if (viewModel.appointmentDetailsUiState.isOnlineMeeting) {
            item {
                TeamsMeetingCellView {
                    viewModel.onJoinButtonClicked()
                }
            }
        } else {
            item {
                ButtonFormCell(
                    title = LeapString.ResourceString(R.string.location_name).resolveComposable(),
                    onClick = {
                        locationSearchLauncher.launch(viewModel.appointmentDetailsUiState.location)
                    },
                    icon = ImageVector.vectorResource(R.drawable.ic_location_outline),
                    iconColor = ThemeColors.iconTint()
                )
            }

            // A null location becomes empty, so the text row is hidden for both null and empty
            // values. The emptiness check is made before trimming.
            val location = viewModel.appointmentDetailsUiState.location ?: ""
            if (location.isNotEmpty()) {
                item {
                    Text(
                        modifier = Modifier
                            .padding(16.dp)
                            .testTag("schedule_location"),
                        text = location.trim(),
                        color = MaterialTheme.colors.onSurface,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.body1
                    )
                }
            }

            item {
                // Resolved again only when the location changes, not on every recomposition
                val latLng: LatLng? = remember(viewModel.appointmentDetailsUiState.location) {
                    getLatLngFromAddress(context, viewModel.appointmentDetailsUiState.location ?: "")
                }

                // When the address resolves to no coordinates, the map is left out and the item
                // draws nothing.
                latLng?.let {
                    // Keying on the coordinates re-creates the camera when the address resolves
                    // somewhere else. The Saver keeps the camera position across configuration
                    // changes. Zoom 16 frames the street around the marker.
                    val staticCameraPosition = rememberSaveable(
                        it,
                        saver = CameraPositionState.Saver
                    ) {
                        CameraPositionState().apply {
                            position = CameraPosition.fromLatLngZoom(it, 16f)
                        }
                    }

                    GoogleMap(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .fillMaxWidth()
                            .height(86.dp)
                            .clip(RoundedCornerShape(8.dp)),
                        cameraPositionState = staticCameraPosition,
                    ) {
                        // The marker title uses the untrimmed location, while the text row above
                        // shows the trimmed one.
                        Marker(
                            state = MarkerState(position = it),
                            title = location
                        )
                    }
                }
            }
        }

        // The all-day value set here is also passed to both date cells below, which change how
        // they show the date.
        item {
            SwitchFormCell(
                title = LeapString.ResourceString(R.string.calendar_all_day_event)
                    .resolveComposable(),
                checked = viewModel.appointmentDetailsUiState.isAllDay,
                onCheckedChange = {
                    viewModel.onAllDayChange(it)
                }
            )
        }

        item {
            DateAndTimeCellView(
                title = LeapString.ResourceString(R.string.calendar_start_time).resolveComposable(),
                date = viewModel.appointmentDetailsUiState.startDate,
                isAllDay = viewModel.appointmentDetailsUiState.isAllDay,
                onDateChanged = {
                    viewModel.onStartDateChange(it)
                },
            )
        }
        item {
            DateAndTimeCellView(
                title = LeapString.ResourceString(R.string.calendar_end_time).resolveComposable(),
                date = viewModel.appointmentDetailsUiState.endDate,
                isAllDay = viewModel.appointmentDetailsUiState.isAllDay,
                onDateChanged = {
                    viewModel.onEndDateChange(it)
                },
            )
        }
        // The caller passes isNew || item == null, so the Teams setting can be changed only while
        // creating an appointment.
        item {
            SwitchFormCell(
                title = LeapString.ResourceString(R.string.microsoft_teams_toggle)
                    .resolveComposable(),
                checked = viewModel.appointmentDetailsUiState.isOnlineMeeting,
                onCheckedChange = {
                    viewModel.onToggleTeamsSwitch(it)
                },
                enabled = isNew
            )
        }
        // The options are listed in enum order, so the picked index maps straight back through
        // values()[it].
        item {
            PickerFormCell(
                title = LeapString.ResourceString(R.string.reminder).resolveComposable(),
                value = AppointmentReminder.values().map { it.displayName }
                    .elementAtOrElse(
                        when (isNew && viewModel.appointmentDetailsUiState.reminder == null) {
                            true -> AppointmentReminder.values()[0].ordinal
                            else -> AppointmentReminder.fromValue(
                                viewModel.appointmentDetailsUiState.reminder ?: 0
                            ).ordinal
                        }, { AppointmentReminder.values()[0].displayName }
                    ),
                options = AppointmentReminder.values().map { it.displayName },
                onOptionPicked = {
                    viewModel.onReminderChange(AppointmentReminder.values()[it])
                }
            )
        }
        // Importance is shown and listed with toString(), and the picked index maps back through
        // Importance.values(). Only HIGH gets the high-priority badge and text colours; every
        // other value uses the defaults.
        item {
            PickerFormCell(
                title = stringResource(R.string.calendar_priority),
                value = viewModel.appointmentDetailsUiState.importance.toString(),
                options = CalendarItem.Importance.values().map { it.toString() },
                onOptionPicked = {
                    viewModel.onImportanceChange(CalendarItem.Importance.values()[it])
                },
                badgeColor = if (viewModel.appointmentDetailsUiState.importance == CalendarItem.Importance.HIGH) ThemeColors.highImportancePrimary() else ThemeColors.defaultImportancePrimary(),
                valueColor = if (viewModel.appointmentDetailsUiState.importance == CalendarItem.Importance.HIGH) ThemeColors.highPriorityText() else ThemeColors.textPrimary()
            )
        }

        item {
            Divider(
                modifier = Modifier
                    .height(2.dp)
                    .fillMaxWidth()
            )
            // The picker type argument is a bitwise OR of four ContactPickerType bitValue flags,
            // and it is launched paired with matterEntry.
            ActionableListSectionHeader(
                Modifier.padding(start = 16.dp, end = 0.dp),
                LeapString.ResourceString(R.string.subscribers_and_attendees),
                ImageVector.vectorResource(R.drawable.ic_plus_circle)
            ) {
                // The picker offers contacts from this matter, cards, staff and the phone
                addAttendeeLauncher.launch(
                    Pair(
                        ContactPickerType.THIS_MATTER.bitValue or ContactPickerType.CARDS.bitValue or
                            ContactPickerType.STAFF.bitValue or ContactPickerType.PHONE.bitValue,
                        matterEntry
                    )
                )
            }
        }
        // The organiser row appears only when an organiser is present. It is marked as organiser
        // and its action callback is empty, so it cannot be removed from here.
        item {
            val organizer = viewModel.appointmentDetailsUiState.organiser
            if (organizer != null) {
                AttendeeCellView(
                    initials = organizer.initials,
                    name = organizer.name,
                    email = organizer.address,
                    isOrganiser = true
                ) {
                }
            }
        }

        // Attendees are deleted by their list index. Null names and addresses are shown as empty
        // strings.
        itemsIndexed(viewModel.appointmentDetailsUiState.attendees) { index, attendee ->
            AttendeeCellView(
                initials = attendee.initials,
                name = attendee.name ?: "",
                email = attendee.address ?: "",
                isOrganiser = false,
                onActionClick = {
                    viewModel.onDeleteAttendee(index)
                }
            )
        }

        item {
            Divider(
                modifier = Modifier
                    .height(2.dp)
                    .fillMaxWidth()
            )
        }

        item {
            Divider(
                modifier = Modifier
                    .height(2.dp)
                    .fillMaxWidth()
            )
            ActionableListSectionHeader(
                Modifier.padding(start = 16.dp, end = 0.dp),
                LeapString.ResourceString(R.string.appointment_attachments),
                ImageVector.vectorResource(R.drawable.ic_plus_circle)
            ) {
                addAttachmentsLauncher.launch(matterEntry)
            }
        }
        // Attachments whose extension maps to no document type draw nothing. The index still
        // counts every attachment, so a delete removes the right entry even when earlier items
        // were skipped.
        itemsIndexed(viewModel.appointmentDetailsUiState.attachments) { index, item ->
            Document.getDocumentType(item.name.fileExtension())?.let {
                CalendarAttachmentCellView(it, item.name, { viewModel.onDeleteAttachment(index) })
            }
        }

        item {
            Divider(
                modifier = Modifier
                    .height(2.dp)
                    .fillMaxWidth()
            )
        }

        // A null description starts the editor empty. Each edit is sent to onDescriptionChange.
        item {
            HtmlDescriptionView(
                htmlContent = viewModel.appointmentDetailsUiState.description ?: "",
                hint = context.getString(R.string.appointment_description_placeholder),
                onTextChanged = {
                    viewModel.onDescriptionChange(it)
                }
            )
        }
    }
}

/**
 * Hosts the form inside the shared schedule layout. By default the view model comes from
 * viewModel(), scoped to the nearest ViewModelStoreOwner.
 */
@Composable
fun AppointmentDetailsView(
    isNew: Boolean,
    matterEntry: MatterEntry,
    item: CalendarItem?,
    viewModel: AppointmentDetailsViewModel = viewModel(),
    onQuit: () -> Unit
) {
    val pageTitle = LeapString.ResourceString(R.string.appointment).resolveComposable()
    // The constant key makes loadAppointment run once when the view enters composition, not on
    // recomposition. Later changes to isNew, matterEntry or item do not reload.
    LaunchedEffect("AppointmentDetailsView") {
        viewModel.loadAppointment(isNew, matterEntry, item)
    }

    // A read-only appointment gets no actions (null). A new one offers only SAVE. An existing one
    // offers every ScheduleItemAction, in declaration order.
    val actions = if (viewModel.appointmentDetailsUiState.isEditable) {
        if (isNew) {
            listOf(ScheduleItemAction.SAVE).map {
                TopAppBarAction(
                    id = it.code,
                    title = it.title,
                    actionIcon = it.iconRes
                )
            }
        } else {
            ScheduleItemAction.values().asList().map {
                TopAppBarAction(
                    id = it.code,
                    title = it.title,
                    actionIcon = it.iconRes
                )
            }
        }
    } else {
        null
    }

    ScheduleDetailsLayout(
        pageTitle,
        viewModel.appointmentDetailsUiState.subject,
        false,
        R.drawable.ic_appointment_clock,
        actions,
        1,
        { viewModel.onSubjectChange(it) },
        null,
        {
            // The tapped action's id is mapped back through fromCode. SAVE and DELETE call the
            // view model, and any other result is ignored.
            when (ScheduleItemAction.fromCode(it.id)) {
                ScheduleItemAction.SAVE -> viewModel.save()
                ScheduleItemAction.DELETE -> viewModel.delete()
                else -> {
                }
            }
        },
        onQuit
    ) {
        // A missing item is treated as new, even when isNew is false.
        AppointmentDetailsContent(isNew || item == null, matterEntry, item, viewModel)
        // Both dialogs appear only outside the idle state and only while isLoading is true.
        when (viewModel.loadingUiState) {
            LoadingUiState.idleState -> {}
            else -> {
                if (viewModel.loadingUiState.isLoading) {
                    // The loading spinner shows only when there is no error, so an error replaces
                    // it. It cannot be cancelled.
                    if (viewModel.loadingUiState.errorMessage == null) showLoadingDialog(cancelable = false, onDismissRequest = {})
                    // isEmpty being null counts as not empty, so the error dialog can still
                    // appear.
                    if (viewModel.loadingUiState.isEmpty != true) {
                        viewModel.loadingUiState.errorMessage?.let { error ->
                            if (error.body != null || error.title != null) {
                                // An error with neither a title nor a body shows no dialog. Back
                                // presses and taps outside do not close it, so OK, which calls
                                // clearActionProgress, is the only way out.
                                AlertDialog(
                                    onDismissRequest = { },
                                    confirmButton = {
                                        TextButton(
                                            onClick = {
                                                viewModel.clearActionProgress()
                                            }
                                        ) {
                                            Text(text = stringResource(android.R.string.ok))
                                        }
                                    },
                                    title = {
                                        error.title?.let { Text(text = it.resolveComposable()) }
                                    },
                                    text = {
                                        error.body?.let { Text(text = it.resolveComposable()) }
                                    },
                                    properties = DialogProperties(
                                        dismissOnBackPress = false,
                                        dismissOnClickOutside = false,
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }

    }

    // The effect calls onQuit once when the flag is set, not on every composition.
    if (viewModel.appointmentDetailsUiState.onQuit) {
        // The Unit key runs the effect once while the flag stays set. If the flag is cleared and
        // set again, the effect leaves and re-enters composition, and onQuit runs again.
        LaunchedEffect(Unit) {
            onQuit()
        }
    }
}
