/*
 * Keeps ready-made composable lambdas in one object so callers reuse the same instances: an OK
 * button label, empty and placeholder views, and two column-scoped views that both show the
 * "Loaded Content" message.
 */
package app.ui.shared

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object LoadingContentSingletons {
    val textButtonContent: @Composable RowScope.() -> Unit = {
        Text(text = "OK", style = MaterialTheme.typography.body2)
    }
    val emptyContent = @Composable { EmptyView(null) }
    val placeholderContent = @Composable { NullContentView() }
    val loadedContent: @Composable ColumnScope.() -> Unit = { EmptyView(message = "Loaded Content") }
    val loadedContentAlt: @Composable ColumnScope.() -> Unit = { EmptyView(message = "Loaded Content") }
}
