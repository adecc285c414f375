/*
 * Renders the home screen: a collapsing toolbar with a greeting and shortcuts above a rounded
 * white panel that holds a short schedule list, all driven by HomeViewModel. Shortcuts either
 * navigate straight away or open a matter picker, and the picker's result goes back to the model
 * through onMatterPicked. On each composition the screen reads launch flags from homeUIState,
 * starts the matching screen, and then calls resetLauncherState. That reset must follow the
 * navigation, or the same screen would be opened again on the next recomposition.
 */
package app.home

import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.home.HomeViewModel
import au.com.dorrafen.compose.domain.viewmodel.schedule.DiaryEventItem
import au.com.dorrafen.compose.ui.search.GlobalSearchActivity
import au.com.dorrafen.docservices.models.diary.Appointment
import au.com.dorrafen.docservices.models.diary.Todo
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.services.models.Matter
import app.activity.LoadingUiState
import app.contracts.MatterPickerContract
import app.diary.schedule.ScheduleResources
import app.diary.schedule.DiaryEventCellView
import app.diary.schedule.DiaryEventHeaderView
import app.docs.util.findAppCompatActivity
import app.navigation.IntentNavigator
import app.push.UserManager
import app.theme.ThemeColors
import app.ui.shared.CollapsingToolbarContent
import app.ui.shared.EmptyState
import app.ui.shared.LoadingContent
import kotlinx.coroutines.launch

/**
 * Toolbar heights passed to CollapsingToolbarContent; the expanded toolbar has room for the
 * greeting and shortcuts, while the collapsed one shows only a title, subtitle and search.
 */
private val collapsedHeight = 130.dp
private val expandedHeight = 329.dp

@Composable
fun HomeView(model: HomeViewModel = viewModel()) {
    val context = LocalContext.current
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    // The picker result is a Pair of a String and a nullable MatterEntry, and both parts go
    // unchanged to onMatterPicked, so a cancelled pick that yields a null entry is still reported
    // to the model.
    val matterPickerLauncher =
        rememberLauncherForActivityResult(contract = MatterPickerContract(),
            onResult = { matterSelected: Pair<String, MatterEntry?> ->
                model.onMatterPicked(matterSelected.first, matterSelected.second)
            })

    // The key is a constant, so reload runs once when HomeView enters composition, not on each
    // recomposition; it runs again only if HomeView leaves and re-enters composition.
    LaunchedEffect("Initial load") {
        model.reload()
    }

    Surface(modifier = androidx.compose.ui.Modifier
        .background(ThemeColors.backgroundColor())
        .fillMaxSize()) {
        CollapsingToolbarContent(
            modifier = androidx.compose.ui.Modifier.background(ThemeColors.backgroundColor()),
            collapsedHeight = collapsedHeight,
            expandedHeight = expandedHeight,
            expandedToolbar = {
                HomeExpandedToolbar(firmName = model.homeUIState.firmName,
                    firnstName = model.homeUIState.firstname,
                    greetingAnnotatedString = model.homeUIState.annotatedGreeting,
                    showTodoAppointmentNumber = !model.homeUIState.supportsSuperDiary,
                    shortcuts = model.homeUIState.shortcutList,
                    onSearchClick = {
                        model.onSearchClicked()
                    },
                    onShortcutClicked = { homeItemType ->
                        coroutineScope.launch {
                            // Only TIMER and TIME_AND_FEE_SUMMARY open a screen with no matter;
                            // every other shortcut type first asks the user to pick a matter.
                            when (homeItemType) {
                                HomeItemType.TIMER -> IntentNavigator.openTimeRecordingScreen(context)
                                HomeItemType.TIME_AND_FEE_SUMMARY -> IntentNavigator.openStaffTimeFeeList(
                                    context
                                )
                                else -> {
                                    // The shortcut type's toString() value is the picker's input,
                                    // which ties the picked matter to the action that asked for
                                    // it.
                                    matterPickerLauncher.launch(homeItemType.toString())
                                }
                            }
                        }
                    })
            },
            collapsedToolbar = {
                HomeCollapsedToolbarView(title = model.homeUIState.displayName,
                    subtitle = model.homeUIState.simpleGreeting,
                    onSearchClicked = {
                        model.onSearchClicked()
                    })
            },
            // Expanded only while the list is scrolled to its very top
            scrollTopReached = {
                listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset == 0
            },
        ) {
            // Clipping the top corners to 24dp before the white background gives the schedule
            // panel its rounded top edge against the theme background.
            Box(
                modifier = androidx.compose.ui.Modifier
                    .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                    .background(Color.White)
                    .fillMaxSize()
            ) {
                // Items are fetched by index through getItem, so the list reads from the model
                // lazily, and retry simply calls reload again.
                MiniScheduleView(listState = listState,
                    itemCount = model.itemCount,
                    showSuperDiary = model.homeUIState.supportsSuperDiary,
                    loadingUiState = model.loadingUiState,
                    getItem = { index -> model.getViewModel(index) },
                    onRetry = { model.reload() },
                    onEventClick = { event -> model.onEventClicked(context, event) })
            }
        }
    }

    // This runs in the composable body, not in an effect, so without the reset call every
    // recomposition while the flag stayed set would start another search activity.
    if (model.homeUIState.launchSearch) {
        val globalSearchIntent = Intent(context, GlobalSearchActivity::class.java)
        context.startActivity(globalSearchIntent)
        model.resetLauncherState()
    }

    // Needs an AppCompatActivity, signed-in user info and a picked matter entry; if any of them is
    // null, nothing is launched and resetLauncherState is not called here, so the flags stay as
    // they are. The when takes the first true flag in this order: task, voice memo, appointment,
    // scanner, fee entry, time entry.
    context.findAppCompatActivity()?.let { activity ->
        UserManager.userInfo?.let { userInfo ->
            model.getPickerMatterEntry()?.let { matterEntity ->
                when {
                    model.homeUIState.launchCreateTask ->
                        IntentNavigator.openScheduleItem(
                            activity,
                            matterEntity,
                            Todo.createNewTemplate(userInfo, matterEntity),
                            userInfo,
                            true
                        )
                    // The voice memo is opened with the plain context rather than the activity,
                    // with no existing memo passed.
                    model.homeUIState.launchVoiceMemo -> {
                        IntentNavigator.openVoiceMemo(
                            context,
                            matterEntity,
                            null
                        )
                    }
                    model.homeUIState.launchCreateAppointment -> {
                        IntentNavigator.openScheduleItem(
                            activity,
                            matterEntity,
                            Appointment.createNewTemplate(
                                userInfo,
                                matterEntity
                            ),
                            userInfo,
                            true
                        )
                    }
                    model.homeUIState.launchDocumentScanner -> {
                        IntentNavigator.openDocumentScanner(
                            activity,
                            matterEntity,
                            null,
                            null
                        )
                    }
                    // The fee entry screen takes a Matter, so one is built by copying only the
                    // GUID, number and description from the picked MatterEntry.
                    model.homeUIState.launchFeeEntry -> {
                        IntentNavigator.openTimeFeeEntry(
                            activity, Matter().apply {
                                matterGUID = matterEntity.matterGUID
                                matterNumber = matterEntity.matterNumber
                                matterDescription = matterEntity.matterDescription
                            }, false
                        )
                    }
                    // Builds the same three-field Matter as above, with the other optional
                    // arguments set to null, 0 and false.
                    model.homeUIState.launchTimeEntry -> {
                        IntentNavigator.openTimeFeeEntryForFee(
                            activity,
                            Matter().apply {
                                matterGUID = matterEntity.matterGUID
                                matterNumber = matterEntity.matterNumber
                                matterDescription = matterEntity.matterDescription
                            }, null, null, 0, false
                        )
                    }
                }

                // Runs whenever an activity, user info and picked entry exist, even if no flag
                // matched.
                model.resetLauncherState()
            }
        }
    }
}

