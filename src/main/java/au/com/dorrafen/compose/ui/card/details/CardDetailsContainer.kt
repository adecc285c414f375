/*
 * Builds the card details screen in Compose: two header toolbars and a container that joins a
 * container view model, three page view models, a pager and a modal bottom sheet menu. On first
 * composition the container hands the matter entry and expanded flag to the models, registers the
 * three pages with the container model and then asks it to load the card. Menu taps go either to
 * the container model or to the page being shown, depending on which section last opened the
 * sheet. Some container items are first checked against the phone call and phone state
 * permissions. On every recomposition the container reads flags from model.cardDetailsUi and turns
 * them into dialogs or one-shot navigation, and each action is followed by a reset call on the
 * model so it does not repeat.
 */
package au.com.dorrafen.compose.ui.card.details

import au.com.dorrafen.compose.ui.contactpicker.AppSettingsNavigator
import au.com.dorrafen.compose.ui.card.rememberRequestedPermissionsState
import au.com.dorrafen.compose.ui.card.permissionRequested
import android.Manifest
import android.graphics.Bitmap
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.card.details.CardDetailsContainerViewModel
import au.com.dorrafen.compose.domain.viewmodel.card.details.CardDetailsViewModel
import au.com.dorrafen.compose.domain.viewmodel.card.details.CardDocumentsViewModel
import au.com.dorrafen.compose.domain.viewmodel.card.details.RelatedMattersViewModel
import au.com.dorrafen.compose.ui.card.CallPermissionNotGrantedDialog
import au.com.dorrafen.compose.ui.card.CallPermissionRationalDialog
import au.com.dorrafen.docservices.models.card.Card
import au.com.dorrafen.docservices.models.card.CardListEntry
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.leapdoc.view.activity.card.CardActivity
import au.com.dorrafen.leapdoc.view.activity.card.EditCardActivity
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import shared.AlertDialog
import app.ui.shared.Avatar
import app.ui.shared.AvatarSize
import app.ui.shared.ModalSheetLayout
import app.docs.util.findFragmentActivity
import app.docs.util.findAppCompatActivity
import kotlinx.coroutines.launch
import app.push.UserManager
import app.navigation.IntentNavigator
import app.theme.ThemeColors
import app.contracts.MatterPickerContract
import app.contracts.LeapString

/**
 * Collapsed header with a one-line title and a type subtitle. Back finishes the hosting activity
 * directly, while the edit button only calls onNavigationActionClick.
 */
@Composable
fun CardCollapsedToolbar(
    title: String?,
    type: Card.Type?,
    onNavigationActionClick: () -> Unit
) {
    // Read during composition so the back click lambda can find the hosting activity later.
    val context = LocalContext.current
    TopAppBar(
        title = {
            Column(
                Modifier
                    .height(80.dp)
                    .wrapContentSize(Alignment.CenterStart)
            ) {
                // A null title is shown as empty text, and long titles are cut to one line with an
                // ellipsis.
                Text(
                    title ?: "",
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.h6
                )
                // The subtitle is the type's display name followed by " Card"; a null type leaves
                // just the suffix with its leading space.
                Text(
                    (type?.displayName ?: "") + " Card",
                    style = MaterialTheme.typography.subtitle2
                )
            }
        },
        navigationIcon = {
            IconButton(onClick = {
                context.findFragmentActivity()?.finish()
            }) {
                Icon(
                    Icons.Default.ArrowBack,
                    contentDescription = null
                )
            }
        },
        actions = {
            // RowScope here, so these icons will be placed horizontally
            Button(
                onClick = onNavigationActionClick,
                modifier = Modifier.testTag("card_details_container_edit_button"),
                elevation = ButtonDefaults.elevation(defaultElevation = 0.dp)
            ) {
                // This is an icon-only edit button with no elevation, so it sits flat on the bar,
                // and the test tag lets UI tests find it.
                Icon(
                    Icons.Default.Edit,
                    contentDescription = null
                )
            }
        },
        backgroundColor = ThemeColors.surface(),
        elevation = 0.dp
    )
}

