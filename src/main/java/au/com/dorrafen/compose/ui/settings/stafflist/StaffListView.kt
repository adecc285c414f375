/*
 * Renders a staff directory screen in Compose, backed by StaffListViewModel. StaffListView loads
 * the model once, may tint the system bars, shows a close-only top bar, and wraps the list in
 * LoadingContent, whose refresh callback calls reloadData. StaffListViewContent chooses between an
 * empty-list message and a lazy list of StaffCellView rows. Outside picker mode, the action icons
 * on each row are forwarded to StaffActionLauncher. In picker mode, tapping a row returns that
 * staff through onQuit instead.
 */
package au.com.dorrafen.compose.ui.settings.stafflist

import app.theme.ThemeColors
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewmodel.compose.viewModel
import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.settings.StaffActionType
import au.com.dorrafen.compose.domain.viewmodel.settings.StaffListUiState
import au.com.dorrafen.compose.domain.viewmodel.settings.StaffListViewModel
import au.com.dorrafen.docservices.models.staff.Staff
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import app.ui.shared.AvatarSize
import app.ui.shared.Avatar
import app.ui.shared.LoadingContent
import testing.StaffListTestTags
import app.docs.util.findFragmentActivity

/**
 * pickerMode and selectable reach the model only inside the launched effect. Later rendering reads
 * viewState.isPickerMode, so it follows the model's state rather than the pickerMode argument
 * directly.
 */
@Composable
fun StaffListView(
    pickerMode: Boolean,
    selectable: Boolean,
    model: StaffListViewModel = viewModel(),
    onQuit: (Staff?) -> Unit
) {
    val context = LocalContext.current
    val systemUiController = rememberSystemUiController()
    val viewState = model.staffListUiState

    // The constant key makes the effect run once when this composable enters composition, not on
    // each recomposition. loadData is called before initialise receives the two flags.
    LaunchedEffect("") {
        model.loadData()
        model.initialise(pickerMode, selectable)
    }

    // This call runs on every recomposition while picker mode is off. In picker mode the system
    // bar colours are left untouched.
    if (!viewState.isPickerMode) {
        systemUiController.setSystemBarsColor(
            color = MaterialTheme.colors.primary,
            darkIcons = true
        )
    }

    // The close button finishes the activity found from the context rather than calling onQuit, so
    // no staff is handed back on that path.
    Scaffold(topBar = {
        if (viewState.shouldHaveTitleBar) TopBarView(onQuit = { context.findFragmentActivity()?.finish() })
    }, content = { paddingValues ->
        Column(
            Modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            // The inner column is clipped with 24dp top corners over white, drawing a rounded
            // sheet inside the scaffold padding.
            Column(
                Modifier
                    .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                    .background(Color.White)
                    .fillMaxSize()
            ) {
                // LoadingContent receives the model's loading state and decides when the list
                // lambda is drawn.
                val currentState = model.loadingUiState
                LoadingContent(
                    uiState = currentState,
                    onRefresh = { model.reloadData() }
                ) {
                    // Each row action is passed, with the current context, to
                    // StaffActionLauncher.perform.
                    StaffListViewContent(viewState, onQuit) { type, staff ->
                        StaffActionLauncher.perform(type, staff, context)
                    }
                }
            }
        }
    })
}

@Composable
private fun StaffListViewContent(
    state: StaffListUiState,
    onQuit: (Staff?) -> Unit,
    onActionsSelected: (StaffActionType, Staff) -> Unit
) {
    // Only a non-null, empty list shows the no_staff message. A null list falls through to
    // SetupStaffListView, which then draws no rows because of its own isNullOrEmpty check.
    if (state.staffList?.isEmpty() == true) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text=stringResource(id = R.string.no_staff))
        }
    } else {
        SetupStaffListView(state, onQuit, onActionsSelected)
    }
}

