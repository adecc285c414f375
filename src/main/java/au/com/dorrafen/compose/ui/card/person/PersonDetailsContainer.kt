/*
 * Shows a person card as a collapsing header above a segmented control and a two-page pager, all
 * inside a modal bottom sheet layout. Three view models are injected: a one-time effect
 * initialises the container model and registers the two page models as its pages, and nothing is
 * drawn until that page list is filled. Clicks from the header, avatar or first page set a menu
 * target and open the sheet, and each sheet click is routed by that target to the container, the
 * current page or the photo picker, with call and camera permission checks on the way. Photos go
 * from the camera or gallery launcher to the crop launcher, then to `uploadPersonPhoto`. Flags in
 * `personDetailsUi` drive dialogs and navigation further down, and each flag is cleared through
 * the container model once it has been acted on.
 */
package au.com.dorrafen.compose.ui.card.person

import au.com.dorrafen.compose.ui.contactpicker.AppSettingsNavigator
import au.com.dorrafen.compose.ui.card.rememberRequestedPermissionsState
import au.com.dorrafen.compose.ui.card.permissionRequested
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import app.theme.ThemeColors
import android.Manifest
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import au.com.dorrafen.compose.domain.viewmodel.card.person.PersonAdditionalDetailsViewModel
import au.com.dorrafen.compose.domain.viewmodel.card.person.PersonContainerViewModel
import au.com.dorrafen.compose.domain.viewmodel.card.person.PersonDetailsTabViewModel
import au.com.dorrafen.compose.ui.card.CallPermissionNotGrantedDialog
import au.com.dorrafen.compose.ui.card.CallPermissionRationalDialog
import au.com.dorrafen.compose.ui.card.details.CardCollapsedToolbar
import au.com.dorrafen.compose.ui.card.details.CardExpandedToolbar
import au.com.dorrafen.compose.ui.card.details.DetailsSection
import au.com.dorrafen.docservices.models.card.Card
import au.com.dorrafen.docservices.models.matter.MatterEntry
import app.avatar.ui.AvatarImagePicker
import app.contracts.MatterPickerContract
import app.push.UserManager
import app.docs.util.findAppCompatActivity
import app.navigation.IntentNavigator
import app.ui.shared.CollapsingToolbarContent
import app.ui.shared.ModalSheetLayout
import app.ui.shared.SegmentedControl
import shared.SimpleAlertDialog
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.google.accompanist.permissions.rememberPermissionState
import androidx.compose.ui.window.DialogProperties
import kotlinx.coroutines.launch

