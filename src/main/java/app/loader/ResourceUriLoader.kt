package app.loader

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import coil.request.Options

/**
 * Converts resource identifiers into android.resource:// URIs.
 */
internal class ResourceUriLoader : ModelLoader<Int, Uri> {

    override fun load(data: Int, options: Options): Uri? {
        return resourceUri(data, options)
    }

    fun resourceUri(data: Int, options: Options): Uri? {
        if (!options.context.resourceExists(data)) return null
        return Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://${options.context.packageName}/$data")
    }

    private fun Context.resourceExists(resId: Int): Boolean {
        return try {
            // An unknown id, including 0, makes getResourceEntryName throw NotFoundException,
            // which is mapped to false.
            resources.getResourceEntryName(resId) != null
        } catch (_: Resources.NotFoundException) {
            false
        }
    }
}