/**
 * LoadingContent decides which of the two lambdas to show from loadingUiState. The lambda passed
 * as loadedContent shows the empty state, and its text names appointments only when the super
 * diary is supported. verticalScroll makes the empty state scrollable even though it fills the
 * panel.
 */
@Composable
private fun MiniScheduleView(listState: LazyListState,
                             itemCount: Int,
                             showSuperDiary: Boolean,
                             loadingUiState: LoadingUiState,
                             getItem: (Int) -> DiaryEventItem?,
                             onRetry: () -> Unit,
                             onEventClick: (DiaryEventItem) -> Unit) {
    LoadingContent(modifier = Modifier.fillMaxSize(), uiState = loadingUiState,
        onRefresh = onRetry, loadedContent = {
            EmptyState(icon = ImageVector.vectorResource(id = R.drawable.ic_empty_state_light_tasks),
                text = stringResource(id = if (showSuperDiary) R.string.empty_state_no_tasks_and_appointments else R.string.empty_state_no_tasks),
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = 48.dp)
                    .verticalScroll(rememberScrollState()))
        }, content = {
            MiniScheduleList(listState, itemCount, getItem, onEventClick)
        })
}

/**
 * Rows are built lazily from itemCount and getItem. An index whose item is null returns early and
 * emits nothing, so the visible count can be lower than itemCount. The 160dp bottom padding leaves
 * space after the last row.
 */
@Composable
private fun MiniScheduleList(listState: LazyListState,
                             itemCount: Int,
                             getItem: (Int) -> DiaryEventItem?,
                             onEventClick: (DiaryEventItem) -> Unit = {}) {
    LazyColumn(modifier = Modifier
        .fillMaxSize()
        .background(Color.White),
        state = listState,
        contentPadding = PaddingValues(top = 8.dp, bottom = 160.dp),
        reverseLayout = false,
        content = {
            items(count = itemCount) { index ->
                val diaryEventViewModel = getItem(index) ?: return@items
                // A section header is drawn inside the same lazy item, above the first event of
                // its section, coloured by that event's timeline.
                if (diaryEventViewModel.isFirstItem()) {
                    DiaryEventHeaderView(diaryEventViewModel.sectionHeaderLabel,
                        ScheduleResources.getTimelineColor(diaryEventViewModel.timeline))
                }
                // The whole row is clickable and hands the event's view model back to the caller,
                // which passes it to the model with the context.
                Row(modifier = Modifier.clickable {
                    onEventClick(diaryEventViewModel)
                }, verticalAlignment = Alignment.CenterVertically) {
                    DiaryEventCellView(viewModel = diaryEventViewModel)
                }
                // A 2dp divider closes each section below its last event.
                if (diaryEventViewModel.isLastItem()) {
                    Divider(modifier = androidx.compose.ui.Modifier.height(2.dp),
                        color = ThemeColors.dividerColor())
                }
            }
        })
}
