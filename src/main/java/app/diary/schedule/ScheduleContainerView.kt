/*
 * Builds a matter's schedule screen: a segmented control above a horizontal pager, both inside a
 * column. Tapping a segment starts a coroutine that moves the shared pager state to that page, and
 * the pager reads the same state to decide which page to show. The pager sits inside
 * LoadingContent, which takes its loading state and refresh callback from the view model's
 * uiState. Each page matches its index to an event type and shows that list; item taps go to
 * ScheduleNavigator.openMatter with the matter entry. The pager's modifier consumes the horizontal
 * part of nested pre-scroll and pre-fling.
 */
package app.diary.schedule

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.schedule.DiaryEventListUiState
import au.com.dorrafen.compose.domain.viewmodel.schedule.DiaryListViewModel
import au.com.dorrafen.docservices.models.matter.MatterEntry
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.launch
import app.ui.shared.LoadingContent
import app.ui.shared.EmptyState
import app.ui.shared.SegmentedControl
import app.theme.ThemeColors
import app.docs.util.findFragmentActivity

/**
 * Shows the schedule pages of a matter, switched by a segmented control.
 *
 * @param [viewModel] The viewmodel instance
 */
@Composable
fun ScheduleContainerView(
    viewModel: DiaryListViewModel
) {
    // The size of this list sets the pager's page count, and a title's position is the page index
    // passed to onIndexChange.
    val tabs = listOf("Scheduled", "Unscheduled", "Tasks")
    // The segmented control writes this state through scrollToPage, and ScheduleTabs reads it to
    // pick the visible page.
    val pagerState = rememberPagerState(initialPage = 0)
    // scrollToPage is a suspend function, so the click callback needs a scope bound to this
    // composition to call it.
    val coroutineScope = rememberCoroutineScope()
    val uiState = viewModel.uiState
    Column {
        Box(
            modifier = Modifier
                .padding(
                    horizontal = 16.dp,
                    vertical = 8.dp
                )
                .wrapContentHeight()
        ) {
            SegmentedControl(
                titles = tabs,
                selectedIndex = 0,
                onIndexChange = { page ->
                    coroutineScope.launch {
                        // Jumps straight to the chosen page with no animation.
                        pagerState.scrollToPage(page)
                    }
                },
                indicatorColor = Color.White,
                selectedTextColor = ThemeColors.tabTextColor()
            )
        }
        // Each refresh request from LoadingContent calls onLoadData with true.
        LoadingContent(
            modifier = Modifier.fillMaxSize(),
            uiState = uiState.loadingUiState,
            onRefresh = { uiState.onLoadData(true) }
        ) {
            // viewModel.uiState is the same object held in uiState above.
            ScheduleTabs(
                tabs.size,
                pagerState,
                viewModel.matterEntry,
                viewModel.uiState
            )
        }
    }
}

/**
 * Fills the space with a 48 dp bottom margin, and its vertical scroll state is remembered across
 * recompositions.
 */
@Composable
fun ScheduleEmptyState() {
    EmptyState(
        icon = ImageVector.vectorResource(
            R.drawable.ic_empty_state_light_tasks
        ),
        text = stringResource(R.string.calendar_empty_view_title),
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = 48.dp)
            .verticalScroll(rememberScrollState())
    )
}


@Composable
fun ScheduleTabs(
    pageCount: Int,
    pagerState: PagerState,
    matterEntry: MatterEntry,
    uiState: DiaryEventListUiState,
) {
    // This can be null, and each click handler below then does nothing.
    val context = LocalContext.current.findFragmentActivity()
    HorizontalPager(
        count = pageCount,
        modifier = Modifier.applyNoOpNestedScroll(),
        state = pagerState
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Each page shows the list for its own event type
            when (it) {
                // The page index is compared with each event type's type value, and a page that
                // matches none shows only an empty column.
                DiaryListViewModel.EventType.SCHEDULED.type -> {
                    DiaryEventListView(
                        uiState = uiState,
                        onItemClick = { itemViewModel ->
                            if (context != null) {
                                ScheduleNavigator.openMatter(
                                    context,
                                    matterEntry,
                                    itemViewModel
                                )
                            }
                        }
                    )
                }
                DiaryListViewModel.EventType.CRITICAL_DATE.type -> {
                    CriticalDateListView(
                        uiState = uiState,
                        onEventSelected = { itemViewModel ->
                            if (context != null) {
                                // Only the critical date page passes the extra true argument to
                                // openMatter.
                                ScheduleNavigator.openMatter(
                                    context,
                                    matterEntry,
                                    itemViewModel,
                                    true
                                )
                            }
                        }
                    )
                }
                DiaryListViewModel.EventType.TASK.type -> {
                    TaskListView(
                        uiState = uiState,
                        onItemClick = { itemViewModel ->
                            if (context != null) {
                                ScheduleNavigator.openMatter(
                                    context,
                                    matterEntry,
                                    itemViewModel
                                )
                            }
                        }
                    )
                }
            }
        }
    }
}

/**
 * In onPreScroll and onPreFling the returned value is the amount consumed. For example, available
 * (30, -12) returns (30, 0), so the whole horizontal part is taken and the vertical -12 is left.
 */
private val emptyNestedScrollConnection = object : NestedScrollConnection {
    // A fling velocity of (800, 200) returns (800, 0), so only the vertical 200 is left.
    override suspend fun onPreFling(available: Velocity): Velocity = available.copy(y = 0f)
    override fun onPreScroll(
        available: Offset,
        source: NestedScrollSource
    ): Offset =
        available.copy(y = 0f)
}

/**
 * When [disabled] is true, consumes the horizontal part of every nested pre-scroll and
 * pre-fling, so only the vertical part reaches the parents.
 */
internal fun Modifier.applyNoOpNestedScroll(disabled: Boolean = true): Modifier =
    if (disabled) {
        // disabled defaults to true, so a call with no argument always attaches the connection.
        nestedScroll(emptyNestedScrollConnection)
    } else this
