/*
 * Builds outgoing conversation entries for the Salesforce in-app messaging SDK: option selections,
 * plain text, static content and form responses. Each public method draws a fresh random id and
 * builds the matching kind of Message stamped with channelId. It then passes the message to
 * wrapMessage, which places it in a CoreConversationEntry. The factory holds no state besides
 * channelId, so one instance can serve many conversations in any call order.
 */
package messaging

import app.attachment.toDateValue
import app.attachment.toOptionPickerValue
import app.attachment.toSelectValue
import app.attachment.toTextValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import java.util.UUID

/**
 * channelId defaults to null and is copied into every message as channelAddressIdentifier.
 */
internal class ConversationEntryFactory(private val channelId: String? = null) {

    /**
     * Sends a chosen option as a one-item selections reply, carrying over optionId and
     * parentMessageId. Only a TitleOptionItem contributes its title as the value; other option
     * kinds send an empty string.
     */
    fun createOptionSelectionEntry(
        conversationId: UUID,
        sender: CoreParticipant,
        optionItem: OptionItem,
        inReplyToMessageId: String?
    ): CoreConversationEntry {

        val requestId = nextId()
        val format = ChoicesResponseFormat.ChoicesResponseSelectionsFormat(
            listOf(
                OptionItem.SelectionsOptionItem(
                    optionId = optionItem.optionId,
                    parentMessageId = optionItem.parentMessageId,
                    value = (optionItem as? OptionItem.TypedOptionItem.TitleOptionItem)?.optionValue?.title ?: ""
                )
            )
        )
        // The bare null fills the fourth constructor parameter by position, so these arguments
        // must stay in this order.
        val message = Message.ChoicesResponseMessage(
            requestId,
            inReplyToMessageId = inReplyToMessageId,
            content = format,
            null,
            channelAddressIdentifier = channelId
        )
        return wrapMessage(message.id, conversationId, sender, message)
    }

    /**
     * Only this builder forwards routingAttributes; both optional arguments default to null.
     */
    fun createTextEntry(
        conversationId: UUID,
        sender: CoreParticipant,
        text: String,
        inReplyToMessageId: String? = null,
        routingAttributes: Map<String, Any>? = null
    ): CoreConversationEntry {
        val requestId = nextId()
        val format = StaticContentFormat.TextFormat(text)
        val message = Message.StaticContentMessage(
            requestId,
            inReplyToMessageId = inReplyToMessageId,
            content = format,
            null,
            channelAddressIdentifier = channelId,
            routingAttributes = routingAttributes
        )
        return wrapMessage(message.id, conversationId, sender, message)
    }

    /**
     * Works like createTextEntry but takes a ready-made StaticContentFormat, so callers can send
     * formats other than text. It sets no routing attributes.
     */
    fun createStaticContentEntry(
        conversationId: UUID,
        sender: CoreParticipant,
        messageFormat: StaticContentFormat,
        inReplyToMessageId: String? = null
    ): CoreConversationEntry {
        val requestId = nextId()
        val message = Message.StaticContentMessage(
            requestId,
            inReplyToMessageId = inReplyToMessageId,
            content = messageFormat,
            null,
            channelAddressIdentifier = channelId
        )
        return wrapMessage(message.id, conversationId, sender, message)
    }

    fun createFormResponseEntry(
        conversationId: UUID,
        sender: CoreParticipant,
        form: Message.FormMessage,
    ): CoreConversationEntry {
        // The form must carry InputsFormat content; any other format makes this cast throw
        // ClassCastException.
        val content = form.content as FormFormat.InputsFormat

        val requestId = nextId()
        // Only SingleInputSection sections are read and all others are dropped. The when covers
        // the four input kinds, and each is converted to its response value by an app.attachment
        // extension.
        val inputs = content.sections.filterIsInstance<InputSection.SingleInputSection>().map {
            when (it.input) {
                is Input.OptionPickerInput -> (it.input as Input.OptionPickerInput).toOptionPickerValue()
                is Input.SelectInput -> (it.input as Input.SelectInput).toSelectValue()
                is Input.DatePickerInput -> (it.input as Input.DatePickerInput).toDateValue()
                is Input.TextInput -> (it.input as Input.TextInput).toTextValue()
            }
        }
        // Null conversions are dropped. For example, a form with three single inputs, one of which
        // converts to null, sends two values under the form's title.
        val formResponse = FormResponseFormat.InputsFormResponseFormat(content.formTitle, inputs.filterNotNull())
        // The reply points back at the form through its id, whereas the other builders take
        // inReplyToMessageId from the caller.
        val message = Message.FormResponseMessage(
            requestId,
            inReplyToMessageId = form.id,
            content = formResponse,
            null,
            channelAddressIdentifier = channelId
        )

        return wrapMessage(message.id, conversationId, sender, message)
    }

    /**
     * The message's id serves as both the payload id and the clientId. Every entry gets the
     * literal "Guest" as its first argument, no client timestamp, and entry type Message.
     */
    private fun wrapMessage(
        requestId: String,
        conversationId: UUID,
        sender: CoreParticipant,
        message: Message
    ): CoreConversationEntry = CoreConversationEntry(
        "Guest",
        conversationId,
        sender,
        clientTimestamp = null,
        entryPayload = EntryPayload.MessagePayload(requestId, message),
        entryType = ConversationEntryType.Message,
        clientId = requestId
    )

    companion object {
        // Each id is a random UUID, so two identical messages still get distinct ids.
        private fun nextId(): String = UUID.randomUUID().toString()
    }

}
