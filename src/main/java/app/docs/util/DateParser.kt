package app.docs.util

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import org.joda.time.format.DateTimeFormatterBuilder
import java.text.DateFormat
import java.util.Locale

object DateParser {

    /**
     * A quoted 'Z' matches a literal letter, while an unquoted Z parses an offset. The first
     * parser has no zone set; the combined formatter reads all times as UTC.
     */
    private val PARSERS = arrayOf(
        DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss'Z'").parser,
        DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss'Z'").withZoneUTC().parser,
        DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZoneUTC().parser,
        DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ").withZoneUTC().parser,
        DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss").withZoneUTC().parser
    )

    private val formatter: DateTimeFormatter = DateTimeFormatterBuilder().append(null, PARSERS).toFormatter().withZoneUTC()


    fun formatDate(dateTimeString: String?): String? {

        // Null or unparseable input gives null. Otherwise the result is a short date in the
        // default locale.
        return dateTimeString
            ?.let(::parseDateTime)
            ?.toDate()
            ?.let { DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(it) }

    }

    fun parseDateTime(dateTimeString: String?): DateTime? {
        if (null == dateTimeString) {
            return null
        }
        // Any parse failure gives null instead of throwing.
        return try {
            formatter.parseDateTime(dateTimeString)
        } catch (e: Exception) {
            null
        }
    }

}
