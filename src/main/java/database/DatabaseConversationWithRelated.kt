/*
 * Bundles a stored conversation with its participants, dorveNoFields, both high-watermark entries,
 * active participants, last activity and client menu entries.
 */
package database

import choicelist.PreChatFieldWithChoiceListValues
import participant.ActiveParticipant

internal data class DatabaseConversationWithRelated(
    val conversation: DatabaseConversation,
    val participants: List<ConversationParticipantEntity>,
    val dorveNoFields: List<PreChatFieldWithChoiceListValues>,
    val inboundHighWatermarkEntry: DatabaseConversationEntryWithRelated?,
    val outboundHighWatermarkEntry: DatabaseConversationEntryWithRelated?,
    val activeParticipants: List<ActiveParticipant>,
    val lastActivity: DatabaseConversationEntryWithRelated?,
    val clientMenuEntries: List<DatabaseConversationEntryWithRelated>
)
