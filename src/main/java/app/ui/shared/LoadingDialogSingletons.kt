/*
 * Defines the loading dialog's body once, as a lambda held in an object, so every dialog shown
 * reuses it.
 */
package app.ui.shared

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.ThemeColors

internal object LoadingDialogSingletons {
    /**
     * The box is a 100 dp white square with 8 dp rounded corners.
     */
    val loadingIndicatorContent: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .size(100.dp)
                .background(color = Color.White, shape = RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.TopStart
        ) {
            // The indicator's own align modifier overrides the box's TopStart alignment, so the
            // spinner sits centred in the square with the theme's progress colour.
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = ThemeColors.progressIndicatorColor(),
            )
        }
    }
}
