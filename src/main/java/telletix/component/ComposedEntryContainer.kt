/*
 * Renders one chat conversation entry as a message row. The outer container decides on
 * screen-reader announcements and on whether the entry can be retried. It stacks the main bubble
 * above any sub content, such as quick replies. ComposedMessageContainer wraps the bubble in a
 * layout with an avatar and a footer. A tap either asks to retry or opens the entry's form,
 * attachment or link, and a long press shows a copy menu. The payload's message format decides
 * which entry composable draws the bubble.
 */
package telletix.component

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.ui.internal.navigation.TelleTixDestination
import app.util.toUri
import app.chat.extensions.roleType
import app.chat.extensions.text
import app.chat.extensions.displayName
import app.chat.extensions.messageContent
import app.ui.scaffold.ParticipantAvatar
import app.ui.scaffold.TelleTixAlertDialog
import ui.inapp.ConversationEntryState
import messaging.feed.TelleTixItem
import app.chat.ui.ChatStrings
import smi.ui.theme.DimenTokens
import smi.ui.theme.DimenTokens.SpacingScale
import telletix.entry.AttachmentEntry
import telletix.entry.CarouselEntry
import telletix.entry.renderFormMessage
import telletix.entry.showStatus
import telletix.entry.showResult
import telletix.entry.ListPickerEntry
import telletix.entry.QuickRepliesEntry
import telletix.entry.RichLinkEntry
import telletix.entry.TextEntry
import telletix.entry.UnsupportedEntry
import chat.attachment.InboundFooter
import chat.attachment.OutboundFooter

// ── Conversation Entry Container ─────────────────────────────────────────────
@Composable
fun ConversationEntryContainer(
    entry: ConversationEntryState,
    onRetry: (TelleTixItem.EntryItem) -> Unit,
    onNavigate: (TelleTixDestination) -> Unit,
    onSelection: (OptionItem) -> Unit,
    openUrl: (String) -> Unit,
) {
    // Captured during composition so the effect below can reach the Android view's accessibility
    // announcement API.
    val view = LocalView.current
    // Only entries from other participants are announced.
    val announcement = entry.text?.takeUnless { entry.isSending }
    // Keyed on the announcement value, so the text is announced once when it first appears or
    // changes, not on every recomposition. A null key, as for outbound entries, announces nothing.
    LaunchedEffect(announcement) {
        announcement?.let { view.announceForAccessibility(it.primaryText) }
    }

    // Remembered per container, so each entry keeps its own dialog state across recompositions.
    val retryDialogOpen = remember { mutableStateOf(false) }

    if (retryDialogOpen.value) {
        // Confirming passes this entry, which is also a TelleTixItem.EntryItem, to onRetry and
        // then closes the dialog. Dismissing only closes it.
        TelleTixAlertDialog(
            titleRes = ChatStrings.title,
            textRes = ChatStrings.message,
            onDismiss = { retryDialogOpen.value = false },
            onConfirm = { onRetry(entry); retryDialogOpen.value = false },
            dismissRes = ChatStrings.dismiss,
            confirmRes = ChatStrings.confirm,
        )
    }

    // Only failed outbound entries (except expectation failures) can be retried.
    val retryAction: (() -> Unit)? =
        if (entry.isSending &&
            entry.status == ConversationEntryStatus.Error &&
            entry.error !is NetworkError.ExpectationFailedError
        ) {
            { retryDialogOpen.value = true }
        } else null

    // The top slot holds the bubble with its tap handling, and the bottom slot holds content drawn
    // beneath it. Both are filled from the same entry and share the selection callback.
    GroupingEntryContainer(
        entry = entry,
        top = {
            ComposedMessageContainer(
                entry = entry,
                onRetry = retryAction,
                onNavigate = onNavigate,
                openUrl = openUrl,
            ) {
                // The sending flag is passed as both the alignment flag and the isSender flag, so
                // the two always agree here.
                RenderPayloadType(entry, entry.isSending, onSelection)
            }
        },
        bottom = { RenderPayloadTypeSubContent(entry, onSelection) })
}



