/*
 * Renders the view-all-related-matters group action, padded 8 dp horizontally, whose click runs
 * the supplied onViewAll callback through a wrapper object.
 */
package au.com.dorrafen.compose.ui.card.details

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.contracts.LeapString
import au.com.dorrafen.R

internal class ViewAllRelatedItem(
    private val onViewAll: Function0<Unit>,
) {
    @Composable
    fun renderItem(itemScope: LazyItemScope) {
        // Keep the same click wrapper while the callback is unchanged
        val onClick = remember(onViewAll) { InvokeCallbackAction(onViewAll) }
        // A different onViewAll instance changes the remember key, so a fresh InvokeCallbackAction
        // is built and the button then calls the new callback.
        GroupActionView(
            Modifier.padding(horizontal = 8.dp),
            LeapString.ResourceString(R.string.view_all_related_matters).resolveComposable(),
            onClick,
        )
    }

}