/**
 * Public entry point. The factory is used only to create `model` here; the content is called with
 * a null factory, so the three page view models inside are resolved without it. isExpanded is
 * passed on and becomes the time-recorder flag on the models.
 */
@ExperimentalPagerApi
@Composable
fun CardDetailsContainer(
    factory: ViewModelProvider.Factory? = null,
    card: CardListEntry?,
    entry: MatterEntry?,
    isExpanded: Boolean = false,
    model: CardDetailsContainerViewModel = viewModel(factory = factory)
) {
    CardDetailsContainerContent(
        null,
        card,
        entry,
        isExpanded,
        model
    )
}

/**
 * Wires the view models, sheet, pager and permission state together. Composes nothing until the
 * container model has pages, then acts on the UI flags after the layout.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalPagerApi::class, ExperimentalPermissionsApi::class)
@Composable
private fun CardDetailsContainerContent(
    factory: ViewModelProvider.Factory? = null,
    card: CardListEntry?,
    entry: MatterEntry?,
    isExpanded: Boolean = false,
    model: CardDetailsContainerViewModel = viewModel(factory = factory)
) {
    val context = LocalContext.current
    // This can be null when the context does not lead to an AppCompatActivity; in that case the
    // time/fee entry branch below skips navigation.
    val activity = context.findAppCompatActivity()
    // viewModel() returns the instance kept by the current ViewModelStoreOwner, so these three
    // page models stay the same across recompositions, and the pages registered below stay the
    // ones the pager reads.
    val cardDetailsModel: CardDetailsViewModel = viewModel(factory = factory)
    val cardDocumentsModel: CardDocumentsViewModel = viewModel(factory = factory)
    val relatedMattersModel: RelatedMattersViewModel = viewModel(factory = factory)

    // The constant key runs this block once each time the composable enters composition. It is not
    // restarted when card, entry or isExpanded change. Pages are added before loadCardDetails, in
    // the order the pager reads them through pageViewList.
    LaunchedEffect("CardDetailsContainer") {
        model.isTimeRecorderMatter = isExpanded
        cardDetailsModel.matterEntry = entry
        cardDetailsModel.isTimeRecorderMatter = isExpanded
        // The environment manager is built from the current session data with this screen's
        // context.
        cardDetailsModel.environmentManager = UserManager.getSessionData().createEnvironmentManager(context)
        model.addPageView(cardDetailsModel)
        model.addPageView(cardDocumentsModel)
        model.addPageView(relatedMattersModel)
        model.loadCardDetails(card, entry)
    }

    val coroutineScope = rememberCoroutineScope()
    val lazyListState = rememberLazyListState()
    val pagerState = rememberPagerState(initialPage = 0)
    // Refusing HalfExpanded makes the sheet move only between hidden and fully expanded.
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = {
            it != ModalBottomSheetValue.HalfExpanded
        }
    )
    // Only the second component of the picker's result reaches the model; the picker is launched
    // from the showMatterPicker branch further down.
    val onMatterPicked = rememberLauncherForActivityResult(MatterPickerContract()) {
        model.onMatterPicked(it.second)
    }
    val scaffoldState = rememberScaffoldState()
    // Which part of the screen the bottom sheet menu belongs to; the pages' menus set it too
    val sectionState = remember { mutableStateOf(DetailsSection.CONTAINER) }
    // Delegates to sectionState, which is also passed to the insets content, so the pages can
    // switch the section the sheet serves.
    var currentSection by sectionState
    // The list is empty before the launched effect has registered the pages, for example on the
    // first frame, so the screen composes nothing until then.
    if (model.pageViewList.size == 0) {
        return
    }
    // The page under the pager's current index supplies the child menus, title and floating button
    // visibility.
    val view = model.pageViewList[pagerState.currentPage]
    // show() suspends while it animates, so it is launched in the remembered scope rather than
    // called from the click handler.
    val showBottomSheet = {
        coroutineScope.launch { bottomSheetState.show() }
    }
    // Tracks both phone permissions together; its permissionRequested flag is used below to tell a
    // first request apart from an earlier denial.
    val permissionsStates = rememberRequestedPermissionsState(
        permissions = listOf(
            Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_PHONE_STATE
        )
    )

    // The title is only given while the sheet is fully expanded; in every other state it is null.
    val menuTitle = if (bottomSheetState.currentValue == ModalBottomSheetValue.Expanded) {
        // Container menus are the default until a page claims the sheet.
        when (currentSection) {
            DetailsSection.CONTAINER -> model.menuTitle
            DetailsSection.CHILD -> view.menuTitle
            else -> ""
        }
    } else {
        null
    }
    // The menu list follows currentSection, so the same sheet shows either container or page
    // menus. Any other section value gives an empty list.
    val bottomSheetMenus = when (currentSection) {
        DetailsSection.CONTAINER -> model.bottomSheetMenus
        DetailsSection.CHILD -> view.bottomSheetMenus
        else -> emptyList()
    }
    ModalSheetLayout(
        sheetState = bottomSheetState,
        title = menuTitle,
        listMenuItems = bottomSheetMenus,
        onItemClick = { item ->
            when (currentSection) {
                DetailsSection.CONTAINER -> {
                    // Trace for an item that needs permission. If both permissions are granted it
                    // runs. On a first tap nothing has been requested yet, so the rationale dialog
                    // is requested. After a denial where no rationale is shown, the not-granted
                    // dialog is shown instead.
                    if (model.permissionRequired(item)) {
                        if (permissionsStates.allPermissionsGranted) {
                            model.onListMenuItemSelected(item)
                        } else
                            if (!permissionsStates.shouldShowRationale && permissionsStates.permissionRequested)
                                model.onPermissionNotGranted() else
                                model.onPermissionRationaleRequest()
                    } else {
                        model.onListMenuItemSelected(item)
                    }
                }
                // Page menu items go straight to the current page with no permission check.
                DetailsSection.CHILD -> {
                    view.onListMenuItemSelected(item)
                }
                else -> {}
            }
        }
    ) {
        // The floating button appears only when the current page has menus. It sets the section to
        // CHILD before showing the sheet, so the sheet opens with the page's menus and title.
        Scaffold(
            scaffoldState = scaffoldState,
            floatingActionButton = {
                if (view.bottomSheetMenus.isNotEmpty()) {
                    FloatingActionButton(onClick = {
                        currentSection = DetailsSection.CHILD
                        showBottomSheet()
                    }) {
                        Icon(
                            Icons.Default.MoreVert,
                            contentDescription = null
                        )
                    }
                }
            }
        ) { contentPadding ->
            CardDetailsInsetsContent(model, lazyListState, coroutineScope, showBottomSheet, permissionsStates, sectionState,
                pagerState, cardDetailsModel, cardDocumentsModel, relatedMattersModel).renderContent(contentPadding)
        }
    }
    // Permission rationale dialog, the permission can be requested again
    if (model.cardDetailsUi.showPermissionRationale) {
        // Confirming launches the system permission request and then clears the flag so the dialog
        // closes; dismissing only clears it.
        CallPermissionRationalDialog(
            onDismiss = {
                model.resetPermissionState()
            },
            onConfirm = {
                permissionsStates.launchMultiplePermissionRequest()
                model.resetPermissionState()
            }
        )
    }
    // Permission not granted dialog
    /**
     * User has denied permission before, so cannot request it again. Go to settings to enable the permission
     */
    if (model.cardDetailsUi.showPermissionNotGranted) {
        // Confirming opens this app's system settings, since the request can no longer be shown;
        // both exits clear the flag.
        CallPermissionNotGrantedDialog(
            onDismiss = {
                model.resetPermissionState()
            },
            onConfirm = {
                AppSettingsNavigator.openAppSettings(context)
                model.resetPermissionState()
            }
        )
    }
    // Only one branch below runs per recomposition, in this order: card details, address, letter
    // and others, people, delete confirmation, matter picker, then time/fee entry. Navigation
    // starts during composition, and the reset right after clears the flag so the next
    // recomposition does not open a second screen. Every edit uses the person card view mode.
    if (model.cardDetailsUi.showEditCardDetails) {
        IntentNavigator.openEditCard(
            context,
            model.card,
            EditCardActivity.EditCardType.CARD_DETAILS,
            CardActivity.CardMode.VIEW_PERSON_CARD
        )
        model.resetEditCardState()
    } else if (model.cardDetailsUi.showEditAddress) {
        IntentNavigator.openEditCard(
            context,
            model.card,
            EditCardActivity.EditCardType.ADDRESS,
            CardActivity.CardMode.VIEW_PERSON_CARD
        )
        model.resetEditCardState()
    } else if (model.cardDetailsUi.showEditLetter) {
        IntentNavigator.openEditCard(
            context,
            model.card,
            EditCardActivity.EditCardType.LETTER_AND_OTHERS,
            CardActivity.CardMode.VIEW_PERSON_CARD
        )
        model.resetEditCardState()
    } else if (model.cardDetailsUi.showEditPeople) {
        IntentNavigator.openEditCard(
            context,
            model.card,
            EditCardActivity.EditCardType.PEOPLE,
            CardActivity.CardMode.VIEW_PERSON_CARD
        )
        model.resetEditCardState()
    } else if (model.cardDetailsUi.showConfirmDeleteCard) {
        // Unlike the edit branches, this dialog stays on screen while the flag is set. Confirming
        // deletes the card before resetting, and both dismiss paths only reset.
        AlertDialog(
            properties = DialogProperties(),
            cancelText = LeapString.ResourceString(R.string.alert_dialog_no).resolveComposable(),
            confirmText = LeapString.ResourceString(R.string.alert_dialog_yes).resolveComposable(),
            title = LeapString.ResourceString(R.string.delete).resolveComposable(),
            message = LeapString.ResourceString(R.string.confirm_delete_card).resolveComposable(),
            onDismissRequest = {
                model.resetEditCardState()
            },
            onConfirm = {
                model.deleteCard()
                model.resetEditCardState()
            },
            onDismiss = {
                model.resetEditCardState()
            }
        )
    } else if (model.cardDetailsUi.showMatterPicker) {
        // The picker is launched with an empty input, and the flag is reset at once so later
        // recompositions do not launch it again.
        onMatterPicked.launch("")
        model.resetShowMatterPicker()
    } else if (model.cardDetailsUi.showTimeFeeEntry) {
        // Time/fee entry opens only when both the activity and a selected matter exist. The call
        // duration is passed on and then reset. If either is missing nothing opens, but the picker
        // flag below is still reset.
        if (activity != null) {
            val selectedMatter = model.cardDetailsUi.selectedMatter
            if (selectedMatter != null) {
                IntentNavigator.openTimeFeeEntryForFee(
                    activity,
                    selectedMatter,
                    null,
                    null,
                    model.cardDetailsUi.callAndTimeDuration,
                    false
                )
                model.resetCallAndTimeDurationState()
            }
        }
        model.resetShowMatterPicker()
    }
    // Finishes the hosting activity whenever this flag is set. It is not reset here.
    if (model.cardDetailsUi.closeTheView) {
        context.findFragmentActivity()?.finish()
    }
}

