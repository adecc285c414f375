/*
 * Holds one shared loading lambda for a Box that shows the default empty state.
 */
package app.matter.details

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import app.ui.shared.DefaultEmptyState

internal object FinancialSummarySingletons {
    val loadingContent: @Composable BoxScope.() -> Unit = {
        DefaultEmptyState()
    }
}
