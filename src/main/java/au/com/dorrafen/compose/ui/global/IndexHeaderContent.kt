package au.com.dorrafen.compose.ui.global

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import shared.headerFormCell25

class IndexHeaderContent(private val indexKey: String) {
    @Composable
    fun LazyItemScope.drawIndexHeader() {
        // Draws one group's header from its index key.
        headerFormCell25(indexKey)

    }
}
