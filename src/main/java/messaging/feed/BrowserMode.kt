package messaging.feed

/**
 * Enum class to determine the browser mode.
 */
enum class BrowserMode { ExternalBrowser, InlineBrowser }
