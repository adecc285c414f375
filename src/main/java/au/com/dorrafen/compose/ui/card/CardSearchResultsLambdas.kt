/*
 * Provides a shared empty-state composable for a box layout, showing an icon and a no-items
 * message; the search results screen passes it to its loading wrapper.
 */
package au.com.dorrafen.compose.ui.card

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import app.ui.shared.EmptyState
import au.com.dorrafen.R

/**
 * Holds composable lambdas that capture no state.
 */
internal object CardSearchResultsLambdas {
    /**
     * Kept as one object property, so every use shares one lambda instance; its resources are
     * resolved only when it is composed.
     */
    val searchEmptyStateLambda: @Composable (BoxScope.() -> Unit) = {
        EmptyState(
            icon = ImageVector.vectorResource(
                R.drawable.ic_empty_state_light_no_items
            ),
            text = stringResource(
                R.string.empty_state_message_no_items
            ))
    }

}