@Composable
private fun SetupStaffListView(
    state: StaffListUiState,
    onQuit: (Staff?) -> Unit,
    onActionsSelected: (StaffActionType, Staff) -> Unit
) {
    LazyColumn(modifier = Modifier
        .fillMaxSize()
        .background(Color.White)
    ) {
        if (!state.staffList.isNullOrEmpty()) {
            // let re-reads the nullable property and hands it on as a non-null list for
            // itemsIndexed.
            state.staffList?.let {
                itemsIndexed(items = it,
                    itemContent = { index, staff ->
                        Column(
                            modifier = Modifier
                                .clickable {
                                    // In picker mode a tap hands the selected staff back to the caller.
                                    if (state.isPickerMode) onQuit(state.staffList?.get(index))
                                }
                                .testTag(StaffListTestTags.staffCell(staff.firstName, staff.lastName))
                        ) {
                            // hasMobile needs both a non-empty mobile string and
                            // Staff.hasMobile(). hasPhone uses the fallback helper at the end of
                            // the file.
                            StaffCellView(
                                staff = staff,
                                showActions = !state.isPickerMode,
                                hasEmail = staff.hasEmail(),
                                hasPhone = staff.hasPhoneOrMobile(),
                                hasMobile = staff.mobile?.isNotEmpty() == true && staff.hasMobile(),
                                onActionsSelected = onActionsSelected
                            )
                            Divider(modifier = Modifier.height(2.dp), color = ThemeColors.dividerColor())
                        }
                    })
            }
        }
    }
}

/**
 * The three flags are precomputed by the caller rather than derived from staff here, so the caller
 * decides which action icons a row can show.
 */
@Composable
fun StaffCellView(
    staff: Staff,
    showActions: Boolean,
    hasEmail: Boolean,
    hasPhone: Boolean,
    hasMobile: Boolean,
    onActionsSelected: (StaffActionType, Staff) -> Unit
) {
    Row(modifier = Modifier
        .background(Color.White)
        .padding(16.dp)
        .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically) {
        Avatar(AvatarSize.Medium, staff.initials)
        Spacer(modifier = Modifier.width(16.dp))
        Column(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically)
        ) {

            // The name renders as the first name plus a space in normal weight, then the last name
            // in bold. For example, "Ana Ruiz" shows "Ruiz" bold, on one line with an ellipsis
            // when too long.
            Text(buildAnnotatedString {
                append(staff.firstName + " ")
                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(staff.lastName)
                }
            }, modifier = Modifier.testTag("staff_name"),
                color = ThemeColors.primaryText(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.body1
                )

            // No maxLines is set, so unlike the name, the email may wrap onto more lines.
            Text(staff.email, modifier = Modifier.testTag("staff_email"),
                color = ThemeColors.secondaryText(),
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.caption)
        }
        // Icons appear in the order call, message, email. The 5dp spacer goes before message and
        // email only, so a row without a phone still starts its message icon with a gap.
        if (showActions) {
            if (hasPhone) SetupActions(StaffActionType.CALL, staff, onActionsSelected)

            if (hasMobile) {
                Spacer(modifier = Modifier.width(5.dp))
                SetupActions(StaffActionType.MESSAGE, staff, onActionsSelected)
            }

            if (hasEmail) {
                Spacer(modifier = Modifier.width(5.dp))
                SetupActions(StaffActionType.EMAIL, staff, onActionsSelected)
            }
        }
    }
}

@Composable
fun SetupActions(type: StaffActionType, staff: Staff, onActionsSelected: (StaffActionType, Staff) -> Unit) {
    // Because this when is used as a value without an else branch, every StaffActionType needs a
    // drawable here.
    var res = when (type) {
        StaffActionType.CALL -> R.drawable.ic_phone
        StaffActionType.MESSAGE -> R.drawable.ic_message
        StaffActionType.EMAIL -> R.drawable.ic_email
    }
     // The fixed 36dp box limits the icon button's size, keeping up to three icons compact beside
     // the name column.
     Box(modifier = Modifier
         .height(36.dp)
         .width(36.dp)) {
         IconButton (onClick = { onActionsSelected(type, staff) }) {
             // The content description is built from the type's string form, so each action icon
             // gets a distinct label.
             Icon(painter = painterResource(
                 id = res),
                 contentDescription = "Action $type",
                 tint = ThemeColors.iconTint()
                 )
         }
    }
}

@Composable
fun TopBarView(onQuit: () -> Unit) {
    // The title is empty and elevation is zero. With the primary background, the bar blends with
    // the system bars tinted above.
    TopAppBar (title = {},
        navigationIcon =
        { IconButton (onClick = { onQuit() }) {
            Icon(
                Icons.Default.Close,
                null
            )
        }
        },
        backgroundColor = MaterialTheme.colors.primary,
        elevation = 0.dp
    )
}

/**
 * When phone is non-empty, the result is hasPhone() alone. Otherwise it falls back to a non-empty
 * mobile with hasMobile() true. For example, phone "" with mobile "0400" and hasMobile() true
 * gives true, so a mobile-only staff member still gets a call icon.
 */
private fun Staff.hasPhoneOrMobile(): Boolean = if (this.phone?.isNotEmpty() == true) hasPhone() else mobile?.isNotEmpty() == true && hasMobile()
