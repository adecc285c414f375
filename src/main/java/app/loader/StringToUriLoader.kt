package app.loader

import android.net.Uri
import coil.request.Options

/**
 * Parses strings into [Uri] instances.
 */
internal class StringToUriLoader : ModelLoader<String, Uri> {
    /**
     * Uri.parse does not validate, so malformed strings still yield a Uri.
     */
    override fun load(data: String, options: Options): Uri = Uri.parse(data)
}
