/*
 * Room type converter that stores a ConversationEntryStatus as its integer value and rebuilds it
 * through ConversationEntryStatus.fromValue.
 */
package converters

import androidx.room.TypeConverter
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus

internal object ConversationEntryStatusConverter {

    @TypeConverter
    @JvmStatic
    fun fromValue(value: Int): ConversationEntryStatus = ConversationEntryStatus.fromValue(value)

    @TypeConverter
    @JvmStatic
    fun toValue(status: ConversationEntryStatus): Int = status.value
}
