/*
 * Draws a section header cell showing the given index key, used in the lazy list as the separator
 * before each group.
 */
package au.com.dorrafen.compose.ui.global

import app.ui.shared.SectionHeaderFormCell
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class IndexHeaderContent(private val indexKey: String) {
    @Composable
    fun LazyItemScope.drawIndexHeader() {
        SectionHeaderFormCell(indexKey)

    }
}
