/*
 * Shows the chat input's pending attachments as a horizontally scrolling row of previews, each
 * with a remove button in its top-end corner. A local flag links the remove buttons to an effect
 * keyed on the list size. Any size change calls scrollBack on the row unless it came right after a
 * tap on a remove button here. The row is a traversal group and an assertive live region, so
 * accessibility services announce changes to its contents.
 */
package ui

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.unit.dp
import app.chat.ui.ChatStrings
import smi.ui.theme.DimenTokens
import smi.ui.theme.chatColors
import smi.ui.theme.chatIcons
import app.chat.extensions.scrollBack
import app.chat.extensions.tintColorWith
import chat.attachment.AttachmentRendering

@Composable
fun InputFieldAttachments(attachments: List<Uri>, onIndexRemoved: (index: Int) -> Unit) {
    val lazyListState = rememberLazyListState()
    // Starts true, so the effect's first run, when the row enters composition, also calls
    // scrollBack.
    var isExpanded by remember { mutableStateOf(true) }

    // Keyed on the size only, so swapping one attachment for another at the same count does not
    // restart the effect. The flag is set back to true after every run, so only the first size
    // change after a removal skips the scroll.
    LaunchedEffect(attachments.size) {
        if (isExpanded) {
            lazyListState.scrollBack()
        }
        isExpanded = true
    }

    LazyRow(
        modifier = Modifier
            .semantics(mergeDescendants = false) {
                isTraversalGroup = true
                liveRegion = LiveRegionMode.Assertive
                testTag = "INPUT_FIELD_ATTACHMENTS_TEST_TAG"
            }
            .padding(DimenTokens.SpacingScale.dp16, DimenTokens.SpacingScale.dp4),
        state = lazyListState
    ) {
        // Items are identified by position, with no key, so the index sent to onIndexRemoved is
        // the position in the current list. For example, with three attachments, the second item's
        // button reports 1.
        items(attachments.size) { index ->
            val attachment = attachments[index]
            // TopEnd alignment stacks the remove button on the card's top-end corner. The card's
            // top and end padding leave that corner of the box for the button.
            Box(
                modifier = Modifier
                    .padding(0.dp)
                    .sizeIn(maxHeight = DimenTokens.AttachmentPreview.maxHeight),
                contentAlignment = Alignment.TopEnd
            ) {
                Card(modifier = Modifier.padding(bottom = DimenTokens.SpacingScale.dp8, top = DimenTokens.SpacingScale.dp16, end = DimenTokens.SpacingScale.dp16)) {
                    // The preview and its remove button share the same traversal index. Within the
                    // traversal group, they are therefore read together, in list order.
                    AttachmentRendering(Modifier.semantics { traversalIndex = index.toFloat() }, attachment, ContentScale.FillWidth, description = stringResource(ChatStrings.attachmentPreview))
                }
                IconButton(
                    onClick = {
                        // a removal clears the flag so the size change that follows does not scroll the row
                        isExpanded = false
                        onIndexRemoved(index)
                    }
                ) {
                    Icon(
                        painter = MaterialTheme.chatIcons.removeAttachment,
                        contentDescription = stringResource(ChatStrings.removeAttachment),
                        modifier = Modifier
                            .semantics { traversalIndex = index.toFloat() }
                            .background(MaterialTheme.chatColors.removeButton.background, CircleShape)
                            .padding(DimenTokens.RemoveButton.padding),
                        tint = tintColorWith(MaterialTheme.chatColors.removeButton.icon, MaterialTheme.chatIcons.removeAttachment),
                    )
                }
            }
        }
    }
}
