/*
 * Maps participant-change events to database rows.
 */
package participant.mapping

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantChangedEntry
import app.database2.DatabaseEntry as ParticipantEntry

object ParticipantMapper {

    /**
     * Maps a [ParticipantChangedEntry] to a [ParticipantEntry].
     */
    internal fun toParticipantEntry(entryId: String, input: ParticipantChangedEntry): ParticipantEntry {
        // The entry id comes from the caller. Only the operation and display name are read from
        // input.
        return ParticipantEntry(entryId, input.operation, input.displayName)
    }
}
