package au.com.dorrafen.leapdoc.integration

/**
 * HostEvent asking the app to open a link outside the WebView.
 */
data class OpenUrlEvent(val url: String) : HostEvent
