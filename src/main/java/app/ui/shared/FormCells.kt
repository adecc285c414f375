/*
 * Form rows for settings-style screens: each public composable draws one full-width row with a
 * title on the left and a value, field, switch or arrow on the right. Most rows get their height,
 * background and 16 dp padding from sharedModifier and their test tags from FormCellKeys keyed by
 * the title. ActionFormCell is the common base for dialog rows: DatePickerFormCell and
 * TimePickerFormCell supply an onAction that opens a dialog and an onCallback that converts the
 * dialog's result before passing it to the caller. Tappable rows clear focus before acting, so an
 * open text field loses focus first.
 */
package app.ui.shared

import app.theme.ThemeColors
import androidx.compose.material.icons.filled.KeyboardArrowRight
import android.app.DatePickerDialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.duration.DurationPickerDialog
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch
import app.ui.keys.FormCellKeys
import app.theme.scaledDp
import app.docs.util.findFragmentActivity

/**
 * Generic row whose tap hands onCallback to onAction, so the action can deliver a result of type T
 * later (for example from a dialog listener) rather than returning it. Modifier order: clickable
 * and test tag come first, then the shared height, background and padding, and the caller's
 * modifier last, so it applies inside that padding. Two cells with the same title get the same
 * test tag.
 */
@Composable
fun <T> ActionFormCell(
    title: String,
    value: String,
    icon: ImageVector,
    modifier: Modifier = Modifier,
    titleColor: Color = MaterialTheme.colors.onSurface,
    valueColor: Color = ThemeColors.secondaryText(),
    onAction: (onCallback: (T) -> Unit) -> Unit,
    onCallback: (T) -> Unit
) {
    val focusManager = LocalFocusManager.current
    Row(
        modifier = Modifier
            .clickable {
                // Forcing focus away first means a focused InputFormCell runs its focus-loss
                // handling before the action opens anything.
                focusManager.clearFocus(force = true)
                onAction(onCallback)
            }
            .testTag(FormCellKeys.formCellKey(title))
            .then(sharedModifier())
            .then(modifier),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            color = titleColor,
            style = MaterialTheme.typography.body1
        )
        // The Box wraps the value and arrow so they stay together on the right, since SpaceBetween
        // pushes the title and this Box to opposite edges.
        Box {
            Row {
                Text(
                    text = value,
                    modifier = Modifier.testTag(FormCellKeys.formCellActionValueKey(title)),
                    color = valueColor,
                    style = MaterialTheme.typography.body1
                )
                Spacer(
                    modifier = Modifier
                        .width(12.dp)
                )
                Icon(
                    imageVector = icon,
                    contentDescription = "action arrow",
                    tint = valueColor
                )
            }
        }
    }
}

/**
 * Read-only title and value row with no click handling and no test tag. The caller's modifier
 * comes before the shared one, so it wraps outside the background and padding.
 */
@Composable
fun BasicFormCell(
    title: String,
    value: String,
    modifier: Modifier = Modifier,
    titleColor: Color = MaterialTheme.colors.onSurface,
    valueColor: Color = ThemeColors.secondaryText()
) {
    return Row(
        modifier = modifier.then(sharedModifier()),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            color = titleColor,
            style = MaterialTheme.typography.body1
        )
        Spacer(
            modifier = Modifier.width(16.dp)
        )
        // With no weights the Row measures the title first, so this value gets the width that is
        // left and is cut to one line with an ellipsis when too long.
        Text(
            text = value,
            color = valueColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.body1
        )
    }
}

/**
 * Tappable row with an optional trailing icon; the title doubles as the click label and the icon's
 * content description for accessibility.
 */
@Composable
fun ButtonFormCell(
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: ImageVector? = null,
    shape: Shape = MaterialTheme.shapes.small,
    titleColor: Color = MaterialTheme.colors.onSurface,
    iconColor: Color = ThemeColors.secondaryText()
) {
    return Row(
        modifier = modifier
            .clickable(onClickLabel = title, onClick = onClick)
            .testTag(FormCellKeys.formCellKey(title))
            .then(sharedModifier()),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = title,
            color = titleColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.body1
        )
        if (icon != null) Icon(
            imageVector = icon,
            contentDescription = title,
            tint = iconColor
        )
    }
}

/**
 * Date row built on ActionFormCell: a tap opens the platform DatePickerDialog preset to date, and
 * the chosen day is passed to onDateChanged as a Date. The displayed text comes from value, not
 * from date, so the caller keeps the two in step.
 */
