package database

import app.dorveno.TermsAndConditionsState
import java.util.UUID
import kotlin.math.max

/**
 * [DatabaseConversation] is a database model representing a conversation and its metadata.
 */
data class DatabaseConversation(
    /**
     * The conversation ID used in accessing the conversation messages.
     */
    val identifier: UUID,
    /**
     * The name identifying the conversation on the server.
     */
    val developerName: String,
    /**
     * The timestamp when the conversation was created, as reported by the server.
     */
    val createdAt: Long?,
    /**
     * The entry ID identifying the point in conversation from where the inbound pagination
     * may commence.
     */
    val inboundHighWatermarkEntryId: String?,
    /**
     * The entry ID identifying the point in conversation from where the outbound pagination
     * may commence.
     */
    val outboundHighWatermarkEntryId: String?,
    /**
     * The timestamp reflecting the last activity of this conversation.
     */
    val lastActivityTimestamp: Long,
    /**
     * The timestamp at which the DorveNo form submission was completed as reported by the server.
     */
    val dorveNoSubmissionTimestamp: Long?,
    /**
     * The [TermsAndConditionsState] representing whether the user has accepted or declined
     * the terms and/or conditions.
     */
    val termsAndConditions: TermsAndConditionsState?
) {
    /**
     * Merges the details of this conversation with that of the [existing]
     * conversation: non-null values of this conversation take precedence,
     * and the later activity timestamp is kept.
     *
     * @return An instance of updated details.
     */
    internal fun mergeWith(existing: DatabaseConversation): DatabaseConversation {
        // identifier and developerName always come from this conversation, and the existing ones
        // are ignored. Each nullable field falls back to existing only when this one is null. For
        // example, createdAt null here and 100 there gives 100. For activity, 50 here and 80 there
        // gives 80, so the timestamp never moves backwards.
        return DatabaseConversation(
            identifier = identifier,
            developerName = developerName,
            createdAt = createdAt ?: existing.createdAt,
            inboundHighWatermarkEntryId = inboundHighWatermarkEntryId ?: existing.inboundHighWatermarkEntryId,
            outboundHighWatermarkEntryId = outboundHighWatermarkEntryId ?: existing.outboundHighWatermarkEntryId,
            lastActivityTimestamp = max(this.lastActivityTimestamp, existing.lastActivityTimestamp),
            dorveNoSubmissionTimestamp = dorveNoSubmissionTimestamp ?: existing.dorveNoSubmissionTimestamp,
            termsAndConditions = termsAndConditions ?: existing.termsAndConditions
        )
    }
}
