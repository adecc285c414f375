/*
 * Builds a static skeleton of the chat screen. A flexible gap pushes three shimmering bars to the
 * bottom, above a disabled input row. The bars alternate between 70% and 50% of the width. A
 * square shimmering slot comes before the input only when endUserToAgent is true.
 */
package placeholders

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.motion.shimmerBackground
import smi.ui.theme.DimenTokens
import smi.ui.theme.appColors
import ui.RichInputField

/**
 * Loading placeholder of the chat feed: shimmering bubbles above a disabled input bar, with room
 * for the attach button when the end user may send attachments.
 */
@Composable
fun TypingIndicator(endUserToAgent: Boolean) {
    val color = MaterialTheme.appColors.surface.placeholder
    val shape = RoundedCornerShape(DimenTokens.PaddingScale.dp16)
    Column(
        modifier = Modifier.fillMaxSize().padding(DimenTokens.PaddingScale.dp16),
        verticalArrangement = Arrangement.spacedBy(DimenTokens.PaddingScale.dp16),
    ) {
        // A weight of 1 takes all free height, so the bars and the input sit at the bottom of the
        // column.
        Spacer(Modifier.weight(1f))
        repeat(3) {
            // Indexes 0 and 2 are 0.7 of the width and index 1 is 0.5, giving a ragged run of
            // bubbles.
            Spacer(
                Modifier.fillMaxWidth(if (it % 2 == 0) 0.7f else 0.5f)
                    .height(DimenTokens.ImageSizes.dp48)
                    .shimmerBackground(color, shape)
            )
        }
        Row {
            if (endUserToAgent) {
                Spacer(Modifier.size(DimenTokens.PaddingScale.dp24).shimmerBackground(color, shape))
            }
            // The input is disabled with empty text and no-op callbacks, so it draws the bar but
            // accepts no input.
            RichInputField(
                modifier = Modifier.weight(1f),
                enabled = false,
                text = "",
                attachments = emptyList(),
                onValueChange = {},
                onIndexRemoved = {},
            )
        }
    }
}