/**
 * Expanded card header with the avatar, name, card type and the header actions.
 */
@Composable
fun CardExpandedToolbar(
    type: Card.Type?,
    title: String?,
    isCollapsed: Boolean,
    actions: List<ContactMethod>,
    bitmap: Bitmap? = null,
    onAvatarClick: () -> Unit = {},
    onCardHeaderActionClick: (ContactMethod) -> Unit,
    onNavigationActionClick: () -> Unit
) {
    val context = LocalContext.current
    // Maps each card type to its default avatar. Unknown and null share the person image, and the
    // when covers every case without an else.
    val avatar = when (type) {
        Card.Type.Business -> R.drawable.civ_business
        Card.Type.People -> R.drawable.civ_person
        Card.Type.Company -> R.drawable.civ_company
        Card.Type.Government -> R.drawable.civ_gov
        Card.Type.Trust -> R.drawable.civ_trust
        Card.Type.Unknown, null -> R.drawable.civ_person
    }

    Row(
        modifier = Modifier
            .fillMaxSize()
            .background(ThemeColors.surface())
    ) {
        // Inside the Box, the transparent app bar is drawn over the top of the avatar column, so
        // back and edit overlay the header.
        Box {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = {
                        context.findFragmentActivity()?.finish()
                    }) {
                        Icon(
                            Icons.Default.ArrowBack,
                            contentDescription = null
                        )
                    }
                },
                actions = {
                    Button(
                        onClick = onNavigationActionClick,
                        modifier = Modifier
                            .background(Color.Transparent)
                            .testTag("card_details_container_edit_button"),
                        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp)
                    ) {
                        Icon(
                            Icons.Default.Edit,
                            contentDescription = null
                        )
                    }
                },
                backgroundColor = Color.Transparent,
                elevation = 0.dp
            )
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val avatarImage = ImageVector.vectorResource(id = avatar)
                Box(
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .clickable(onClick = onAvatarClick)
                ) {
                    // A supplied bitmap takes priority over the type's default icon.
                    if (bitmap != null) {
                        Avatar(AvatarSize.Large, bitmap = bitmap)
                    } else {
                        Avatar(
                            AvatarSize.Large,
                            icon = avatarImage
                        )
                    }
                }
                Spacer(modifier = Modifier.height(24.dp))
                Text(
                    title ?: "",
                    modifier = Modifier
                        .padding(horizontal = 12.dp)
                        .testTag("card_details_container_name"),
                    color = Color.White,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.h5
                )
                Spacer(modifier = Modifier.height(4.dp))
                // Unknown and null types both give an empty prefix, so either shows only a space
                // followed by the card string.
                Text(
                    (if (type != Card.Type.Unknown) type?.displayName ?: "" else "") + " " +
                            LeapString.ResourceString(R.string.card).resolveComposable(),
                    modifier = Modifier.testTag("card_details_container_type"),
                    color = Color.White,
                    style = MaterialTheme.typography.subtitle2
                )
                Spacer(modifier = Modifier.height(16.dp))
                // The actions are sorted by name on every recomposition, so the order of the
                // incoming list does not matter.
                val sortedActions = actions.sortedBy { it.name }
                // The action row appears only when isCollapsed is true. The very stiff spring
                // makes the fade from 0.4 alpha almost immediate.
                AnimatedVisibility(
                    visible = isCollapsed,
                    enter = fadeIn(animationSpec = spring(stiffness = 10000f), initialAlpha = 0.4f)
                ) {
                    LazyRow(
                        modifier = Modifier
                            .height(52.dp)
                            .align(Alignment.CenterHorizontally),
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Each button passes its own ContactMethod back through
                        // onCardHeaderActionClick.
                        items(sortedActions) { item ->
                            TextButton(onClick = { onCardHeaderActionClick(item) }) {
                                Text(item.name, color = Color.White)
                            }
                        }
                    }
                }
                // While not collapsed, a spinner fills a row of the same 52dp height as the action
                // row.
                if (!isCollapsed) {
                    Row(
                        modifier = Modifier.height(52.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier
                                .size(24.dp)
                                .align(Alignment.CenterVertically),
                            color = Color.White
                        )
                    }
                }
            }
        }
    }
}