@Composable
fun DatePickerFormCell(
    title: String,
    value: String,
    date: Date,
    onDateChanged: (Date) -> Unit,
    modifier: Modifier = Modifier,
    titleColor: Color = MaterialTheme.colors.onSurface,
    valueColor: Color = ThemeColors.secondaryText(),
    enabled: Boolean = true
) {
    val context = LocalContext.current
    // Rebuilt on every recomposition from the current date, so the dialog always opens on the date
    // last passed in.
    val calendar = Calendar.getInstance().apply { this.time = date }
    val mYear = calendar.get(Calendar.YEAR)
    // Calendar.MONTH is zero-based (March gives 2), and DatePickerDialog takes and returns
    // zero-based months too, so the value passes straight through without adjustment.
    val mMonth = calendar.get(Calendar.MONTH)
    val mDay = calendar.get(Calendar.DAY_OF_MONTH)
    val icon = Icons.Default.KeyboardArrowRight
    return ActionFormCell(
        title = title,
        value = value,
        icon = icon,
        modifier = modifier,
        titleColor = titleColor,
        valueColor = valueColor,
        onAction = when (enabled) {
            // When disabled the action ignores the callback, so a tap only clears focus and no
            // dialog appears.
            false -> { _: (Calendar) -> Unit -> }
            else -> { onCallback: (Calendar) -> Unit ->
                val mDatePickerDialog = DatePickerDialog(
                    /* context = */ context,
                    /* listener = */
                    { _: DatePicker, year: Int, month: Int, dayOfMonth: Int ->
                        val selectedCalendar = Calendar.getInstance().apply {
                            // Only year, month and day are set on a fresh instance, so the hour,
                            // minute and second of the result are those of the moment the user
                            // picked the date.
                            this.set(year, month, dayOfMonth)
                        }
                        onCallback.invoke(selectedCalendar)
                    },
                    /* year = */ mYear,
                    /* month = */ mMonth,
                    /* day = */ mDay
                )
                mDatePickerDialog.show()
            }
        },
        onCallback = remember(onDateChanged) {
            { value: Calendar -> onDateChanged.invoke(value.time) }
        }
    )
}

/**
 * Large primary-coloured heading on a Surface clipped to shape; the caller's modifier is applied
 * to the Text, not to the Surface.
 */
@Composable
fun HeaderFormCell(
    title: String,
    modifier: Modifier = Modifier,
    shape: Shape = MaterialTheme.shapes.small
) {
    Surface(
        modifier = Modifier
            .clip(shape)
            .fillMaxSize()
    ) {
        Text(
            text = title,
            modifier = modifier,
            color = MaterialTheme.colors.primary,
            style = MaterialTheme.typography.h5
        )
    }
}

@Composable
fun SectionHeaderFormCell(title: String) {
    // Section variant: padding on the start, top and end only, and square corners.
    return HeaderFormCell(
        title = title,
        modifier = Modifier.padding(
            start = 16.dp,
            top = 16.dp,
            end = 16.dp
        ),
        shape = RoundedCornerShape(0.dp)
    )
}

/**
 * Single-line text entry row: the title sits on the left and the text is right-aligned in a
 * BasicTextField that fills the remaining width. The field has no state of its own; it shows value
 * and reports each edit through onValueChange, so the caller must feed the new text back in.
 */
@Composable
fun InputFormCell(
    title: String,
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    keyboardType: KeyboardType = KeyboardType.Text,
    onFocusChanged: (String) -> Unit = {},
    onDone: (String) -> Unit = {},
    titleColor: Color = MaterialTheme.colors.onSurface,
    valueColor: Color = ThemeColors.secondaryText()
) {
    val focusManager = LocalFocusManager.current
    // Here sharedModifier comes first and the caller's modifier after it, the opposite of
    // BasicFormCell.
    return Row(
        modifier = sharedModifier().then(modifier)
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(end = 8.dp),
            color = titleColor,
            style = MaterialTheme.typography.body1
        )
        BasicTextField(
            value = value,
            onValueChange = { onValueChange(it) },
            modifier = Modifier
                .fillMaxWidth()
                // Gaining focus reports the value to onFocusChanged; losing it reports a non-empty value to onDone.
                .onFocusChanged {
                    if (it.hasFocus) {
                        onFocusChanged(value)
                    } else {
                        // An empty field that loses focus reports nothing to onDone.
                        if (value.isEmpty()) return@onFocusChanged
                        onDone(value)
                    }
                }
                .testTag(FormCellKeys.formCellInputKey(title)),
            textStyle = MaterialTheme.typography.body1.copy(
                color = valueColor,
                textAlign = TextAlign.End
            ),
            keyboardOptions = KeyboardOptions(
                autoCorrect = false,
                keyboardType = keyboardType,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = {
                focusManager.clearFocus(true)
                if (value.isEmpty()) onDone(value)
            }),
            singleLine = true,
            maxLines = 1
        )
    }
}

