/*
 * Renders a page counter that shows the current page over the total and recomposes whenever either
 * observed State value changes.
 */
package au.com.dorrafen.compose.ui.matter.correspondence.viewer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

internal class PageCounterContent(
    private val currentPage: State<Int>,
    private val totalPages: State<Int>
) {

    /**
     * Both State values are read during composition, so currentPage 0 and totalPages 5 show "1 /
     * 5".
     */
    @Composable
    operator fun invoke() {
        // Page index is zero-based, the counter shows it one-based
        Text(
            "${currentPage.value + 1} / ${totalPages.value}",
            Modifier.padding(Dp(8f)).background(Color.Transparent)
        )
    }
}
