/*
 * Defines the entry table, keyed by entryId, which the routing, unknown and message tables
 * reference through foreign keys.
 */
package app.database2

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation

@Entity(
    tableName = "entry"
)
/**
 * unitId defaults to 0 and is indexed.
 */
class DatabaseEntry(
    @PrimaryKey
    val entryId: String,
    val operation: ParticipantChangedOperation,
    val displayName: String,
    @ColumnInfo(index = true)
    val unitId: Long=0,
)
