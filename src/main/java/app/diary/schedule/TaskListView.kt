package app.diary.schedule

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import au.com.dorrafen.compose.domain.viewmodel.schedule.DiaryEventItem
import au.com.dorrafen.compose.domain.viewmodel.schedule.DiaryEventListUiState

@Composable
fun TaskListView(
    uiState: DiaryEventListUiState,
    onItemClick: (DiaryEventItem) -> Unit,
) {
    // Overview: Shows the unscheduled tasks from the given UI state as a clickable list, or the
    // empty-state view when there are none. Data loading is started once from here, and each
    // tapped row hands its item back to the caller. The constant key means this effect runs once
    // when the view enters composition and not again on recomposition; it asks the state to load
    // with the flag false.
    LaunchedEffect("load tasks") {
        uiState.onLoadData(false)
    }

    // The choice is made again on each recomposition, so the view switches between empty state and
    // list whenever the list's contents change.
    if (uiState.unscheduledTaskList.isEmpty()) {
        ScheduleEmptyState()
    } else {
        UpdateTaskListView(uiState, onItemClick)
    }
}

/**
 * The default no-op click handler is never used by TaskListView, which always passes its own.
 */
@Composable
private fun UpdateTaskListView(
    uiState: DiaryEventListUiState,
    onItemClick: (DiaryEventItem) -> Unit = {},
) {
    // The scaffold's content padding is applied to the list so rows are not drawn under its bars.
    Scaffold { padding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(padding),
        ) {
            // Each row is clickable as a whole and passes its own item to onItemClick. The
            // "task_item" tag marks rows for UI tests.
            items(uiState.unscheduledTaskList) { item ->
                Row(
                    modifier = Modifier
                        .clickable { onItemClick(item) }
                        .testTag("task_item"),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    TaskCellView(
                        title = item.refinedTitle,
                        completed = item.isCompleted() ?: false,
                    )
                }
            }
        }
    }
}
