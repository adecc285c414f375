/*
 * Provides lazy list item content that places the attachment section between two transparent
 * spacers.
 */
package au.com.dorrafen.compose.ui.matter.schedule.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

object TaskDetailsComposables {
    /**
     * Each spacer is 2dp square and transparent, so it only adds a small gap above or below
     * AttachmentSection. AttachmentSection is called with no arguments, so it gets no data from
     * this item.
     */
    val DividerContent: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier
                .size(Dp(2f))
                .background(Color.Transparent)
        )
        AttachmentSection()
        Spacer(
            modifier = Modifier
                .size(Dp(2f))
                .background(Color.Transparent)
        )
    }
}
