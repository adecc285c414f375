/*
 * Stores a routing outcome for an entry: its routing and failure types, a failure reason and an
 * optional wait estimate, linked to the entry through parentEntryId.
 */
package app.database2

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType

/**
 * Because of the cascade, deleting an entry row also deletes its routing_result rows.
 */
@Entity(
    tableName = "routing_result",
    foreignKeys = arrayOf(
        ForeignKey(
            parentColumns = arrayOf("entryId"),
            childColumns = arrayOf("parentEntryId"),
            entity = DatabaseEntry::class,
            onDelete = ForeignKey.CASCADE,
        )
    )
)
/**
 * Only id is the key, so several rows may share one parentEntryId.
 */
data class DatabaseRoutingResult(
    @PrimaryKey
    val id: String,
    val recordId: String,
    val failureType: RoutingFailureType,
    val routingType: RoutingType,
    val failureReason: String,
    val estimatedWaitTime: EstimatedWaitTime?,
    val parentEntryId:String
)
