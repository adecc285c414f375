/*
 * Builds the reusable rows of a schedule form: an attendee row, an attachment row, a date and time
 * row backed by the platform picker dialogs, an editable HTML description, and a meeting row with
 * a join action. Each row paints the theme surface colour and carries test tags for UI tests. The
 * rows hold no state of their own: values come in as parameters, and changes go back out through
 * callbacks for the caller to store and pass back in. The date row rebuilds its Calendar from the
 * given date on every composition, so the caller must feed the reported date back for the display
 * to change.
 */
package app.ui.shared

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.widget.EditText
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.contactaction.CardTypeResolver
import app.contracts.LeapString
import app.theme.ThemeColors
import app.ui.keys.ScheduleDateTimeKeys
import au.com.dorrafen.R
import au.com.dorrafen.services.models.Document
import au.com.dorrafen.services.util.DateUtil
import java.util.Calendar
import java.util.Date

@Composable
fun AttendeeCellView(
    initials: String,
    name: String,
    email: String?,
    isOrganiser: Boolean,
    onActionClick: () -> Unit,
) {
    // The row has a fixed 52dp height, so the name and email lines are each limited to one line
    // and ellipsized rather than wrapped.
    Row(
        modifier = Modifier
            .background(MaterialTheme.colors.surface)
            .height(52.dp)
            .padding(start = 16.dp)
            .testTag("schedule_attendee_section"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Avatar(size = AvatarSize.Small, name = initials)
        Spacer(Modifier.width(12.dp))
        // The weight makes this column take all width left after the avatar, which pushes the
        // remove button to the trailing edge and makes long names ellipsize before they reach it.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
        ) {
            Row {
                Text(
                    text = name,
                    style = MaterialTheme.typography.body1,
                    color = ThemeColors.primaryText(),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.testTag("schedule_attendee_name"),
                )
                // An organiser gets a bracketed label after the name and no remove button below,
                // so the organiser cannot be removed through this row.
                if (isOrganiser) {
                    Spacer(Modifier.width(4.dp))
                    Text(
                        text = "(" + LeapString.ResourceString(R.string.appointment_organiser).resolveComposable() + ")",
                    )
                }
            }
            // With a null email the row shows only the name, which the column's centred
            // arrangement keeps vertically centred.
            if (email != null) {
                Text(
                    text = email,
                    style = MaterialTheme.typography.body2,
                    color = ThemeColors.primaryText(),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.testTag("schedule_attendee_email"),
                )
            }
        }
        if (!isOrganiser) {
            Spacer(Modifier.width(12.dp))
            IconButton(
                onClick = onActionClick,
                modifier = Modifier.testTag("schedule_attendee_remove_button"),
            ) {
                Icon(
                    painter = painterResource(android.R.drawable.ic_menu_close_clear_cancel),
                    contentDescription = null,
                )
            }
        }
    }
}

@Composable
fun CalendarAttachmentCellView(
    docType: Document.Type,
    name: String,
    onActionClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .background(MaterialTheme.colors.surface)
            .fillMaxWidth()
            .padding(start = 16.dp)
            .testTag("schedule_attachment_section"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is picked from the document type, so each kind of attachment gets its own icon
        // without the caller choosing one.
        Image(
            painter = painterResource(CardTypeResolver.iconFor(docType, null)),
            contentDescription = null,
        )
        Spacer(Modifier.width(12.dp))
        // The weight lets the name fill the space between the icon and the remove button, so a
        // long file name ellipsizes instead of pushing the button off screen.
        Text(
            text = name,
            style = MaterialTheme.typography.body1,
            color = ThemeColors.primaryText(),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier
                .weight(1f)
                .testTag("schedule_attachment_name"),
        )
        Spacer(Modifier.width(12.dp))
        IconButton(onClick = onActionClick) {
            Icon(
                painter = painterResource(android.R.drawable.ic_menu_close_clear_cancel),
                contentDescription = null,
            )
        }
    }
}

