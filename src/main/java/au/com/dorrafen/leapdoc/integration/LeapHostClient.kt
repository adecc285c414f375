package au.com.dorrafen.leapdoc.integration

import android.net.Uri
import au.com.dorrafen.compose.util.SimpleMatterType
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import java.util.UUID

/**
 * WebViewClient for pages hosted in the app. The page sends its commands by navigating to
 * leaphost://<command>?<parameters>; each one is handed to the callback as a HostEvent (null for a
 * command the app does not know) and never loaded. Other addresses load as usual.
 */
open class LeapHostClient(private val callback: (event: HostEvent?) -> Unit) : WebViewClient() {

    val appSessionId: String = UUID.randomUUID().toString()

    var matterId: String? = null
        private set
    var matterType: SimpleMatterType? = null
        private set

    fun setMatterId(matterId: String?) {
        this.matterId = matterId
    }

    fun setMatterType(matterType: SimpleMatterType?) {
        this.matterType = matterType
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val uri = request?.url ?: return false
        return handle(uri)
    }

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return url != null && handle(Uri.parse(url))
    }

    private fun handle(uri: Uri): Boolean {
        if (uri.scheme != SCHEME) {
            return false
        }
        callback.invoke(toEvent(uri))
        return true
    }

    private fun toEvent(uri: Uri): HostEvent? {
        val command = (uri.host.orEmpty() + uri.path.orEmpty()).trim('/')
        return when (command) {
            "noop" -> NoopIntegrationEvent()
            "openUrl" -> uri.getQueryParameter("url")?.let { OpenUrlEvent(it) }
            "system/openDialog" -> SystemOpenDialog(
                uri.getQueryParameter("title").orEmpty(),
                uri.getQueryParameter("message").orEmpty()
            )
            "system/send" -> uri.getQueryParameter("subCommand")?.let { SystemSend(it) }
            else -> null
        }
    }

    companion object {
        const val SCHEME = "leaphost"
    }
}
