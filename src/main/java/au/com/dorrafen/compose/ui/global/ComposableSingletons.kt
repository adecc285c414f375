/*
 * Keeps two composable lambdas as single shared values: one shows the no-items empty-state icon
 * and message, the other draws a full-width 2 dp divider in the theme's onBackground colour.
 */
package au.com.dorrafen.compose.ui.global

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import au.com.dorrafen.R
import app.ui.shared.EmptyState

internal object ComposableSingletons {
    /**
     * Typed as a BoxScope extension so it can be passed straight into a box content slot.
     */
    val loadingContentLambda: @Composable (BoxScope.() -> Unit) = {
        EmptyState(
                icon = ImageVector.vectorResource(R.drawable.ic_empty_state_light_no_items),
                text = stringResource(R.string.empty_state_message_no_items)
        )
    }
    /**
     * A LazyItemScope extension, usable directly as lazy list item content.
     */
    val itemLambda: @Composable (LazyItemScope.() -> Unit) = {
        Spacer(
            Modifier.height(2.dp).fillMaxWidth()
                .background(MaterialTheme.colors.onBackground)
        )
    }
}
