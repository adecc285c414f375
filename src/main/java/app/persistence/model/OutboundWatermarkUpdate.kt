package app.persistence.model

import java.util.UUID

/**
 * Partial update of a conversation: its outbound high watermark entry id.
 */
data class OutboundWatermarkUpdate(
    val identifier: UUID,
    val outboundHighWatermarkEntryId: String
)
