/*
 * Renders one system-initiated conversation entry and announces its text for accessibility.
 * RenderEntryType picks the composable by payload type and hands each piece of content to a
 * wrapper lambda. AutomatedEntryContainer supplies that wrapper: a full-width, padded, clickable
 * Row. A click goes to openWebViewUrl, which calls openUrl only for message payloads whose format
 * is a web view with a non-null url.
 */
package telletix.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import app.chat.extensions.StringResource
import app.chat.extensions.messageContent
import app.chat.extensions.roleType
import app.chat.extensions.text
import telletix.entry.SystemMessageTextEntry
import telletix.entry.SystemMessageWebViewEntry
import telletix.entry.ParticipantChangedEntry
import telletix.entry.SystemMessageRoutingResultEntry
import smi.ui.theme.DimenTokens.SpacingScale
import ui.inapp.ConversationEntryState

/**
 * Displays the correct UI for a system-initiated entry.
 */
@Composable
internal fun AutomatedEntryContainer(
    entry: ConversationEntryState.SentState,
    activeLastEntryId: String?,
    openUrl: (String) -> Unit,
) {
    val view = LocalView.current
    // Null when the entry cannot be cast to ConversationEntry, and then nothing is announced.
    val entryText: StringResource? = (entry as? ConversationEntry)?.text

    // Keyed on entryText, so the announcement runs on first composition and again only when the
    // text changes, not on every recomposition.
    LaunchedEffect(entryText) {
        entryText?.primaryText?.let { text ->
            view.announceForAccessibility(text)
        }
    }

    // isActive is true only for the entry whose id equals activeLastEntryId. The trailing lambda
    // replaces RenderEntryType's default pass-through wrapper.
    RenderEntryType(
        entry = entry,
        isActive = activeLastEntryId == entry.entryId,
    ) { entryType ->
        val interactionSource = remember { MutableInteractionSource() }
        // Every rendered row is clickable, but the click only does something for web view
        // messages. indication = null draws no press feedback.
        Row(
            modifier = Modifier
                .clickable(
                    onClick = {
                        entry.openWebViewUrl(openUrl)
                    },
                    interactionSource = interactionSource,
                    indication = null,
                )
                .fillMaxWidth()
                .padding(
                    vertical = SpacingScale.dp8,
                ),
            horizontalArrangement = Arrangement.spacedBy(SpacingScale.dp8),
            verticalAlignment = Alignment.Bottom,
        ) {
            entryType.invoke()
        }
    }
}

@Composable
private fun RenderEntryType(
    entry: ConversationEntryState.SentState,
    isActive: Boolean,
    entryType: @Composable (content: @Composable () -> Unit) -> Unit = { it() },
) {
    // An unknown payload still invokes the wrapper with empty content, which yields an empty
    // padded row.
    when (val payload = entry.payload) {
        is EntryPayload.UnknownEntryPayload -> entryType.invoke {}
        is EntryPayload.ParticipantChangedPayload ->
            payload.entries
                .filterNot { it.displayName.isNullOrBlank() }
                .takeIf { it.isNotEmpty() }
                ?.let {
                    // Participants with a null or blank displayName are dropped, and nothing
                    // renders if none remain. For example, three participants with one blank name
                    // give a Column of two rows.
                    Column(
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Each participant gets its own wrapper, so each one becomes a separate
                        // clickable Row.
                        it.forEach { participant ->
                            entryType.invoke {
                                // Every row from the same entry gets the same testTag, the entry's
                                // timestamp.
                                ParticipantChangedEntry(
                                    testTag = entry.timestamp,
                                    name = participant.displayName,
                                    roleType = participant.participant.roleType(),
                                    operation = participant.operation,
                                )
                            }
                        }
                    }
                }

        is EntryPayload.MessagePayload ->
            when (val format = entry.messageContent()) {
                is StaticContentFormat.TextFormat ->
                    entryType.invoke {
                        // Any format other than text or web view renders nothing, not even the
                        // wrapper row.
                        SystemMessageTextEntry(format.text)
                    }

                is StaticContentFormat.WebViewFormat ->
                    entryType.invoke {
                        // Only the web view entry receives isActive.
                        SystemMessageWebViewEntry(isActive, format.title.title, format.formattedUrl)
                    }

                else -> {}
            }

        is EntryPayload.RoutingResultPayload ->
            entry.text?.let {
                // A routing result renders only when the entry has text.
                entryType.invoke {
                    SystemMessageRoutingResultEntry(it, payload.failureType)
                }
            }

        else -> Unit
    }
}

/**
 * Opens the entry's web view url if the entry is a message with a web view format.
 *
 * @param openUrl Function to execute given a url string
 */
private fun ConversationEntryState.SentState.openWebViewUrl(openUrl: (String) -> Unit) {
    (payload as? EntryPayload.MessagePayload)?.run {
        // A null formattedUrl means openUrl is not called.
        when (val message = messageContent()) {
            is StaticContentFormat.WebViewFormat ->
                message.formattedUrl?.let { openUrl.invoke(it.toString()) }

            else -> {}
        }
    }
}
