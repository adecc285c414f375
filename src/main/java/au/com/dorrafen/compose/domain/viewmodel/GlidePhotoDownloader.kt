/*
 * Downloads an image as a Bitmap through Glide. It joins the base URL and path, adds request
 * headers, then passes the result to a callback. Headers come from three places in turn: an
 * optional bearer token, the user agent, and whatever AuthHeaderProvider supplies asynchronously.
 * The Glide request is built only inside that provider's callback, so every load waits for those
 * headers.
 */
package au.com.dorrafen.compose.domain.viewmodel

import android.graphics.Bitmap
import android.text.TextUtils
import androidx.annotation.DrawableRes
import app.security.AuthHeaderProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import app.support.UserAgentProvider
import au.com.dorrafen.leapmobile.MobileApplication
import au.com.dorrafen.leapmobile.model.SessionData

class GlidePhotoDownloader(sessionData: SessionData) {

    /**
     * Fetch bitmap from website
     * @param baseUrl - base URL of the web app
     * @param path - Path of file
     * @param authToken - optional bearer token
     */
    fun downloadBitmap(baseUrl: String,
                       path: String,
                       authToken: String? = null,
                       @DrawableRes placeholder: Int,
                       onBitmapDownloaded: (Bitmap) -> Unit
    ) {
        // Joining always inserts one slash. An empty path gives "base/", and the next line trims
        // it back to "base".
        val fullPath = baseUrl + "/" + path
        val formattedFullPath = if(fullPath.endsWith("/")) fullPath.dropLast(1) else fullPath
        // The builder is kept only when authToken is non-empty. Only then are Authorization and
        // User-Agent added; otherwise the next line starts an empty builder without either header.
        val headersBuilder = LazyHeaders.Builder().takeIf { !TextUtils.isEmpty(authToken) }
            ?.addHeader("Authorization", "Bearer $authToken")
            ?.addHeader("User-Agent", UserAgentProvider.getUserAgent())

        val nonNullHeadersBuilder = headersBuilder ?: LazyHeaders.Builder()
        AuthHeaderProvider.fetchHeaders {
            // A null header map adds nothing, and the request still goes ahead with whatever
            // headers the builder already holds.
            if (it != null) {
                it.entries.forEach { entry ->
                    nonNullHeadersBuilder.addHeader(entry.key, entry.value)
                }
            }
            val urlWithHeaders = GlideUrl(formattedFullPath, nonNullHeadersBuilder.build())

            // The application context ties the load to the process, not to any screen's lifecycle.
            Glide.with(MobileApplication.getInstance().applicationContext)
                .asBitmap()
                .load(urlWithHeaders)
                .placeholder(placeholder)
                .error(placeholder)
                .into(object : SimpleTarget<Bitmap?>() {
                    // onBitmapDownloaded runs only on success. On failure Glide shows the
                    // placeholder as the error image, and the caller gets no callback.
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap?>?
                    ) {
                        onBitmapDownloaded(resource)
                    }
                }
                );
        }
    }
}
