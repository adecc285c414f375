/*
 * Renders a list-picker chat entry: a titled column of option buttons inside a message bubble,
 * which either lets the user pick an option or shows the option already chosen. ListPickerEntry
 * keeps only title option items, narrows the payload to a choices response, and hands both to
 * ListPickerColumn. The column reads the first selected option id from that response and
 * highlights the matching row. Every button is disabled once any response payload is present, so
 * clicks reach onSelection only while no response exists.
 */
package telletix.entry

import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message.ChoicesResponseMessage
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem.TypedOptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import chat.attachment.MessageBubble
import smi.ui.theme.DimenTokens
import smi.ui.theme.AppTheme

/**
 * Draws the title header, then a divider and a button for each option; each row's look depends on
 * both the selected id and whether a response payload exists.
 */
@Composable
private fun ListPickerColumn(
    title: String,
    optionItems: List<TypedOptionItem.TitleOptionItem>,
    messagePayload: ChoicesResponseMessage?,
    onSelection: (OptionItem) -> Unit,
    testTag: Long = 0L
) {
    // Yields null when there is no payload, when its content is another format, or when the
    // selections list is empty. Otherwise it yields the id of the first selected option, so at
    // most one row is highlighted even when several options are selected.
    val selectedOptionId: String? = messagePayload?.content?.let { responseFormat ->
        val selectionFormat = responseFormat as? ChoicesResponseFormat.ChoicesResponseSelectionsFormat
        val selectedOptionItem = selectionFormat?.selectedOptions?.firstOrNull()
        selectedOptionItem?.optionId
    }

    Column(
        verticalArrangement = Arrangement.spacedBy(0.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header box fills the width and is at least the minimum interactive size, so the
        // title row is as tall as a touch target.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.surface)
                .minimumInteractiveComponentSize(),
            contentAlignment = Alignment.Center
        ) {
            Text(
                title,
                modifier = Modifier
                    .padding(DimenTokens.HalfSpacing.BottomSpacing4),
                color = AppTheme.colors.textPrimary,
                style = MaterialTheme.typography.bodyMedium
            )
        }

        // Library semantics setters applied to the option column
        Column(
            modifier = Modifier
                .semantics {
                    // Grouping the options makes accessibility services traverse them together,
                    // ordered among siblings by testTag as a float, e.g. 3L becomes 3.0f.
                    isTraversalGroup = true
                    traversalIndex = testTag.toFloat()
                }
        ) {
            optionItems.forEach { optionItem ->
                val selectionColor = when (selectedOptionId == optionItem.optionId) {
                    // Only the row whose id equals selectedOptionId gets the primary color; with a
                    // null id no row matches and every row stays on surface.
                    true -> AppTheme.colors.primary
                    else -> AppTheme.colors.surface
                }
                // The content color is paired with the row color so the chosen option's text reads
                // on the primary background.
                val selectionContentColor = when (selectedOptionId == optionItem.optionId) {
                    true -> AppTheme.colors.outboundText
                    else -> AppTheme.colors.textPrimary
                }
                // The enabled colors are fixed, while the disabled colors carry the selection
                // look. Buttons are disabled exactly when a response payload exists, so the
                // highlight only shows in that state.
                val buttonColors = ButtonDefaults.textButtonColors(
                    containerColor = AppTheme.colors.surface,
                    contentColor = AppTheme.colors.primary,
                    disabledContainerColor = selectionColor,
                    disabledContentColor = selectionContentColor
                )
                // A divider comes before every option, including the first, which separates the
                // options from the header.
                HorizontalDivider(
                    thickness = DimenTokens.Divider.thickness,
                    color = AppTheme.colors.strokePrimary
                )
                // The background modifier also paints selectionColor behind the button shape, so
                // the highlight spans the full row width.
                TextButton(modifier = Modifier
                    .background(selectionColor)
                    .fillMaxWidth()
                    .semantics { traversalIndex = testTag.toFloat() },
                    enabled = messagePayload == null,
                    shape = RoundedCornerShape(DimenTokens.BaseSpacing),
                    colors = buttonColors,
                    contentPadding = PaddingValues(DimenTokens.BaseSpacing),
                    onClick = { onSelection(optionItem) }) {
                    Text(
                        modifier = Modifier
                            .minimumInteractiveComponentSize()
                            .padding(DimenTokens.HalfSpacing.BottomSpacing4),
                        text = optionItem.titleItem.title,
                        style = MaterialTheme.typography.bodyMedium,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}

/**
 * Options that are not TitleOptionItem are dropped. A payload that is not a ChoicesResponseMessage
 * is passed on as null, which leaves the buttons enabled. bubbleAlign is passed to MessageBubble
 * as isLocal.
 */
@Composable
fun ListPickerEntry(
    bubbleAlign: Boolean,
    title: String,
    optionItems: List<TypedOptionItem>,
    messagePayload: Message?,
    onSelection: (OptionItem) -> Unit,
    testTag: Long = 0L
) {
    MessageBubble(
        isHighlighted = false,
        padding = PaddingValues(DimenTokens.BaseSpacing),
        isLocal = bubbleAlign,
        content = {
            ListPickerColumn(
                title,
                // Filter list to only include TitleOptionItems
                optionItems.filterIsInstance<TypedOptionItem.TitleOptionItem>(),
                messagePayload as? ChoicesResponseMessage,
                onSelection,
                testTag
            )
        }
    )
}
