package app.loader

import coil.request.Options
import okhttp3.HttpUrl

/**
 * Converts [HttpUrl] values to their string form.
 */
internal class UrlToStringLoader : ModelLoader<HttpUrl, String> {
    /**
     * Produces the full URL text, including scheme, host, path and query.
     */
    override fun load(data: HttpUrl, options: Options): String = data.toString()
}
