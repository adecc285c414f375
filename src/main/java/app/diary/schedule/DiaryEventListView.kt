/*
 * Shows the diary schedule for a DiaryEventListUiState, asking that state to load its data when
 * the view first enters composition. After the load request, the view shows either the empty
 * placeholder or a lazy list. In the list, a row can be preceded by a section header tinted by its
 * timeline and followed by a divider. Row clicks are handed to the caller's callback.
 */
package app.diary.schedule

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.diary.DiaryKeys
import app.theme.ThemeColors
import au.com.dorrafen.compose.domain.viewmodel.schedule.DiaryEventItem
import au.com.dorrafen.compose.domain.viewmodel.schedule.DiaryEventListUiState

/**
 * Displays a list of scheduled items (appointments, tasks, critical dates).
 *
 * - Triggers data load on first render
 * - Shows the empty state if no events exist
 * - Otherwise delegates to [UpdateDiaryEventListView]
 */
@Composable
fun DiaryEventListView(uiState: DiaryEventListUiState, onItemClick: (DiaryEventItem) -> Unit = {}) {
    // The key is a constant, so the load runs once when this view enters composition and is not
    // repeated on recomposition or when a new uiState arrives.
    LaunchedEffect("load schedule list") {
        uiState.onLoadData(false)
    }

    if (uiState.scheduledList.isEmpty()) {
        ScheduleEmptyState()
    } else {
        UpdateDiaryEventListView(uiState, onItemClick)
    }
}

/**
 * Renders the scrollable list of scheduled items grouped by timeline.
 */
@Composable
private fun UpdateDiaryEventListView(uiState: DiaryEventListUiState, onItemClick: (DiaryEventItem) -> Unit = {}) {
    // The scaffold padding comes after the white background in the modifier chain, so the
    // background fills the whole area while the rows are inset.
    Scaffold { scaffoldPadding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(scaffoldPadding),
        ) {
            items(
                items = uiState.scheduledList,
            ) { item ->
                if (item.isFirstItem()) {
                    // The header shares a lazy item with its section's first row, so the two
                    // scroll and recycle together.
                    DiaryEventHeaderView(item.sectionHeaderLabel, ScheduleResources.getTimelineColor(item.timeline))
                }

                // Each row's test tag comes from the section label, so all rows in one section
                // carry the same tag.
                Row(
                    modifier = Modifier
                        .clickable {
                            // The whole item is passed on, and the default callback does nothing.
                            onItemClick(item)
                        }
                        .testTag(DiaryKeys.keyFor(item.sectionHeaderLabel)),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    DiaryEventCellView(viewModel = item)
                }
                if (item.isLastItem()) {
                    // The 2dp divider closes a section after the item that reports itself as last.
                    Divider(
                        modifier = Modifier.height(2.dp),
                        color = ThemeColors.dividerColor(),
                    )
                }
            }

            // A four-item list gets the trailing spacer, while a three-item list does not.
            if (uiState.scheduledList.size > 3) {
                // Extra space below longer lists
                item {
                    // The empty Column has no content, so its bottom padding alone gives it a 50dp
                    // height.
                    Column(Modifier.padding(bottom = 50.dp)) { }
                }
            }
        }
    }
}
