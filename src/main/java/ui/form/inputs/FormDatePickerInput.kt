/*
 * Shows a Material date picker, plus a time picker when the input holds a date-time, and writes
 * the choice back into the form input as text. renderDatePickerInput parses the input's value,
 * start date and bounds into UTC milliseconds with the input's own pattern and passes them to
 * renderDatePicker. That function limits the selectable days, adds the picked hour and minute to
 * the picked day, and formats the result with the same pattern.
 */
package ui.form.inputs

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.chat.ui.LocaleProvider
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import smi.ui.theme.appColors
import smi.ui.validation.retrieveMessage
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun renderDatePicker(
    input: Input.DatePickerInput,
    value: Long?,
    minValue: Long?,
    maxValue: Long?,
    validationError: Input.ValidationError?,
) {
    val datePickerState =
        rememberDatePickerState(
            initialSelectedDateMillis = value,
            yearRange = DatePickerDefaults.YearRange,
            initialDisplayMode = DisplayMode.Picker,
            selectableDates =
                object : SelectableDates {
                    // Both bounds are inclusive, and a null bound leaves that side open; with
                    // minValue 1000 and maxValue 5000, the values 1000 and 5000 pass while 999 is
                    // rejected.
                    override fun isSelectableDate(utcTimeMillis: Long): Boolean {
                        val afterMinTime =
                            minValue?.let {
                                utcTimeMillis >= it
                            } ?: true
                        val beforeMaxTime =
                            maxValue?.let {
                                utcTimeMillis <=
                                    it
                            } ?: true
                        return afterMinTime && beforeMaxTime
                    }
                },
        )
    val timeState = rememberTimePickerState()
    val result =
        datePickerState.selectedDateMillis?.let {
            // Picked day in UTC, with the picked hour and minute applied on top
            val calendar =
                Calendar.getInstance().apply {
                    // UTC matches the midnight-UTC millis the picker reports, so setting the hour
                    // and minute keeps the picked day instead of shifting it by the device zone
                    // offset.
                    timeZone = TimeZone.getTimeZone("UTC")
                    timeInMillis = it
                    set(Calendar.HOUR_OF_DAY, timeState.hour)
                    set(Calendar.MINUTE, timeState.minute)
                }
            formatDate(calendar.time, input.dateOrTimeFormat)
        }
    // Runs on every recomposition, so the input always mirrors the current picker state, and
    // becomes null while no day is selected or when formatting fails.
    input.value = result

    DatePicker(
        state = datePickerState,
        title = null,
        headline = null,
        showModeToggle = false,
        colors =
            DatePickerDefaults.colors(
                titleContentColor = MaterialTheme.appColors.content.primary,
            ),
    )

    // This flag only controls whether the time picker is shown; the hour and minute of timeState
    // are applied to the result either way.
    if (input.isDateTimeValue) {
        TimePicker(state = timeState)
    }

    val errorMessage: String? = validationError?.retrieveMessage(LocalContext.current)
    errorMessage?.let {
        Text(text = it, color = MaterialTheme.colorScheme.error)
    }
}

@Composable
fun renderDatePickerInput(
    dateInput: Input.DatePickerInput,
    validationError: Input.ValidationError?,
) {
    val value = dateInput.value
    val dateFormat = dateInput.dateOrTimeFormat
    // An absent or unparseable value falls back to the start date, and if that fails too the
    // picker opens with nothing selected.
    val formattedValue = parseDate(value, dateFormat) ?: parseDate(dateInput.startDate, dateFormat)
    val formattedStartDateMillis = formattedValue?.time
    // Bounds that are missing or do not match the pattern become null, which leaves that side of
    // the range unrestricted.
    val formattedMinimumDate = parseDate(dateInput.minimumDate, dateFormat)?.time
    val formattedMaximumDate = parseDate(dateInput.maximumDate, dateFormat)?.time
    renderDatePicker(
        dateInput,
        formattedStartDateMillis,
        formattedMinimumDate,
        formattedMaximumDate,
        validationError,
    )
}

private fun <R> withUtcDateFormat(
    format: String,
    block: SimpleDateFormat.() -> R,
): R? {
    // Any exception, such as an invalid pattern or text that does not match it, yields null, so
    // callers treat bad data as absent rather than failing.
    return try {
        SimpleDateFormat(format, LocaleProvider.locale).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.block()
    } catch (e: Exception) {
        null
    }
}

/*
 * File-private functions
 */

private fun parseDate(
    value: String?,
    format: String,
): Date? = value?.let { withUtcDateFormat(format) { parse(it) } }

private fun formatDate(
    date: Date?,
    format: String,
): String? = date?.let { withUtcDateFormat(format) { format(it) } }
