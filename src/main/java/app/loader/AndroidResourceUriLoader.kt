package app.loader

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import coil.request.Options

/**
 * Resolves android.resource:// URIs to specific resource identifiers.
 */
internal class AndroidResourceUriLoader : ModelLoader<Uri, Uri> {

    override fun load(data: Uri, options: Options): Uri? {
        if (!data.isAndroidResourceUri()) return null
        val authority = data.authority.orEmpty()
        val resourceId = options.context.resolveResourceId(data, authority)
        return Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://$authority/$resourceId")
    }

    private fun Uri.isAndroidResourceUri(): Boolean {
        if (scheme != ContentResolver.SCHEME_ANDROID_RESOURCE) return false
        val validAuthority = !authority.isNullOrBlank()
        // Requires exactly two segments, type then name, so a URI that already carries a numeric
        // id (one segment) is rejected.
        val resourceNameAndId = pathSegments.size == 2
        return validAuthority && resourceNameAndId
    }

    private fun Context.resolveResourceId(uri: Uri, authority: String): Int {
        val pm = packageManager
        // Throws if no package with this authority's name is installed; nothing here catches it.
        val resourcesForApp = pm.getResourcesForApplication(authority)

        val resourceType = uri.pathSegments[0]
        val resourceName = uri.pathSegments[1]

        val identifier = resourcesForApp.getIdentifier(
            /* name = */ resourceName,
            /* defType = */ resourceType,
            /* defPackage = */ authority
        )
        // getIdentifier returns 0 for an unknown name or type, so an unresolvable URI throws
        // IllegalStateException instead of producing a URI ending in /0.
        check(identifier != 0) { "Invalid android.resource URI: $uri" }
        return identifier
    }
}
