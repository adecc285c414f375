/*
 * Shows the critical dates held in a diary event UI state and asks that state to load its data
 * when the screen enters composition. An empty list shows the shared empty state. Otherwise a
 * scaffolded lazy column draws one clickable row per event and passes the tapped event to the
 * caller's callback.
 */
package app.diary.schedule

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import au.com.dorrafen.compose.domain.viewmodel.schedule.DiaryEventItem
import au.com.dorrafen.compose.domain.viewmodel.schedule.DiaryEventListUiState
import testing.TestTags

@Composable
fun CriticalDateListView(
    uiState: DiaryEventListUiState,
    onEventSelected: (DiaryEventItem) -> Unit = {},
) {
    // The constant key keeps recomposition from restarting the load. It runs again only if this
    // composable leaves composition and comes back.
    LaunchedEffect("load critical dates") {
        uiState.onLoadData(false)
    }

    if (uiState.criticalDateList.isEmpty()) {
        ScheduleEmptyState()
    } else {
        UpdateCriticalDateListView(
            uiState = uiState,
            onEventSelected = onEventSelected,
        )
    }
}

@Composable
private fun UpdateCriticalDateListView(
    uiState: DiaryEventListUiState,
    onEventSelected: (DiaryEventItem) -> Unit = {},
) {
    // The scaffold's insets are applied as list padding so the rows are not covered by the
    // scaffold's own areas.
    Scaffold { scaffoldPaddings ->
        LazyColumn(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(Color.White)
                    .padding(scaffoldPaddings),
        ) {
            items(uiState.criticalDateList) { event ->
                Row(
                    modifier =
                        Modifier
                            .clickable(onClick = { onEventSelected(event) })
                            .testTag(TestTags.fromText(event.title)),
                ) {
                    ListItemTitle(event.title)
                }
            }
        }
    }
}
