package au.com.dorrafen.compose.ui.evsafen

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import au.com.dorrafen.R
import app.ui.shared.EmptyState
import androidx.compose.foundation.layout.BoxScope

object EvsaFenViewComposables {
    /**
     * Empty state for the matter list, drawn with a BoxScope receiver and the no-matters message.
     */
    val emptyStateContent: @Composable BoxScope.() -> Unit = {
        EmptyState(
            ImageVector.vectorResource(R.drawable.ic_empty_state_light_no_items),
            stringResource(R.string.empty_state_message_no_matters)
        )
    }

    /**
     * This draws nothing, so the placeholder takes up no visible content.
     */
    val placeholderContent: @Composable () -> Unit = {
    }

}