/**
 * The grouped flag adds 16dp of bottom spacing below the entry. Otherwise the spacing is zero.
 */
@Composable
private fun GroupingEntryContainer(
    entry: ConversationEntryState,
    top: @Composable () -> Unit,
    bottom: @Composable () -> Unit
) {
    // Example: a grouped entry gets SpacingScale.dp16 under it, and an ungrouped one gets
    // DimenTokens.zeroDp.
    val bottomPadding = if (entry.isGrouped) SpacingScale.dp16 else DimenTokens.zeroDp
    Column(
        modifier = Modifier.padding(bottom = bottomPadding)
    ) {
        // The order is fixed: the bubble first, then the sub content, in a single column.
        top()
        bottom()
    }
}

/**
 * Chooses the bubble composable from the payload type, and for message payloads from the message
 * format. Non-message payloads other than routing results fall back to the unsupported view.
 */
@Composable
private fun RenderPayloadType(
    entry: ConversationEntryState,
    isSender: Boolean,
    onSelection: (OptionItem) -> Unit
) {
    // Bound to a local val so the smart cast to MessagePayload lets the branches below read
    // payload.reply.
    val payload = entry.payload
    // The when below is not exhaustive, so any message format not listed reaches the else branch.
    if (payload is EntryPayload.MessagePayload) {
        when (val format = entry.messageContent()) {
            is StaticContentFormat.RichLinkFormat ->
                RichLinkEntry(
                    entry.isSending,
                    isSender,
                    format.linkItem.titleItem.title,
                    format.linkItem.url.toUri()?.toURL(),
                    format.image.file
                )
            is StaticContentFormat.TextFormat ->
                TextEntry(entry.isSending, isSender, format.text)
            is ChoicesFormat.CarouselFormat ->
                CarouselEntry(
                    carousel = format, reply = payload.reply, onSelection = onSelection)
            is ChoicesFormat.DisplayableOptionsFormat -> {
                // The entry timestamp doubles as the test tag, and the prior reply, if any, goes
                // to the list picker.
                ListPickerEntry(
                    bubbleAlign = entry.isSending,
                    title = format.text,
                    optionItems = format.optionItems,
                    messagePayload = payload.reply,
                    onSelection = onSelection,
                    testTag = entry.timestamp)
            }
            is ChoicesFormat.QuickRepliesFormat -> {
                // Only the prompt text is drawn here. The quick-reply options are drawn below the
                // bubble by RenderPayloadTypeSubContent.
                TextEntry(false, isSender, format.text)
            }
            is ChoicesResponseFormat.ChoicesResponseSelectionsFormat ->
                format.selectedOptions.firstOrNull()?.value?.let {
                    // Only the first selected option's value is shown. An empty selection list or
                    // a null value draws nothing.
                    TextEntry(entry.isSending, isSender, it)
                }
            is FormFormat.InputsFormat ->
                renderFormMessage(!((entry.isSending || payload.reply != null)), format.message.title, entry.isSending)
            is FormResponseFormat.InputsFormResponseFormat ->
                showStatus(!isSender, entry.status)
            is FormResponseFormat.ResultFormResponseFormat ->
                showResult(!isSender, format.result)
            is StaticContentFormat.AttachmentsFormat ->
                AttachmentEntry(entry.isSending, isSender, format.attachments, format.text)
            else -> {
                // This fallback covers every message format without its own branch.
                UnsupportedEntry(entry.isSending)
            }
        }
    } else if (payload is EntryPayload.RoutingResultPayload || payload is EntryPayload.RoutingWorkResultPayload) {
        // Routing results are not rendered.
    } else if (payload is EntryPayload.UnknownEntryPayload) {
        // This branch and the final else both render the same unsupported view.
        UnsupportedEntry(entry.isSending)
    } else {
        UnsupportedEntry(entry.isSending)
    }
}

