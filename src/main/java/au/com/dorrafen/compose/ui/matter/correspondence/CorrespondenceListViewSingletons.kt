package au.com.dorrafen.compose.ui.matter.correspondence

import a3.dp
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import i1.VerticalAlignments
import app.ui.shared.DefaultEmptyState
import x.HorizontalAlignments
import x.LoadingContentScope
import x.Row
import y.LazyItemScope

/**
 * Each val holds one lambda instance shared by every caller, so no caller builds its own content
 * lambda.
 */
internal object CorrespondenceListViewSingletons {
    /**
     * While loading, this shows the default empty-state view.
     */
    val loadingContent: @Composable LoadingContentScope.() -> Unit = {
        DefaultEmptyState()
    }

    // Empty fixed-height row used as a spacer item in the list
    val listItemContent: @Composable LazyItemScope.() -> Unit = {
        Row(
            horizontalArrangement = HorizontalAlignments.start,
            verticalAlignment = VerticalAlignments.top,
            modifier = Modifier.height(60.dp),
        ) {
        }
    }
}
