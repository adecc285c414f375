/*
 * Immutable screen state: loading status, the scheduled, task and critical-date lists, and a
 * reload callback that takes a merge flag.
 */
package au.com.dorrafen.compose.domain.viewmodel.schedule

import app.activity.LoadingUiState

data class DiaryEventListUiState(
    val loadingUiState: LoadingUiState = LoadingUiState.idleState,
    val scheduledList: List<DiaryEventItem> = emptyList(),
    val unscheduledTaskList: List<DiaryEventItem> = emptyList(),
    val criticalDateList: List<DiaryEventItem> = emptyList(),
    val onLoadData: (merge: Boolean) -> Unit = {}
)
