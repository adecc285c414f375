package database

import app.database2.DatabaseEntriesWithRelated as EntryParticipantWithRelations
import app.database2.DatabaseUnknownEntry
import app.database2.DatabaseRoutingResult as RoutingResultEntity
import app.database2.DatabaseRoutingWorkResult as RoutingWorkResultEntity
import app.chat.model.DatabaseMessageWithRelated as MessageWithRelated
import database.DatabaseParticipant as Participant

/**
 * Only conversationEntry and sender are required. Every payload field may be null, and _reply and
 * reply are distinct fields of the same type, filled independently.
 */
internal data class DatabaseConversationEntryWithRelated (
    /**
     * A conversationEntry also includes the associated payloads by some objects.
     */

    /** Payloads: Base **/
    val conversationEntry: DatabaseConversationEntry,
    val sender: Participant,

    /** Payload: AbstractMessage **/
    val abstractMessage: MessageWithRelated?,

    /** Payload: Entries **/
    val entries: List<EntryParticipantWithRelations>?,

    /** Payload: Reply **/
    val _reply: MessageWithRelated?,
    val reply: MessageWithRelated?,

    /** Payload: Routing Result **/
    val routingResult: RoutingResultEntity?,

    /** Payload: Routing Work Result **/
    val routingWorkResult: RoutingWorkResultEntity?,

    /** Payload: Unknown Entry **/
    val unknownEntry: DatabaseUnknownEntry?,
)