/**
 * Sub content rendered below the main entry, such as quick replies.
 */
@Composable
private fun RenderPayloadTypeSubContent(
    entry: ConversationEntryState,
    onSelection: (OptionItem) -> Unit
) {
    // Only quick-reply messages produce sub content. Every other payload or format leaves the
    // bottom slot empty.
    val payload = entry.payload
    if (payload is EntryPayload.MessagePayload) {
        // The payload's reply is passed along so the quick-reply view receives the existing
        // answer, if there is one.
        when (val format = entry.messageContent()) {
            is ChoicesFormat.QuickRepliesFormat ->
                QuickRepliesEntry(format.optionItems, payload.reply, onSelection)
            else -> {}
        }
    }
}

/**
 * The caller passes the entry's grouped flag as isSender. A true value adds 8dp of top padding,
 * controls whether the outbound footer is visible, and is forwarded to the inbound footer.
 */
@Composable
private fun FooterContainer(
    entry: ConversationEntryState, isSender: Boolean
) {
    // Example: with isSender true the footer sits SpacingScale.dp8 below the bubble, and with
    // false it has no padding.
    val modifier = if (isSender) Modifier.padding(top = SpacingScale.dp8) else Modifier
    Box(
        modifier = modifier
    ) {
        // Outbound entries show delivery status and any network error. Inbound entries show the
        // sender name, or an empty string when there is none.
        when (entry.isSending) {
            true -> OutboundFooter(
                status = entry.status,
                timestamp = entry.timestamp,
                networkError = entry.error,
                visible = isSender
            )
            false -> InboundFooter(
                entry.displayName().orEmpty(),
                entry.timestamp,
                isSender
            )
        }
    }
}

/**
 * Draws a one-item dropdown that copies the entry's text to the clipboard.
 */
@Composable
private fun MessageBubbleContextualMenu(
    isReceiver: Boolean,
    isExpanded: Boolean,
    text: String?,
    onDismissRequest: () -> Unit,
) {
    // With null text nothing is composed, so a long press on an entry without text shows no menu.
    if (text != null) {
        val clipboardManager = LocalClipboardManager.current
        // Full width, so the arrangement can place the menu at the end for outbound entries
        // (isReceiver gets the sending flag) and at the start otherwise.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = if (isReceiver) Arrangement.End else Arrangement.Start,
        ) {
            // The Box gives the DropdownMenu an anchor at the row's chosen edge.
            Box {
                DropdownMenu(
                    expanded = isExpanded,
                    onDismissRequest = onDismissRequest,
                    modifier = Modifier.padding(DimenTokens.zeroDp),
                ) {
                    // The item's label is the full text. Clicking it copies that text and then
                    // closes the menu through the caller's dismiss callback.
                    DropdownMenuItem(
                        text = { Text(text) },
                        onClick = {
                            clipboardManager.setText(AnnotatedString(text))
                            onDismissRequest()
                        }
                    )
                }
            }
        }
    }
}

/**
 * Places an optional avatar and the content side by side and bottom-aligned, with the footer below
 * across the full width.
 */
@Composable
fun MessageLayout(
    modifier: Modifier = Modifier,
    isSender: Boolean,
    avatar: @Composable () -> Unit,
    footer: @Composable () -> Unit,
    content: @Composable () -> Unit
) {
    // The caller's modifier, including its click and semantics, applies to the whole column, so
    // the footer area responds to taps too.
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        // Spacing of 16dp separates the avatar from the content when the avatar is present.
        Row(
            horizontalArrangement = Arrangement.spacedBy(SpacingScale.dp16),
            verticalAlignment = Alignment.Bottom
        ) {
            // Only non-sender rows get an avatar.
            if (!isSender) {
                avatar()
            }
            // The content is always composed after the avatar, so inbound bubbles sit to the right
            // of it.
            content()
        }
        // The footer is composed once, outside the row, so it spans the column's width.
        footer()
    }
}

