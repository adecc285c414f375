// Stand-in for the messaging SDK class of this name (the SDK is not in the tree and not served), written from its callers.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.squareup.moshi.JsonClass
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantChangedEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType

/** What a conversation entry carries; [entryType] names the kind. */
sealed class EntryPayload(open val id: String, var entryType: ConversationEntryType) {

    class MessagePayload(id: String, val abstractMessage: Message) : EntryPayload(id, ConversationEntryType.Message) {
        /** The message that answered this one (a choice made or a form sent), once there is one. */
        var reply: Message? = null
    }

    @JsonClass(generateAdapter = true)
    class RoutingResultPayload(
        id: String,
        val recordId: String,
        val failureType: RoutingFailureType,
        val routingType: RoutingType,
        val failureReason: String,
        val estimatedWaitTime: EstimatedWaitTime,
    ) : EntryPayload(id, ConversationEntryType.RoutingResult) {
        var isEwtAvailable: Boolean = false
    }

    @JsonClass(generateAdapter = true)
    class RoutingWorkResultPayload(id: String, val workType: RoutingWorkType) :
        EntryPayload(id, ConversationEntryType.RoutingWorkResult)

    @JsonClass(generateAdapter = true)
    class ParticipantChangedPayload(id: String, val entries: List<ParticipantChangedEntry>) :
        EntryPayload(id, ConversationEntryType.ParticipantChanged)

    @JsonClass(generateAdapter = true)
    class TypingIndicatorPayload(id: String, val startedTimestamp: Long) :
        EntryPayload(id, ConversationEntryType.TypingIndicator)

    @JsonClass(generateAdapter = true)
    class TypingStartedIndicatorPayload(id: String, val timestamp: Long) :
        EntryPayload(id, ConversationEntryType.TypingStartedIndicator)

    @JsonClass(generateAdapter = true)
    class AcknowledgeReadPayload(
        id: String,
        val acknowledgedConversationEntryIdentifier: String,
        val acknowledgementTimestamp: Long,
    ) : EntryPayload(id, ConversationEntryType.ReadAcknowledgement)

    class TypingStoppedIndicatorPayload(id: String, val timestamp: Long) :
        EntryPayload(id, ConversationEntryType.TypingStoppedIndicator)

    class AcknowledgeDeliveryPayload(
        id: String,
        val acknowledgedConversationEntryIdentifier: String,
        val acknowledgementTimestamp: Long,
    ) : EntryPayload(id, ConversationEntryType.DeliveryAcknowledgement)

    class UnknownEntryPayload(id: String) : EntryPayload(id, ConversationEntryType.UnknownEntry)
}
