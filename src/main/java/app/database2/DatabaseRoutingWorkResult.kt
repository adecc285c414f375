/*
 * Stores the routing work type recorded for an entry.
 */
package app.database2

import androidx.room.Entity
import androidx.room.ForeignKey
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType

/**
 * id is both the primary key and the foreign key to entry.entryId. An entry therefore has at most
 * one row here, and that row is deleted along with the entry.
 */
@Entity(
    tableName = "routing_work_result",
    primaryKeys = ["id"],
    foreignKeys = arrayOf(
        ForeignKey(
            parentColumns = arrayOf("entryId"),
            childColumns = arrayOf("id"),
            entity = DatabaseEntry::class,
            onDelete = ForeignKey.CASCADE,
        )
    )
)
data class DatabaseRoutingWorkResult(
    val id: String,
    val workType: RoutingWorkType,
    val parentEntryId:String
)
