package app.matter.details

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import au.com.dorrafen.compose.domain.viewmodel.zallevex.MatterStatusState
import au.com.dorrafen.compose.ui.evsafen.MatterStatusView

/**
 * The matter's status chip at the top of the matter details list.
 */
@Composable
fun matterStatusView(state: MatterStatusState, modifier: Modifier = Modifier) {
    Box(modifier = modifier) {
        MatterStatusView(state.status.orEmpty(), state.isCompleted, state.isConfirmed)
    }
}
