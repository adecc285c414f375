/*
 * Provides a shared empty-state composable for a column layout: an icon from a drawable plus a
 * message string saying there are no cards.
 */
package au.com.dorrafen.compose.ui.card

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import app.ui.shared.EmptyState
import au.com.dorrafen.R

/**
 * Holds composable lambdas that capture no state.
 */
internal object CardListViewLambdas {
    /**
     * Kept as one object property, so every caller gets the same lambda instance; the drawable and
     * string are looked up only when it runs inside composition.
     */
    val emptyStateLambda: @Composable (ColumnScope.() -> Unit) = {
        EmptyState(
            icon = ImageVector.vectorResource(
                R.drawable.ic_empty_state_light_no_items
            ),
            text = stringResource(
                R.string.empty_state_message_no_cards
            )
        )
    }
}