/**
 * Row that opens a dropdown of options when tapped and reports the picked option's index into
 * options, not its text. The expanded flag is local state, so the menu's open or closed state is
 * not visible to the caller.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun PickerFormCell(
    title: String,
    value: String,
    options: List<String>,
    onOptionPicked: (Int) -> Unit,
    modifier: Modifier = Modifier,
    titleColor: Color = MaterialTheme.colors.onSurface,
    valueColor: Color = ThemeColors.secondaryText(),
    badgeColor: Color? = null,
    expandable: Boolean = true
) {
    var expanded by remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    Row(
        modifier = Modifier
            .clickable {
                focusManager.clearFocus(force = true)
                // With expandable false a tap only clears focus; the menu can never open.
                if (expandable) expanded = true
            }
            .testTag(FormCellKeys.formCellKey(title))
            .then(sharedModifier())
            .then(modifier),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            color = titleColor,
            style = MaterialTheme.typography.body1
        )
        Box {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A non-null badgeColor swaps the plain text for a BadgeText, and the picker-value
                // test tag is only attached on the plain-text path.
                if (badgeColor != null) {
                    BadgeText(
                        text = value,
                        textColor = valueColor,
                        backgroundColor = badgeColor
                    )
                } else {
                    Text(
                        text = value,
                        modifier = Modifier.testTag(FormCellKeys.formCellPickerValueKey(title)),
                        color = valueColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.body1
                    )
                }
                Spacer(
                    modifier = Modifier
                        .width(12.dp)
                )
                Icon(
                    imageVector = Icons.Filled.KeyboardArrowRight,
                    contentDescription = title,
                    tint = titleColor
                )
            }
            // Placed in the same Box as the value so the menu is anchored to the right-hand side
            // of the row.
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = remember { { expanded = false } },
                modifier = Modifier
                    .testTag("form_cell_picker_dropdown")
                    .semantics { testTagsAsResourceId = true }
            ) {
                options.forEachIndexed { index: Int, optionText: String ->
                    DropdownMenuItem(
                        onClick = remember(onOptionPicked, index) {
                            {
                                onOptionPicked(index)
                                // Closing after reporting the pick means the menu is shut even if
                                // the caller's handler changes the options list.
                                expanded = false
                            }
                        },
                        modifier = Modifier.testTag(FormCellKeys.formCellPickerOptionKey(optionText))
                    ) {
                        Text(text = optionText)
                    }
                }
            }
        }
    }
}

/**
 * Toggle row where tapping anywhere on the row or on the Switch itself flips the value through the
 * same onClick.
 */
@Composable
fun SwitchFormCell(
    title: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    titleColor: Color = MaterialTheme.colors.onSurface
) {
    // Keyed on checked so the lambda always sends the negation of the current value; a stale
    // lambda would send the same value again. When enabled is false it does nothing, though the
    // Switch is still drawn with default enabled styling and only the title is greyed.
    val onClick = remember(enabled, onCheckedChange, checked) {
        { if (enabled) onCheckedChange(!checked) }
    }
    val focusManager = LocalFocusManager.current
    return Row(
        modifier = Modifier
            .clickable {
                focusManager.clearFocus(true)
                onClick.invoke()
            }
            .testTag(FormCellKeys.formCellKey(title))
            .then(sharedModifier())
            .then(modifier),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val switchColor = MaterialTheme.colors.primary
        Text(
            text = title,
            color = if (enabled) titleColor else ThemeColors.secondaryText(),
            style = MaterialTheme.typography.body1
        )
        Switch(
            checked = checked,
            onCheckedChange = { onClick.invoke(); focusManager.clearFocus(true) },
            modifier = Modifier.testTag(FormCellKeys.formCellSwitchButtonKey(title)),
            colors = SwitchDefaults.colors(
                checkedThumbColor = switchColor,
                checkedTrackColor = switchColor
            )
        )
    }
}

/**
 * Multi-line text field with a label and placeholder, which can scroll an outer ScrollState so the
 * field's bottom edge follows the text as it grows.
 */
