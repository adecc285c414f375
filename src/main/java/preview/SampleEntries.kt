/*
 * Builds agent-sent, already-read conversation entries for previews. create and defaultEntry each
 * wrap a new message in a MessagePayload, and entryOf places that payload in a
 * CoreConversationEntry sent by the shared agent participant. Every call generates new random ids,
 * including a new conversation id for each entry, so no two entries from this object share a
 * conversation.
 */
package preview

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import java.util.UUID

/**
 * Sample conversation entries for the chat previews, each from an agent and already read.
 */
object SampleEntries {

    /**
     * The sender of every sample. isLocal is false, so it is not the local participant, and its
     * displayName also fills senderDisplayName in entryOf.
     */
    private val agent = CoreParticipant(subject = "agent", isLocal = false, role = "Agent", displayName = "Agent")

    /**
     * A form message. Enabled, it has no reply yet and can still be filled in; otherwise it carries
     * the end user's response, as an answered form does.
     */
    fun create(enabled: Boolean): ConversationEntry {
        // The form and, when it is disabled, its response both use this one title, so the two
        // always show the same heading.
        val title = TitleItem.DefaultTitleItem("Sample form")
        val form = Message.FormMessage(
            id = UUID.randomUUID().toString(),
            content = FormFormat.InputsFormat(formTitle = title, message = TitleItem.DefaultTitleItem("Please fill in the form"), sections = emptyList()),
        )
        // The payload is keyed by the form's own id, and the reply built below points back to that
        // same id through inReplyToMessageId.
        val payload = EntryPayload.MessagePayload(form.id, form)
        if (!enabled) {
            // Setting a reply is the only thing that separates the answered sample from the open
            // one; when enabled is true, reply is left untouched.
            payload.reply = Message.FormResponseMessage(
                id = UUID.randomUUID().toString(),
                inReplyToMessageId = form.id,
                content = FormResponseFormat.InputsFormResponseFormat(title, emptyList()),
            )
        }
        return entryOf(payload)
    }

    /** A text message. */
    fun defaultEntry(): ConversationEntry {
        val message = Message.StaticContentMessage(
            id = UUID.randomUUID().toString(),
            content = StaticContentFormat.TextFormat("Hello, how can I help you today?"),
        )
        return entryOf(EntryPayload.MessagePayload(message.id, message))
    }

    /**
     * Every field except the payload is fixed: the type is Message, the status is Read and the
     * sender is the agent. Each call also draws a new random conversation id.
     */
    private fun entryOf(payload: EntryPayload): ConversationEntry = CoreConversationEntry(
        senderDisplayName = agent.displayName,
        conversationId = UUID.randomUUID(),
        sender = agent,
        entryPayload = payload,
        entryType = ConversationEntryType.Message,
        status = ConversationEntryStatus.Read,
    )
}
