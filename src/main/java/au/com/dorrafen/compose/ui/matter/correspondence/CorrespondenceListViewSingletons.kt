/*
 * Supplies two fixed composable lambdas for a list screen: a box-scoped loading slot that shows
 * the shared default empty state, and a lazy-item slot that draws an empty 60 dp row.
 */
package au.com.dorrafen.compose.ui.matter.correspondence

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.shared.DefaultEmptyState

/**
 * The object initializes its vals once, so callers always get the same lambda instances.
 */
internal object CorrespondenceListViewSingletons {
    val loadingContent: @Composable BoxScope.() -> Unit = {
        DefaultEmptyState()
    }

    // Empty fixed-height row used as a spacer item in the list
    val listItemContent: @Composable LazyItemScope.() -> Unit = {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.height(60.dp),
        ) {
        }
    }
}
