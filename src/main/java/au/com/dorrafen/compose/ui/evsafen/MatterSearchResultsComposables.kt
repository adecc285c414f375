/*
 * Supplies empty-state content for matter search results: the shared no-items illustration and the
 * no-items message, drawn with a BoxScope receiver.
 */
package au.com.dorrafen.compose.ui.evsafen

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import au.com.dorrafen.R
import app.ui.shared.EmptyState
import androidx.compose.foundation.layout.BoxScope

object MatterSearchResultsComposables {

    val searchEmptyStateContent: @Composable BoxScope.() -> Unit = {
        EmptyState(
            ImageVector.vectorResource(R.drawable.ic_empty_state_light_no_items),
            stringResource(R.string.empty_state_message_no_items)
        )
    }
}