/**
 * Composes the whole person details screen; either `initialId` or `initialName` being null skips
 * `initialise`, but the page models are still registered.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun PersonDetailsContainer(
    initialId: String?,
    initialName: String?,
    matterEntry: MatterEntry?,
    timeRecorderMatter: Boolean = false,
    containerViewModel: PersonContainerViewModel = hiltViewModel(),
    tabViewModel: PersonDetailsTabViewModel = hiltViewModel(),
    additionalViewModel: PersonAdditionalDetailsViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    // May be null, so the time/fee navigation further down runs only when an activity is found.
    val activity = context.findAppCompatActivity()

    // The crop launcher is built first because both image launchers hand their result to it, and
    // all three are remembered before the early return so they exist on every composition.
    val cropper = preparePhotoCropping(containerViewModel::uploadPersonPhoto)
    val takePicture = preparePhotoLauncher(AvatarImagePicker.CameraCaptureContract(), cropper)
    val pickMedia = preparePhotoLauncher(AvatarImagePicker.GetImageContract(), cropper)

    // The constant key means this block runs once while the composable stays in composition, not
    // again when the parameters change.
    LaunchedEffect(key1 = "PersonDetailsContainer") {
        if (initialId != null && initialName != null) {
            containerViewModel.initialise(
                initialId,
                initialName,
                matterEntry,
                UserManager.getSessionData().createEnvironmentManager(context)
            )
        }

        // These values are set whether or not `initialise` ran.
        tabViewModel.matterEntry = matterEntry
        containerViewModel.isTimeRecorderMatter = timeRecorderMatter
        tabViewModel.isTimeRecorderMatter = timeRecorderMatter

        // Registration order fixes page indices: the tab model becomes page 0 and the additional
        // model page 1, matching the `when` inside the pager.
        containerViewModel.addPageView(tabViewModel)
        containerViewModel.addPageView(additionalViewModel)
    }

    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    val pagerState = rememberPagerState()
    // Refusing `HalfExpanded` keeps the sheet moving only between hidden and fully expanded.
    val sheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
    )
    val scaffoldState = rememberScaffoldState()
    // Remembers which part of the screen opened the sheet; null is handled as `CONTAINER` wherever
    // it is read.
    var menuTarget by remember {
        mutableStateOf(null as DetailsSection?)
    }

    val openBottomSheet = {
        scope.launch { sheetState.show() }
    }

    // Until the effect above has added pages, indexing the list on the next line would fail, so
    // nothing is drawn yet.
    if (containerViewModel.pageViewList.isEmpty()) {
        return
    }

    // The model of the visible page, for example `additionalViewModel` when the pager is on page
    // 1; `CHILD` menus read their title and items from it.
    val pageView = containerViewModel.pageViewList[pagerState.currentPage]

    val multiplePermissionsState = rememberRequestedPermissionsState(
        listOf(
            Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_PHONE_STATE,
        )
    )
    // The picker result is read as a pair, and only its second value reaches `onMatterPicked`.
    val selectMatterLauncher =
        rememberLauncherForActivityResult(contract = MatterPickerContract()) {
            containerViewModel.onMatterPicked(it.second)
        }
    val cameraPermissionState = rememberPermissionState(permission = Manifest.permission.CAMERA)

    // The title is only worked out while the sheet is fully expanded; otherwise the layout gets
    // null.
    val bottomSheetTitle = if (sheetState.currentValue == ModalBottomSheetValue.Expanded) {
        when (menuTarget ?: DetailsSection.CONTAINER) {
            DetailsSection.CONTAINER -> containerViewModel.menuTitle
            DetailsSection.CHILD -> pageView.menuTitle
            DetailsSection.PHOTO -> containerViewModel.photoMenuTitle.resolveComposable()
        }
    } else {
        null
    }

    // `PHOTO` shares the container's list, which `onAvatarClick` fills through
    // `preparePhotoListMenu` before it opens the sheet.
    val bottomSheetMenuList = when (menuTarget ?: DetailsSection.CONTAINER) {
        DetailsSection.CONTAINER, DetailsSection.PHOTO -> containerViewModel.bottomSheetMenus
        DetailsSection.CHILD -> pageView.bottomSheetMenus
    }

    ModalSheetLayout(
        sheetState = sheetState,
        title = bottomSheetTitle,
        listMenuItems = bottomSheetMenuList,
        onItemClick = {
            when (menuTarget ?: DetailsSection.CONTAINER) {
                DetailsSection.CONTAINER -> {
                    // For an item that needs the call permissions, the action runs only when both
                    // are granted. Otherwise, with no rationale due and a request already made,
                    // the not-granted dialog is flagged; in every other case, such as a first
                    // attempt with no earlier request, the rationale dialog is flagged instead.
                    if (containerViewModel.permissionRequired(it)) {
                        if (multiplePermissionsState.allPermissionsGranted) {
                            containerViewModel.onListMenuItemSelected(it)
                        } else {
                            if (!multiplePermissionsState.shouldShowRationale && multiplePermissionsState.permissionRequested) {
                                containerViewModel.onPermissionNotGranted()
                            } else {
                                containerViewModel.onPermissionRationaleRequest()
                            }
                        }
                    } else {
                        containerViewModel.onListMenuItemSelected(it)
                    }
                }
                DetailsSection.CHILD -> pageView.onListMenuItemSelected(it)
                DetailsSection.PHOTO -> {
                    // A camera action without camera permission only asks for it, so the user has
                    // to pick the item again after granting it.
                    if (containerViewModel.cameraPermissionRequired(it) && !cameraPermissionState.status.isGranted) {
                        cameraPermissionState.launchPermissionRequest()
                    } else {
                        // The picker gets the camera launcher, a delete callback and the gallery
                        // launcher, and chooses between them from the clicked item.
                        AvatarImagePicker.handleMenuAction(it, takePicture, { containerViewModel.deletePersonPhoto() }, pickMedia)
                    }
                }
            }
        }
    ) {
        Scaffold(
            scaffoldState = scaffoldState,
            floatingActionButton = {},
        ) {
            Surface(
                modifier = Modifier
                    .background(ThemeColors.background())
                    .fillMaxSize()
                    .padding(it)
            ) {
                CollapsingToolbarContent(
                    modifier = Modifier.background(ThemeColors.background()),
                    collapsedHeight = 60.dp,
                    expandedHeight = if (containerViewModel.personDetailsUi.hasQuickActions) 252.dp else 180.dp,
                    expandedToolbar = {
                        CardExpandedToolbar(
                            type = Card.Type.People,
                            title = containerViewModel.personDetailsUi.shortName,
                            isCollapsed = true,
                            actions = containerViewModel.personDetailsUi.quickActions,
                            bitmap = containerViewModel.personDetailsUi.photoAvatar,
                            onAvatarClick = {
                                containerViewModel.preparePhotoListMenu()
                                menuTarget = DetailsSection.PHOTO
                                openBottomSheet()
                            },
                            onCardHeaderActionClick = { contactMethod ->
                                scope.launch {
                                    // A contact method that has its own list of choices opens the
                                    // sheet instead of acting at once.
                                    if (containerViewModel.hasListMenuAction(contactMethod)) {
                                        containerViewModel.prepareHeaderActionListMenu(contactMethod)
                                        menuTarget = DetailsSection.CONTAINER
                                        openBottomSheet()
                                    } else {
                                        // Unlike the sheet path, a missing call permission here
                                        // goes straight to the system request, with no rationale
                                        // or settings dialog.
                                        if (containerViewModel.permissionRequired(contactMethod)) {
                                            if (multiplePermissionsState.allPermissionsGranted) {
                                                containerViewModel.startAction(contactMethod)
                                            } else {
                                                multiplePermissionsState.launchMultiplePermissionRequest()
                                            }
                                        } else {
                                            containerViewModel.startAction(contactMethod)
                                        }
                                    }
                                }
                            },
                            onNavigationActionClick = {
                                containerViewModel.editPerson()
                            })

                    },
                    collapsedToolbar = {
                        CardCollapsedToolbar(
                            title = containerViewModel.personDetailsUi.shortName,
                            type = Card.Type.People
                        ) {
                            // Tapping the collapsed toolbar's action opens the editor, like the
                            // navigation action of the expanded one.
                            containerViewModel.editPerson()
                        }
                    },
                    scrollTopReached = {
                        listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset == 0
                    }
                ) {
                    Column(Modifier.background(ThemeColors.background())) {
                        val currentPage = pagerState.currentPage

                        Box(
                            Modifier
                                .padding(horizontal = 16.dp, vertical = 8.dp)
                                .height(48.dp)
                                .wrapContentWidth()
                        ) {
                            SegmentedControl(
                                titles = containerViewModel.pageViewList.filter { page ->
                                    page.pageTitle != null
                                }.map { page ->
                                    page.pageTitle!!
                                },
                                selectedIndex = currentPage,
                                onIndexChange = {
                                    scope.launch {
                                        // `scrollToPage` jumps to the page without animation.
                                        pagerState.scrollToPage(it)
                                    }
                                },
                                externalIndex = pagerState.currentPage,
                                backgroundColor = ThemeColors.accent().copy(alpha = 0.25f),
                                indicatorColor = ThemeColors.background(),
                                selectedTextColor = ThemeColors.accent()
                            )
                        }
                        Box(
                            Modifier
                                .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                                .background(Color.White)
                        ) {
                            HorizontalPager(
                                count = containerViewModel.pageViewList.size,
                                state = pagerState
                            ) {
                                Box(Modifier.fillMaxSize()) {
                                    // Indices follow the `addPageView` order; any other index
                                    // would draw an empty box.
                                    when (it) {
                                        0 -> {
                                            // The first page's menu request targets `CHILD`, so
                                            // the sheet then reads the current page model's menus.
                                            PersonDetailsTabView(tabViewModel) {
                                                menuTarget = DetailsSection.CHILD
                                                openBottomSheet()
                                            }
                                        }
                                        1 -> {
                                            PersonAdditionalDetailsTabView(additionalViewModel)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // Both buttons clear the permission flags; only confirm starts the system request for the call
    // permissions.
    if (containerViewModel.personDetailsUi.showPermissionRationale) {
        CallPermissionRationalDialog(
            onDismiss = {
                containerViewModel.resetPermissionState()
            },
            onConfirm = {
                multiplePermissionsState.launchMultiplePermissionRequest()
                containerViewModel.resetPermissionState()
            }
        )
    }

    // Shown after a denial with no rationale due, when only the system settings can grant the
    // permissions.
    if (containerViewModel.personDetailsUi.showPermissionNotGranted) {
        CallPermissionNotGrantedDialog(
            onDismiss = {
                containerViewModel.resetPermissionState()
            },
            onConfirm = {
                AppSettingsNavigator.openAppSettings(context)
                containerViewModel.resetPermissionState()
            }
        )
    }

    // Navigation is started while composing, and the flag is then cleared so the next
    // recomposition does not open the editor again. A null `selectedPersonIndex` skips the
    // navigation, but the flag is still cleared.
    if (containerViewModel.personDetailsUi.showEditPerson) {
        containerViewModel.personDetailsUi.selectedPersonIndex?.let {
            IntentNavigator.openEditCardForPeople(
                context,
                containerViewModel.personDetailsUi.card,
                it.toInt(),
                false
            )
        }
        containerViewModel.resetEditState()
    }

    if (containerViewModel.personDetailsUi.showMatterPicker) {
        // The picker is launched with an empty string as its input, and the flag is cleared right
        // away so the next recomposition does not launch it again.
        selectMatterLauncher.launch("")
        containerViewModel.resetShowMatterPicker()
    }

    // Opens time/fee entry for the picked matter with the measured call duration. Without a
    // selected matter nothing opens and the duration is kept. In both cases the flag is cleared
    // through `resetShowMatterPicker`.
    if (containerViewModel.personDetailsUi.showTimeFeeEntry) {
        containerViewModel.personDetailsUi.selectedMatter?.let {
            val duration = containerViewModel.personDetailsUi.callAndTimeDuration
            activity?.let { activity ->
                IntentNavigator.openTimeFeeEntryForFee(activity, it, null, null, duration, false)
            }
            containerViewModel.resetCallAndTimeDurationState()
        }
        containerViewModel.resetShowMatterPicker()
    }

    // A non-null message shows the dialog, and both dismissing it and pressing OK clear the
    // message.
    containerViewModel.personDetailsUi.showErrorMessage?.also { message ->
        SimpleAlertDialog(
            onDismissRequest = {
                containerViewModel.resetShowErrorMessage()
            },
            properties = DialogProperties(),
            title = message,
            confirmText = "OK",
            onConfirmButtonClick = {
                containerViewModel.resetShowErrorMessage()
            }
        )
    }
}

/**
 * Remembers a launcher for the crop contract that passes non-null results on to [onResult].
 */
@Composable
private fun preparePhotoCropping(onResult: (Uri) -> Unit) =
    rememberLauncherForActivityResult(contract = AvatarImagePicker.CropImageContract()) {
        // A cancelled crop returns null, so `onResult` is not called and nothing is uploaded.
        if (it != null) onResult(it)
    }

/**
 * Remembers a launcher for [contract] whose resulting image is handed to [cropper].
 */
@Composable
private fun preparePhotoLauncher(
    contract: ActivityResultContract<Unit, Uri?>,
    cropper: ManagedActivityResultLauncher<Uri, Uri?>
) = rememberLauncherForActivityResult(contract = contract) {
    // Every image from the camera or gallery contract is sent straight on to cropping.
    if (it != null) cropper.launch(it)
}
