/*
 * Room converter between nullable URL values and their string form.
 */
package converters

import androidx.room.TypeConverter
import java.net.MalformedURLException
import java.net.URL

internal object UrlConverter {

    @TypeConverter
    @JvmStatic
    fun toUrl(value: String?): URL? {
        // An unparsable string yields null instead of throwing, so a bad stored value reads back
        // as missing.
        return try {
            URL(value)
        } catch (e: MalformedURLException) {
            null
        }
    }

    @TypeConverter
    @JvmStatic
    fun toString(url: URL?): String? {
        return url?.toString()
    }
}