/**
 * The experimental opt-in is needed for combinedClickable, which adds long-press handling.
 */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@Composable
private fun ComposedMessageContainer(
    modifier: Modifier = Modifier,
    entry: ConversationEntryState,
    onRetry: (() -> Unit)?,
    onNavigate: (TelleTixDestination) -> Unit,
    openUrl: (String) -> Unit,
    isGrouped: Boolean = entry.isGrouped,
    isSending: Boolean = entry.isSending,
    content: @Composable () -> Unit,
) {
    // Remembered so the same interaction source survives recomposition. It is passed with a null
    // indication, so taps show no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // Set to true by a long press and reset by the menu's dismiss callback.
    var isContextMenuOpen by remember { mutableStateOf(false) }
    // The copy menu only gets text when the entry state is also a ConversationEntry. Otherwise it
    // stays null and no menu is drawn.
    val text =
        entry.takeIf { it is ConversationEntry }?.text?.primaryText
    // Outbound entries are described with the retry string only when a retry is available, and
    // otherwise keep their default description. Inbound entries are described with the sender's name.
    val accessibilityContentDescription: String? =
        when (entry.isSending) {
            // Reads as the retry label only when a retry action exists.
            true -> if (onRetry != null) stringResource(ChatStrings.retry) else null
            // The sender's display name fills the format argument, or an empty string when it is
            // missing.
            false -> stringResource(ChatStrings.messageFrom, entry.displayName().orEmpty())
        }

    // The semantics block sets contentDescription only when a description was chosen, so a null
    // leaves the default description in place.
    MessageLayout(
        modifier = modifier
            .semantics {
                // Inside the semantics block, contentDescription is only assigned when a
                // description exists.
                accessibilityContentDescription?.let { contentDescription = it }
            }
            .combinedClickable(
                interactionSource = interactionSource,
                indication = null,
                onLongClick = { isContextMenuOpen = true },
                // A retry action takes precedence over opening the entry's content.
                onClick = { onRetry?.invoke() ?: openEntry(entry, onNavigate, openUrl) },
            ),
        isSender = isSending,
        avatar = {
            ParticipantAvatar(
                entry.displayName().orEmpty(),
                entry.sender.roleType(),
                !isSending && isGrouped
            )
        },
        footer = { FooterContainer(entry, isGrouped) },
        content = { content() }
    )
    // Composed as a sibling after the layout, so the dropdown anchors to its own row. Its open
    // state is local to this container.
    MessageBubbleContextualMenu(
        isReceiver = isSending,
        isExpanded = isContextMenuOpen,
        text = text,
        onDismissRequest = { isContextMenuOpen = false }
    )
}

// Opens the form, the first attachment or the rich link of a message entry.
private fun openEntry(
    entry: ConversationEntryState,
    onNavigate: (TelleTixDestination) -> Unit,
    openUrl: (String) -> Unit
) {
    // Local val so the smart cast exposes payload.reply below.
    val payload = entry.payload
    // Non-message payloads ignore taps.
    if (payload is EntryPayload.MessagePayload) {
        // The when below is not exhaustive, so formats without a branch do nothing on a tap.
        when (val format = entry.messageContent()) {
            is FormFormat.InputsFormat ->
                if (!entry.isSending && payload.reply == null) {
                    // Only inbound forms with no reply yet navigate. This is the same condition
                    // under which RenderPayloadType renders the form as open.
                    onNavigate(TelleTixDestination.Form(entry.entryId))
                }
            is StaticContentFormat.AttachmentsFormat ->
                format.attachments.firstOrNull().let { onNavigate(TelleTixDestination.RenveNor(it?.id)) }
            is StaticContentFormat.RichLinkFormat ->
                format.linkItem.url.toUri()?.toString()?.let { openUrl(it) }
            else -> {}
        }
    }
}
