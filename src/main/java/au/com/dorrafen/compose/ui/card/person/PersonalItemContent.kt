/*
 * Draws one personal details row of a lazy list as a stacked text view.
 */
package au.com.dorrafen.compose.ui.card.person

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.shared.TextStackedView
import app.ui.shared.TextStackedViewUiState

class PersonalItemContent(
    private val list: List<TextStackedViewUiState>
) {
    @Composable
    fun renderItem(scope: LazyItemScope, index: Int) {
        scope.apply {
            // The index must be in range; the column passes counts taken from this same list.
            val item = list[index]
            TextStackedView(textStackedViewUiState = item)
        }
    }
}