@Composable
fun TextViewFormCell(
    title: String,
    placeholder: String,
    text: String,
    modifier: Modifier = Modifier,
    onTextChange: (String) -> Unit,
    titleColor: Color = MaterialTheme.colors.onSurface,
    valueColor: Color = MaterialTheme.colors.onSurface,
    scrollState: ScrollState? = null
) {
    // Scope tied to this composable, so a scroll still in progress is cancelled when the cell
    // leaves the composition.
    val scope = rememberCoroutineScope()
    // Bottom edge of the field in root coordinates, used to keep it in view while typing.
    var textFlow by remember { mutableStateOf(0f) }
    Column(
        modifier = modifier
    ) {
        TextField(
            value = text,
            onValueChange = { value: String ->
                onTextChange.invoke(value)
                scope.launch {
                    // Scrolls to the field's bottom edge in root coordinates used as a scroll
                    // offset; with a null scrollState no scroll happens. For example, a field
                    // whose top is at 400 px and is 120 px tall gives a target of 520.
                    scrollState?.animateScrollTo(textFlow.toInt())
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .onGloballyPositioned { coordinates ->
                    textFlow = coordinates.positionInRoot().y + coordinates.size.height
                }
                .testTag(FormCellKeys.formCellTextViewKey(title)),
            textStyle = MaterialTheme.typography.body1,
            label = {
                Text(
                    text = title,
                    color = titleColor,
                    style = MaterialTheme.typography.body1
                )
            },
            placeholder = {
                Text(
                    text = placeholder,
                    style = MaterialTheme.typography.body1
                )
            },
            colors = TextFieldDefaults.textFieldColors(
                textColor = valueColor,
                backgroundColor = Color.White,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent
            )
        )
    }
}

/**
 * Duration row built on ActionFormCell: a tap opens DurationPickerDialog with the current
 * durationInSeconds placed in its arguments Bundle, and the value its listener returns is passed
 * to onDurationChanged.
 */
@Composable
fun TimePickerFormCell(
    title: String,
    value: String,
    durationInSeconds: Long,
    onDurationChanged: (Long) -> Unit,
    modifier: Modifier = Modifier,
    titleColor: Color = MaterialTheme.colors.onSurface,
    valueColor: Color = ThemeColors.secondaryText()
) {
    // Read during composition because LocalContext is only available there; the action lambda runs
    // later, on tap.
    val context = LocalContext.current
    return ActionFormCell(
        title = title,
        value = value,
        icon = Icons.Default.KeyboardArrowRight,
        modifier = modifier,
        titleColor = titleColor,
        valueColor = valueColor,
        onAction = { callback: (Long) -> Unit ->
            val durationPickerDialog = DurationPickerDialog()
            val bundle = Bundle()
            bundle.putLong("durationInSeconds", durationInSeconds)
            durationPickerDialog.arguments = bundle
            durationPickerDialog.setListener { duration -> callback.invoke(duration) }
            context.findFragmentActivity()?.supportFragmentManager?.beginTransaction()?.let {
                // If the context's FragmentActivity, its fragment manager or the transaction is
                // null, the safe-call chain stops and the tap silently shows nothing. Showing with
                // a transaction commits it, and a null tag means the dialog cannot be looked up by
                // tag afterward.
                durationPickerDialog.show(
                    /* transaction = */ it,
                    /* tag = */ null
                )
            }
        },
        onCallback = remember(onDurationChanged) {
            { value: Long -> onDurationChanged.invoke(value) }
        }
    )
}

/**
 * Title with a subtitle below it.
 */
@Composable
fun TitleFormCell(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    titleColor: Color = ThemeColors.secondaryText(),
    subtitleColor: Color = MaterialTheme.colors.onSurface
) {
    // The caller's modifier comes first, so it applies outside the full-width background and the
    // 16 dp padding.
    return Column(
        modifier = modifier.then(
            Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.onPrimary)
                .padding(16.dp)
        )
    ) {
        Text(
            text = title,
            color = titleColor,
            style = MaterialTheme.typography.caption
        )
        Text(
            text = subtitle,
            modifier = Modifier.testTag(FormCellKeys.formCellTitleKey(title)),
            color = subtitleColor,
            style = MaterialTheme.typography.body1
        )
    }
}

/**
 * Shared look for most rows: full width, onPrimary background and 16 dp padding, topped by a fixed
 * height from scaledDp when ColoumnHeight is set. Every call in this file uses the 60.0 default,
 * so all those rows get that fixed height.
 */
@Composable
private fun sharedModifier(
    ColoumnHeight: Double? = 60.0
): Modifier {
    val modifier = Modifier
        .fillMaxWidth()
        .background(MaterialTheme.colors.onPrimary)
        .padding(16.dp)
    if (ColoumnHeight != null) {
        // Height is applied before the fill, background and padding, so the 16 dp padding is taken
        // from inside that height rather than added to it.
        return Modifier.height(scaledDp(ColoumnHeight)).then(modifier)
    }
    // A null ColoumnHeight leaves the row free to size to its content.
    return modifier
}
