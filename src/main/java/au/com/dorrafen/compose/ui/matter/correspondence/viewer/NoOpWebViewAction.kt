package au.com.dorrafen.compose.ui.matter.correspondence.viewer

import android.webkit.WebView

/**
 * Web view callback that does nothing with the given view.
 */
private object NoOpWebViewAction : (WebView) -> Unit {
    /**
     * Leaves the view untouched, so passing this adds no setup step.
     */
    override fun invoke(webView: WebView) {
    }
}
