package app.imagecache

import android.net.Uri
import coil.request.Options
import imageutils.ImageUtils

class UriCacheKeyer : CacheKeyer<Uri> {
    override fun key(data: Uri, options: Options): String {
        // Resource uris include the configuration in their key
        if (data.scheme == "android.resource") {
            // Keeps separate cache entries per device configuration. Every other uri is keyed by
            // its plain string form.
            val configurationKey =
                ImageUtils.configurationKey(options.context.resources.configuration)
            return "$data-$configurationKey"
        }

        return data.toString()
    }
}
