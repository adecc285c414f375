/*
 * Renders a message's quick-reply options as a wrapping row of buttons that stays visible only
 * while `message` is null. It appears with no enter animation and fades out once `message` becomes
 * non-null. Only title-type option items get a button, and tapping one passes that whole item to
 * `onSelection`.
 */
package telletix.entry

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.util.fastForEach
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import smi.ui.theme.AppTheme
import smi.ui.theme.appColors

/**
 * Composable that shows quick replies entry and handles its animation
 */
@Composable
internal fun QuickRepliesEntry(
    optionItems: List<OptionItem.TypedOptionItem>,
    message: Message?,
    onSelection: (OptionItem) -> Unit
) {
    val isAgentTyping = message == null
    AnimatedVisibility(
        visible = isAgentTyping,
        enter = EnterTransition.None,
        exit = fadeOut()
    ) {
        // Other `TypedOptionItem` subtypes are dropped here and get no button; if none remain, the
        // row still takes up its vertical padding but shows nothing.
        val titleItems = optionItems.filterIsInstance<OptionItem.TypedOptionItem.TitleOptionItem>()
        QuickRepliesFlowRow(titleItems, onSelection)
    }
}

/**
 * FlowRow that shows all available quick replies.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun QuickRepliesFlowRow(
    optionItems: List<OptionItem.TypedOptionItem.TitleOptionItem>,
    onSelection: (OptionItem) -> Unit
) {
    // Buttons wrap onto further lines when the width runs out, with `dp8` gaps both between
    // buttons and between lines, packed from the start and top.
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = AppTheme.spacing.dp8),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.dp8, alignment = Alignment.Start),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.dp8, alignment = Alignment.Top)
    ) {
        // The callback receives the full option item rather than its title, so the caller can tell
        // which option was picked.
        optionItems.fastForEach { quickBar ->
            QuickReplyButton(quickBar.titleItem.title, onClick = { onSelection(quickBar) })
        }
    }
}

/**
 * Themed pill-style button for a single quick reply; the disabled container color matches the
 * enabled one, so a disabled button differs only in text color.
 */
@Composable
private fun QuickReplyButton(
    text: String,
    onClick: () -> Unit
) {
    TextButton(
        onClick = onClick,
        shape = RoundedCornerShape(AppTheme.cornerRadius.quickReply),
        colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.appColors.primary.background,
            contentColor = MaterialTheme.appColors.body.buttonContent,
            disabledContainerColor = MaterialTheme.appColors.primary.background,
            disabledContentColor = MaterialTheme.appColors.body.disabled
        ),
        border = BorderStroke(AppTheme.borderWidth.quickReply, MaterialTheme.appColors.primary.border),
        contentPadding = PaddingValues(AppTheme.spacing.buttonContent)
    ) {
        // The text color is not set here; it comes from the button's `contentColor`.
        Text(
            text = text,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
