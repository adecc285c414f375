package app.net

import android.net.Uri
import java.net.MalformedURLException
import java.net.URL
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Tools for string-to-url conversion as well as string-to-uri conversion.
 */
object UrlUtils {

    private val logger = Logger.getLogger(UrlUtils::class.java.name)

    /**
     * Parses a string into a URI object.
     *
     * @param uriString the string to be parsed into a URI.
     * @return the uri if parsed successfully, otherwise null.
     */
    fun parseUri(uriString: String?): Uri? =
        try { Uri.parse(uriString) } catch(e: Exception) {
            // Any exception from parsing is logged and turned into null.
            logger.log(Level.WARNING, "URI is invalid: ${e.message}.")
            null
        }

    /**
     * Attempts to convert a url string into a URL object.
     *
     * @param urlString a url string to be converted.
     * @param checkScheme if true, "http://" is prepended when the string has no http or https scheme.
     * @return the url if succeeded, or null.
     */
    fun toUrl(urlString: String?, checkScheme: Boolean = true): URL? =
        try {
            if (checkScheme
                    && urlString != null
                    && !urlString.startsWith("http://")
                    && !urlString.startsWith("https://")) {
                URL("http://$urlString")
            } else {
                URL(urlString)
            }
        } catch (e: MalformedURLException) {
            // Only MalformedURLException is mapped to null. Any other exception propagates.
            logger.log(Level.WARNING, "URL is malformed: ${e.message}.")
            null
        }

    fun uriToUrl(uri: Uri?): URL? =
        uri?.toString()?.let { toUrl(it) }

    fun urlToUri(url: URL?): Uri? =
        url?.toString()?.let { parseUri(it) }

    /** The host of a url string ("http://" is assumed when it has no scheme), or null. */
    fun getHost(urlString: String?): String? = toUrl(urlString)?.host
}