@Composable
fun DateAndTimeCellView(
    modifier: Modifier = Modifier,
    title: String,
    date: Date?,
    isAllDay: Boolean = false,
    onDateChanged: (Date) -> Unit,
) {
    val context = LocalContext.current
    // A new Calendar is built on each composition from the given date, or from the current time
    // when the date is null, so the shown values always follow the caller's latest date.
    val calendar = Calendar.getInstance()
    calendar.time = date ?: DateUtil.getDateNow()
    // These fields are read once, before any picker opens. They seed both dialogs, and the time
    // callback reuses year, month and day. Calendar.MONTH is zero-based, as DatePickerDialog
    // expects, so the value passes through unchanged.
    val year = calendar.get(Calendar.YEAR)
    val month = calendar.get(Calendar.MONTH)
    val day = calendar.get(Calendar.DAY_OF_MONTH)
    val hour = calendar.get(Calendar.HOUR_OF_DAY)
    val minute = calendar.get(Calendar.MINUTE)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.surface)
            .padding(16.dp)
            .testTag(ScheduleDateTimeKeys.scheduleDateTimeSectionKey(title))
            .then(modifier),
    ) {
        Text(
            text = title,
            style = MaterialTheme.typography.body2,
            color = ThemeColors.secondaryText(),
        )
        Row(modifier = Modifier.fillMaxWidth()) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .weight(1f)
                    .clickable {
                        val datePickerDialog = DatePickerDialog(
                            context,
                            { _, y: Int, m: Int, d: Int ->
                                calendar.set(y, m, d)
                                onDateChanged(calendar.time)
                            },
                            year, month, day,
                        )
                        datePickerDialog.show()
                    }
                    .testTag("schedule_date_time_picker_date"),
            ) {
                Text(
                    text = DateUtil.getDayMonthYearString(calendar.time)!!,
                    style = MaterialTheme.typography.body1,
                    textAlign = TextAlign.Start,
                    modifier = Modifier.testTag("schedule_date_time_text_date"),
                )
            }
            // All-day entries hide the time half. The date half keeps its weight, so it then fills
            // the whole row.
            if (!isAllDay) {
                Row(
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .weight(1f)
                        .clickable {
                            val timePickerDialog = TimePickerDialog(
                                context,
                                { _, h: Int, m: Int ->
                                    calendar.set(year, month, day, h, m)
                                    onDateChanged(calendar.time)
                                },
                                hour, minute, false,
                            )
                            timePickerDialog.show()
                        }
                        .testTag("schedule_date_time_picker_time"),
                ) {
                    Text(
                        text = DateUtil.getStringTime12Hr(calendar.time)!!,
                        style = MaterialTheme.typography.body1,
                        color = MaterialTheme.colors.primary,
                        modifier = Modifier.testTag("schedule_date_time_text_time"),
                    )
                }
            }
        }
    }
}

@Composable
fun HtmlDescriptionView(
    htmlContent: String,
    hint: String? = null,
    maxLines: Int = 3,
    onTextChanged: (String) -> Unit,
) {
    // The EditText is made once in the factory, and update is empty. Later changes to htmlContent,
    // hint or maxLines after the first composition are therefore not pushed into the view.
    AndroidView(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.surface)
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
        factory = { ctx ->
            EditText(ctx).apply {
                this.maxLines = maxLines
                this.hint = hint
                // The initial text is set before the watcher is added, so loading the starting
                // HTML does not report a change back to the caller.
                setText(Html.fromHtml(htmlContent, Html.FROM_HTML_MODE_COMPACT))
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // Every edit converts the whole current text back to HTML with the compact
                        // flag and reports the full markup, not just the changed characters.
                        val html = Html.toHtml(text, Html.FROM_HTML_MODE_COMPACT)
                        onTextChanged(html)
                    }
                    override fun afterTextChanged(s: Editable?) {}
                })
                // Clearing the background removes the EditText's default underline so the field
                // blends with the surface colour set on the AndroidView.
                setBackground(null)
            }
        },
        update = { },
    )
}

@Composable
fun TeamsMeetingCellView(onJoinClick: () -> Unit) {
    // The text's weight takes the spare width, which keeps the join action pinned to the trailing
    // edge.
    Row(
        modifier = sharedModifier()
            .testTag("schedule_teams_meeting_section"),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_ms_teams),
            contentDescription = null,
        )
        Spacer(Modifier.width(16.dp))
        Text(
            text = LeapString.ResourceString(R.string.microsoft_teams_meeting).resolveComposable(),
            style = MaterialTheme.typography.body1,
            color = ThemeColors.secondaryText(),
            modifier = Modifier.weight(1f),
        )
        // Only this inner row, with its label and arrow, responds to taps. The icon and the title
        // do not start the join action.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .clickable { onJoinClick() }
                .testTag("schedule_teams_join_button"),
        ) {
            Text(
                text = LeapString.ResourceString(R.string.microsoft_teams_meeting_join).resolveComposable(),
                style = MaterialTheme.typography.body1,
                color = ThemeColors.secondaryText(),
            )
            Image(
                painter = painterResource(R.drawable.ic_arrow_right),
                contentDescription = null,
            )
        }
    }
}

/**
 * The height includes the 16dp padding on each side, so with the 60dp default the content area is
 * 28dp tall. The background is applied before the padding, so the surface colour also covers the
 * padded margin.
 */
@Composable
private fun sharedModifier(rowHeight: Double = 60.0): Modifier =
    Modifier
        .height(rowHeight.dp)
        .fillMaxWidth()
        .background(MaterialTheme.colors.surface)
        .padding(16.dp)
