package telletix.entry

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.chat.extensions.tintColorWith
import au.com.dorrafen.R
import chat.attachment.MessageBubble
import smi.ui.theme.AppTheme
import smi.ui.theme.appColors
import smi.ui.theme.appIcons

/**
 * Message bubble showing the pre-chat icon, centered and described by a string resource.
 */
@Composable
internal fun DorveNoBubbleEntry() {
    // The same text becomes the icon's content description, because the bubble shows no visible
    // text for screen readers to announce.
    val summaryText = stringResource(R.string.pre_chat_bubble_description)
    // Drawn as a local message with an empty title, so the bubble gets the local side's styling
    // and no heading.
    MessageBubble(
        isLocal = true,
        content = {
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(start = AppTheme.spacing.dp12),
                contentAlignment = Alignment.Center
            ) {
                // The tint comes from the body content color combined with the same dorveNo
                // painter that is drawn.
                Icon(
                    painter = MaterialTheme.appIcons.dorveNo,
                    contentDescription = summaryText,
                    tint = MaterialTheme.appColors.body.content.tintColorWith(MaterialTheme.appIcons.dorveNo)
                )
            }
        },
    )
}
