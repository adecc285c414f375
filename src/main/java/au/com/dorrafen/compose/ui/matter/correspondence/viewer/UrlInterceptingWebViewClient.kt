/*
 * WebView client that passes navigation requests to DocumentViewerLauncher.openExternalLink and
 * stops the WebView's own load whenever that call reports it handled the link.
 */
package au.com.dorrafen.compose.ui.matter.correspondence.viewer

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

class UrlInterceptingWebViewClient(private val activity: AppCompatActivity?) :
    WebViewClient() {

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        // Without an activity no navigation is allowed
        if (activity == null) {
            return true
        }
        // A request without a URL returns false, so the WebView handles it normally.
        val uri = request?.url ?: return false

        if (DocumentViewerLauncher.openExternalLink(activity, uri)) {
            return true
        }

        // URLs that openExternalLink does not handle fall back to the default WebViewClient
        // decision.
        return super.shouldOverrideUrlLoading(view, request)
    }
}
