package app.auth.convert

import app.dorveno.TermsAndConditionsState
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversation.CoreConversation
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import database.ConversationWithRelated
import database.DatabaseConversation

/**
 * Each stored conversation maps one to one, in order, so an empty list gives an empty list.
 */
fun List<ConversationWithRelated>.toConversations(): List<Conversation> = mapList { it.toConversation() }

/**
 * Convert [CoreConversation] to [DatabaseConversation]
 */
internal fun CoreConversation.toConversationData(): DatabaseConversation {
    // Only the ids of the two high-watermark entries are stored, not the entries themselves. A
    // missing last activity is stored as 0L rather than null.
    return DatabaseConversation(
        identifier = identifier,
        developerName = developerName,
        createdAt = createdAt,
        lastReadInboundEntryHighWatermarkId = inboundHighWatermarkEntry?.entryId,
        lastReadOutboundEntryHighWatermarkId = outboundHighWatermarkEntry?.entryId,
        lastActivityTimestamp = lastActivity?.timestamp ?: 0L,
        dorveNoSubmissionTimestamp = dorveNoSubmissionTimestamp,
        termsAndConditions = termsAndConditions?.let { TermsAndConditionsState(it) },
    )
}

/**
 * Convert [ConversationWithRelated] to [Conversation]
 */
internal fun ConversationWithRelated.toConversation(): Conversation {
    // Every rebuilt entry (both watermarks and last activity) gets both the outbound and the
    // inbound watermark timestamps, so each one carries the same read state. A watermark whose row
    // is missing becomes null.
    return CoreConversation(
        identifier = conversation.identifier,
        developerName = conversation.developerName,
        participants = participants.toCoreParticipants(clientMenuEntries),
        createdAt = conversation.createdAt,
        inboundHighWatermarkEntry = inboundHighWatermarkEntry?.let { highWaterMarkEntry ->
            highWaterMarkEntry.toCoreEntry(
                highWatermarkCoreConversationEntryTimestamp = outboundHighWatermarkEntry?.conversationEntry?.timestamp,
                lastReadInboundEntryTimestamp = highWaterMarkEntry.conversationEntry.timestamp,
            )
        },
        outboundHighWatermarkEntry = outboundHighWatermarkEntry?.let { highWaterMarkEntry ->
            highWaterMarkEntry.toCoreEntry(
                highWatermarkCoreConversationEntryTimestamp = highWaterMarkEntry.conversationEntry.timestamp,
                lastReadInboundEntryTimestamp = inboundHighWatermarkEntry?.conversationEntry?.timestamp,
            )
        },
        dorveNoFields = dorveNoFields.toDorveNoFields(),
        activeParticipants = participants
            .toCoreParticipants(clientMenuEntries)
            .filter { participant ->
                // The local user is always kept; any other participant must be listed
                // among the active participants.
                participant.isLocal || participant.subject in activeParticipants
                    .map { it.name }
            },
        lastActivity = lastActivity?.toCoreEntry(
            highWatermarkCoreConversationEntryTimestamp = outboundHighWatermarkEntry?.conversationEntry?.timestamp,
            lastReadInboundEntryTimestamp = inboundHighWatermarkEntry?.conversationEntry?.timestamp,
        ),
        dorveNoSubmissionTimestamp = conversation.dorveNoSubmissionTimestamp,
        termsAndConditions = conversation.termsAndConditions?.toTermsAndConditions(),
    )
}

/**
 * Only the enabled, required and label values go through the constructor.
 */
internal fun TermsAndConditionsState.toTermsAndConditions(): TermsAndConditions {
    return TermsAndConditions(
        isEnabled = isEnabled,
        isRequired = requiredFlag,
        label = label,
    ).also {
        // The checked state is copied after construction, so a restored value keeps the user's
        // earlier choice.
        it.isChecked = isChecked
    }
}
