package chat.attachment

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import smi.ui.theme.DimenTokens.SpacingScale

/**
 * The gap left below an entry before the next one in the feed.
 */
@Composable
fun AttachmentSpacer() {
    Spacer(Modifier.height(SpacingScale.dp8))
}
