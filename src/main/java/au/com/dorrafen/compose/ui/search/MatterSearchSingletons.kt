/*
 * Supplies shared composable lambdas for matter search: a button label, an empty-state body for a
 * box, and the "Recent Matters" list header. Each one is a val, so every caller reuses the same
 * lambda instance.
 */
package au.com.dorrafen.compose.ui.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import au.com.dorrafen.R
import app.ui.shared.EmptyState
import app.contracts.LeapString
import app.theme.ThemeColors
import androidx.compose.foundation.layout.BoxScope

object MatterSearchSingletons {
    /**
     * Runs in the button's RowScope, and the 8dp horizontal padding spaces the label inside the
     * button.
     */
    val outlinedButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = "Search All Matters",
            modifier = Modifier.padding(horizontal = 8.dp),
            style = MaterialTheme.typography.button,
            color = ThemeColors.actionTextColor()
        )
    }

    /**
     * Draws the no-matters-found title and body over a white background, resolving each string
     * resource during composition.
     */
    val loadingContent: @Composable BoxScope.() -> Unit = {
        EmptyState(
            LeapString.ResourceString(R.string.no_matters_found_title).resolveComposable(),
            LeapString.ResourceString(R.string.no_matters_found_body).resolveComposable(),
            modifier = Modifier.background(Color.White)
        )
    }

    /**
     * Uses the same padding, typography and color as the "Recent Cards" header, so the two section
     * headers line up.
     */
    val recentMattersContent: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = "Recent Matters",
            modifier = Modifier.padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp
            ),
            style = MaterialTheme.typography.caption,
            color = ThemeColors.sectionHeaderColor()
        )
    }
}
