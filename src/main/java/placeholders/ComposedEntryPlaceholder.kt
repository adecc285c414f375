package placeholders

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import chat.attachment.MessageBubblePlaceholder
import smi.ui.theme.DimenTokens.ImageSizes
import smi.ui.theme.DimenTokens.SpacingScale

/** Loading placeholder of one entry: a shimmering bubble on the sender's side of the feed. */
@Composable
fun ComposedEntryPlaceholder(isLocal: Boolean) {
    MessageBubblePlaceholder(isLocal = isLocal, width = ImageSizes.dp240, height = ImageSizes.dp48)
}

/** Loading placeholders of a run of entries, received and sent in turn. */
@Composable
fun ComposedEntryPlaceholders() {
    Column(verticalArrangement = Arrangement.spacedBy(SpacingScale.dp16)) {
        repeat(4) { ComposedEntryPlaceholder(isLocal = it % 2 == 1) }
    }
}
