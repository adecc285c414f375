package au.com.dorrafen.compose.ui.matter.schedule.details

import a3.Dp
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.u
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import p1.Color
import x.Spacer
import y.LazyItemScope

object TaskDetailsComposables {
    /**
     * Puts attachmentSection between two identical Spacers of Dp(2f) with the same background, one
     * above and one below.
     */
    val DividerContent: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier
                .u(Dp(2f))
                .background(Color.e())
        )
        attachmentSection()
        Spacer(
            modifier = Modifier
                .u(Dp(2f))
                .background(Color.e())
        )
    }
}
