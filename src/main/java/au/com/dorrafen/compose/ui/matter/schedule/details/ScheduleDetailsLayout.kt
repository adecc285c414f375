package au.com.dorrafen.compose.ui.matter.schedule.details

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import au.com.dorrafen.R
import app.ui.shared.ListMenuItem
import app.ui.shared.ModalSheetLayout
import app.ui.shared.TopAppBar
import app.ui.shared.TopAppBarAction
import kotlinx.coroutines.launch
import app.contracts.LeapString
import app.theme.ThemeColors

/**
 * Schedule details layout screen, used to display schedule details and modify schedules.
 * This layout wraps common elements for a schedule details screen.
 *
 * @param title the title of this screen as shown in the top app bar.
 * @param subject the subject of the schedule.
 * @param isEnabled whether the subject field is enabled.
 * @param iconResId the drawable shown next to the subject.
 * @param items the list of actions in the top app bar.
 * @param startIndex the first item in the [items] list to be shown in the action menu sheet.
 * @param onSubjectChange callback fired when the schedule subject changes.
 * @param onEditClick callback fired when the edit button next to the subject is clicked.
 * @param onItemClick callback fired when an action in the top app bar or the action menu is clicked.
 * @param onClose callback fired when this screen is closed.
 * @param content custom content for this schedule screen.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ScheduleDetailsLayout(
    title: String,
    subject: String? = null,
    isEnabled: Boolean = true,
    iconResId: Int = R.drawable.ic_appointment_clock,
    items: List<TopAppBarAction>? = null,
    startIndex: Int = 1,
    onSubjectChange: (String) -> Unit,
    onEditClick: (() -> Unit)? = null,
    onItemClick: (TopAppBarAction) -> Unit = {},
    onClose: () -> Unit,
    content: @Composable () -> Unit
) {
    // Used to dismiss the keyboard when Done is pressed in the subject field.
    val focusManager = LocalFocusManager.current
    // sheetState.show() suspends, so the menu click launches it in a scope tied to this
    // composition.
    val scope = rememberCoroutineScope()
    // The action menu sheet is only ever hidden or fully expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
    )
    // Items from startIndex onward go to the action sheet, so startIndex must lie within
    // 0..items.size or subList throws. With 4 items and startIndex 1, the sheet lists items 1 to
    // 3. Null or empty items give an empty sheet.
    val menuItems = (if (items?.isNotEmpty() == true) items.subList(startIndex, items.size) else listOf())
        .map { item -> ListMenuItem(item.id, item.title, null, item.actionIcon) }
    // A sheet click builds a new TopAppBarAction from the menu item's id, name and icon, so
    // onItemClick gets a copy rather than the object from items. Callers should match actions by
    // id.
    ModalSheetLayout(
        sheetState = sheetState,
        title = LeapString.ResourceString(R.string.action_menu_title).resolveComposable(),
        listMenuItems = menuItems,
        onItemClick = { item ->
            onItemClick(
                TopAppBarAction(
                    id = item.id,
                    title = item.name ?: LeapString.LocalString(""),
                    actionIcon = item.iconResId
                )
            )
        },
    ) {
        // The top bar sits on the primary colour, and the padding from this Scaffold keeps the
        // white content box below the header.
        Scaffold(
            topBar = {
                Column {
                    // This gets the same items and startIndex as the sheet, so the bar and the
                    // sheet split the list at the same index.
                    TopAppBar(
                        title = title,
                        actions = items,
                        moreActionsIndex = startIndex,
                        onItemClick = onItemClick,
                        onMoreActionsClick = { scope.launch { sheetState.show() } },
                        onClose = onClose,
                    )
                    // This header row sits in the top bar, above the rounded content area.
                    Row(
                        modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The icon is decorative, so it has no content description.
                        Image(painter = painterResource(iconResId), contentDescription = null)
                        // The field shows only the subject passed in, so typed text appears only
                        // after the caller feeds the new value back through onSubjectChange. When
                        // disabled, the text is drawn transparent.
                        TextField(
                            value = subject ?: "",
                            onValueChange = { newText -> onSubjectChange(newText) },
                            modifier = Modifier
                                .background(Color.Transparent)
                                .weight(1f)
                                .testTag("schedule_details_subject"),
                            enabled = isEnabled,
                            textStyle = MaterialTheme.typography.body1.copy(color = ThemeColors.onPrimary()),
                            placeholder = { Text(text = "Subject") },
                            keyboardOptions = KeyboardOptions(
                                autoCorrect = false,
                                keyboardType = KeyboardType.Text,
                                imeAction = ImeAction.Done,
                            ),
                            keyboardActions = KeyboardActions(
                                onDone = {
                                    focusManager.clearFocus(true)
                                    onSubjectChange(subject ?: "")
                                }
                            ),
                            singleLine = true,
                            maxLines = 1,
                            colors = TextFieldDefaults.textFieldColors(
                                textColor = ThemeColors.onPrimary(),
                                disabledTextColor = Color.Transparent,
                                backgroundColor = Color.Transparent,
                                focusedIndicatorColor = Color.Transparent,
                                unfocusedIndicatorColor = Color.Transparent,
                                disabledIndicatorColor = Color.Transparent,
                            ),
                        )
                        // The edit button is shown only when an edit callback is given.
                        onEditClick?.let {
                            IconButton(onClick = { it() }) {
                                Icon(imageVector = Icons.Filled.Edit, contentDescription = null)
                            }
                        }
                    }
                }
            },
            backgroundColor = ThemeColors.primary(),
        ) { padding ->
            Box(
                modifier = Modifier
                    .padding(padding)
                    .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                    .fillMaxSize()
                    .background(Color.White)
            ) {
                // Caller content is clipped to the rounded top corners of this box.
                content()
            }
        }
    }
}
