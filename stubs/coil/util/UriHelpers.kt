// Stand-in for two helpers that the image library keeps internal: the first path segment of a uri and the asset-uri test.
package coil.util

import android.content.ContentResolver
import android.net.Uri

private const val ASSET_FILE_PATH_ROOT = "android_asset"

val Uri.firstPathSegment: String?
    get() = pathSegments.firstOrNull()

/** A file:///android_asset/... uri names a file packed in the app's assets. */
fun isAssetUri(uri: Uri): Boolean =
    uri.scheme == ContentResolver.SCHEME_FILE && uri.firstPathSegment == ASSET_FILE_PATH_ROOT
