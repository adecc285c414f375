/*
 * Room converter that writes a Map<String, String> as a JSON object string with Moshi and parses
 * it back.
 */
package converters

import androidx.room.TypeConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

internal object StringMapJsonCodec {

    private val moshi: Moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()

    /**
     * Built once from a parameterized Map<String, String> type, so Moshi keeps the key and value
     * types despite erasure.
     */
    private val mapOfStringsAdapter: JsonAdapter<Map<String, String>> = moshi
        .adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java))

    @TypeConverter
    @JvmStatic
    fun toJson(map: Map<String, String>): String {
        return mapOfStringsAdapter.toJson(map)
    }

    @TypeConverter
    @JvmStatic
    fun fromJson(data: String): Map<String, String> {
        // A JSON null literal makes fromJson return null, which becomes an empty map; malformed
        // JSON still throws.
        return mapOfStringsAdapter.fromJson(data) ?: emptyMap()
    }
}
