/*
 * Converts conversations between their stored database form and the domain form used by the
 * messaging SDK, in both directions. Reading starts from a conversation row with its related
 * participants, client-menu entries, pre-chat fields and watermark entries. The participant,
 * pre-chat field and entry mappers turn these into one CoreConversation. Writing keeps only the
 * flat columns: entries shrink to their ids, and participants and pre-chat fields are not part of
 * the row. Terms-and-conditions state is wrapped on write and unwrapped, with its checked flag, on
 * read.
 */
package app.auth.convert

import app.dorveno.TermsAndConditionsState
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversation.CoreConversation
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import database.DatabaseConversationWithRelated as ConversationWithRelated
import database.DatabaseConversation

/**
 * Keeps list order; an empty list gives an empty list.
 */
internal fun List<ConversationWithRelated>.toConversations(): List<Conversation> = mapList { it.toConversation() }

/**
 * Convert [CoreConversation] to [DatabaseConversation]
 */
internal fun CoreConversation.toConversationData(): DatabaseConversation {
    // Only the ids of the two high-watermark entries are stored, not the entries themselves.
    // Without a last-activity entry the conversation's own last-activity timestamp (0 when
    // unknown) is stored.
    return DatabaseConversation(
        identifier = identifier,
        developerName = developerName,
        createdAt = createdAt,
        inboundHighWatermarkEntryId = inboundHighWatermarkEntry?.identifier,
        outboundHighWatermarkEntryId = outboundHighWatermarkEntry?.identifier,
        lastActivityTimestamp = lastActivity?.timestamp ?: lastActivityTimestamp,
        dorveNoSubmissionTimestamp = dorveNoSubmissionTimestamp,
        termsAndConditions = termsAndConditions?.let { TermsAndConditionsState(it) },
    )
}

/**
 * Convert [ConversationWithRelated] to [Conversation]
 */
internal fun ConversationWithRelated.toConversation(): Conversation {
    // Each watermark entry, and the last-activity entry, goes to the entry mapper with both the
    // inbound and the outbound watermark timestamps, and a missing side is passed as null. Active
    // participants are rebuilt from the full participant list rather than taken from
    // activeParticipants directly, so they carry the same client menus as the other participants.
    return CoreConversation(
        identifier = conversation.identifier,
        developerName = conversation.developerName,
        participants = participants.toCoreParticipants(clientMenuEntries),
        createdAt = conversation.createdAt,
        inboundHighWatermarkEntry = inboundHighWatermarkEntry?.let { highWaterMarkEntry ->
            ConversationEntryMapper.toCoreEntry(
                highWaterMarkEntry,
                outboundHighWatermark = outboundHighWatermarkEntry?.conversationEntry?.timestamp,
                inboundHighWatermark = highWaterMarkEntry.conversationEntry.timestamp,
            )
        },
        outboundHighWatermarkEntry = outboundHighWatermarkEntry?.let { highWaterMarkEntry ->
            ConversationEntryMapper.toCoreEntry(
                highWaterMarkEntry,
                outboundHighWatermark = highWaterMarkEntry.conversationEntry.timestamp,
                inboundHighWatermark = inboundHighWatermarkEntry?.conversationEntry?.timestamp,
            )
        },
        dorveNoFields = dorveNoFields.toDorveNoFields(),
        activeParticipants = participants
            .toCoreParticipants(clientMenuEntries)
            .filter { participant ->
                // The local user is always kept; any other participant must be listed
                // among the active participants.
                participant.isLocal || participant.subject in activeParticipants
                    .map { it.subject }
            },
        lastActivity = lastActivity?.let { ConversationEntryMapper.toCoreEntry(
            it,
            outboundHighWatermark = outboundHighWatermarkEntry?.conversationEntry?.timestamp,
            inboundHighWatermark = inboundHighWatermarkEntry?.conversationEntry?.timestamp,
        ) },
        lastActivityTimestamp = conversation.lastActivityTimestamp,
        dorveNoSubmissionTimestamp = conversation.dorveNoSubmissionTimestamp,
        termsAndConditions = conversation.termsAndConditions?.toTermsAndConditions(),
    )
}

/**
 * Rebuilds the domain terms object from stored state. isChecked is assigned after construction
 * because the constructor shown takes only the enabled, required and label values.
 */
internal fun TermsAndConditionsState.toTermsAndConditions(): TermsAndConditions {
    return TermsAndConditions(
        isTermsAndConditionsEnabled = isTermsAndConditionsEnabled,
        isTermsAndConditionsRequired = isTermsAndConditionsRequired,
        label = label,
    ).also {
        it.isChecked = isChecked
    }
}
