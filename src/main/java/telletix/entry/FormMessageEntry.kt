/*
 * Draws a chat bubble for a form message: a full-width leading box holds a centred form icon, and
 * the title text sits below it. The isOutbound flag picks both the box background and the colour
 * passed to the icon tint from matching outbound or inbound theme slots, so the two always switch
 * together.
 */
package telletix.entry

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import chat.attachment.MessageBubble
import smi.ui.theme.AppTheme
import smi.ui.theme.DimenTokens
import app.chat.extensions.tintColorWith

@Composable
fun renderFormMessage(isEnabled: Boolean, title: String, isOutbound: Boolean)
{
    // Outbound entries get the outbound bubble colour, and every other value falls through to the
    // inbound one.
    val backgroundColor = when {
        isOutbound -> AppTheme.colors.outboundBubble
        else -> AppTheme.colors.inboundBubble
    }

    // This colour is passed only to the icon tint, because the title Text below is given no
    // explicit colour.
    val textColor = when {
        isOutbound -> AppTheme.colors.outboundText
        else -> AppTheme.colors.inboundText
    }

    MessageBubble(leadingContent = {
        Box(
            modifier = Modifier.background(backgroundColor).fillMaxWidth(),
            contentAlignment = Alignment.Center
        )
        {
            // A null content description makes the icon decorative for accessibility services, so
            // only the title text is announced.
            Icon(
                painter = AppTheme.icons.formMessage,
                contentDescription = null,
                modifier = Modifier.padding(DimenTokens.SpacingScale.dp12),
                tint = tintColorWith(textColor, AppTheme.icons.formMessage)
            )
        }
    },
        isLocal = false,
        content = { Text(text = title, style = MaterialTheme.typography.body2) })
}
