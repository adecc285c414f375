/*
 * Handles link navigation in the email WebView. With an activity, EmailPreviewHelper.handleLink
 * may consume the URL; otherwise default handling applies. Without an activity, every navigation
 * is blocked.
 */
package au.com.dorrafen.compose.ui.matter.correspondence

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

class EmailWebViewClient(private val activity: AppCompatActivity?) : WebViewClient() {

    override fun shouldOverrideUrlLoading(webView: WebView?, request: WebResourceRequest?): Boolean {
        return activity?.let {
            // A null request returns false from the whole method, so the WebView loads the page
            // itself.
            val url = request?.url ?: return false
            if (EmailPreviewHelper.handleLink(it, url)) {
                return true
            }
            super.shouldOverrideUrlLoading(webView, request)
        }?:true
    }
}
