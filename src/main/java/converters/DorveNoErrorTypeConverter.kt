/*
 * Room converter storing PreChatErrorType as its constant name; valueOf throws
 * IllegalArgumentException when a stored name matches no constant.
 */
package converters

import androidx.room.TypeConverter
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType

internal object DorveNoErrorTypeConverter {

    @TypeConverter
    @JvmStatic
    fun toName(status: PreChatErrorType): String = status.name

    @TypeConverter
    @JvmStatic
    fun fromName(value: String): PreChatErrorType = PreChatErrorType.valueOf(value)
}
