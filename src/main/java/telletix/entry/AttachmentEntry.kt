/*
 * Renders a chat entry that carries file attachments. Each FileAsset is turned into a content URI
 * through the current Android context. Each one is then shown in its own column: a zero-padded
 * message bubble with the attachment rendering, followed by the optional text. With an empty list
 * nothing is drawn, not even the text.
 */
package telletix.entry

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.chat.extensions.getContentUri
import chat.attachment.AttachmentRendering
import chat.attachment.MessageBubble
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import smi.ui.theme.DimenTokens
import smi.ui.theme.DimenTokens.ImageSizes

@Composable
internal fun AttachmentEntry(
    isLocal: Boolean,
    showTimestamp: Boolean,
    attachments: List<FileAsset>,
    text: String?
) {
    // Read during composition because getContentUri needs a Context to resolve each asset's file.
    val context = LocalContext.current
    // Each attachment as a pair of its MIME type and content URI
    val renders = attachments.map { asset ->
        asset.mimeType to getContentUri(context, asset.file)
    }

    // One Column per attachment, so the same text appears under every attachment, repeated as many
    // times as there are assets.
    renders.forEach { asset ->
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Zero padding lets the rendering fill the bubble, bounded to 128–256 wide and 64–256
            // high.
            MessageBubble(
                isLocal = isLocal,
                padding = PaddingValues(DimenTokens.zeroDp),
                content = {
                    AttachmentRendering(
                        model = asset.second,
                        modifier = Modifier.sizeIn(
                            minWidth = ImageSizes.dp128,
                            minHeight = ImageSizes.dp64,
                            maxWidth = ImageSizes.dp256,
                            maxHeight = ImageSizes.dp256
                        )
                    )
                }
            )
            // Null or "" skips the text bubble; isNullOrEmpty also smart-casts text to a non-null
            // String for TextEntry.
            if (!text.isNullOrEmpty()) {
                TextEntry(
                    isLocal = isLocal,
                    isHighlighted = false,
                    text = text
                )
            }
        }
    }
}
