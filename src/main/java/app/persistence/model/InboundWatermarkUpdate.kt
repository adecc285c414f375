package app.persistence.model

import java.util.UUID

/**
 * Partial update of a conversation: its inbound high watermark entry id.
 */
data class InboundWatermarkUpdate(
    val identifier: UUID,
    val inboundHighWatermarkEntryId: String
)
