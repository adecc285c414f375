/*
 * Holds email header data taken from an HTTP response. parseFromHeaders reads the "metadata"
 * header, passes it through StringUtil.ConvertFromBase64 and maps the resulting JSON with Gson
 * into sender, recipients, sent time and subject. It returns null when the header is absent or any
 * step throws. Each Contact derives uppercase initials from its name or address.
 */
package au.com.dorrafen.docservices.models.correspondence

import au.com.dorrafen.services.util.StringUtil
import com.google.gson.Gson
import okhttp3.Headers

data class EmailPreviewMetaData(
        val from: Contact? = null,
        val to: List<Contact>? = null,
        val cc: List<Contact>? = null,
        val bcc: List<Contact>? = null,
        var sent: String? = null,
        val subject: String? = null
) {
    data class Contact(
            val displayName: String?,
            val address: String?
    ) {
        /**
         * Takes the first character of the first and last space-separated words, so "jane q doe"
         * gives "JD" and a single word "Ann" gives "AA".
         */
        val initials
            get() = run {
                // Without a display name, the address text before "@" is split on dots, so "a.b@x"
                // gives "AB". With neither, the initials are empty.
                val parts: List<String> = displayName?.split(" ")
                        ?: address?.let { it.split("@").firstOrNull()?.split(".") ?: emptyList() }
                        ?: listOf("")
                val first: Any = parts.firstOrNull()?.firstOrNull() ?: ""
                val last: Any = parts.lastOrNull()?.firstOrNull() ?: ""
                "$first$last".uppercase()
            }
    }

    companion object {
        fun parseFromHeaders(responseHeaders: Headers): EmailPreviewMetaData? {
            val rawString = responseHeaders["metadata"]

            if (rawString == null) {
                return null
            }

            return try {
                Gson().fromJson(StringUtil.ConvertFromBase64(rawString), EmailPreviewMetaData::class.java)
            } catch (e: Exception) {
                null
            }
        }
    }
}
