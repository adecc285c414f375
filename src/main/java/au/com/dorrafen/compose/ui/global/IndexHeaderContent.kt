package au.com.dorrafen.compose.ui.global

import app.ui.shared.HeaderFormCell25
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class IndexHeaderContent(private val indexKey: String) {
    @Composable
    fun LazyItemScope.drawIndexHeader() {
        // Draws one group's header from its index key.
        HeaderFormCell25(indexKey)

    }
}
