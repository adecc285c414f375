package app.chat.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import app.chat.ui.AnimRes
import java.net.URL
import java.util.Collections
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Launcher for the link on Custom Tabs.
 */
/**
 * Logger for Custom Tab operations.
 */
private val logger = Logger.getLogger("CustomTab")

/**
 * Converts a [URL] to an Android [Uri].
 * This is an extension property on the `URL` class from `java.net`.
 *
 * @return A `Uri` representation of the URL.
 */
private val URL.toUri: Uri
    get() = Uri.parse(this.toString())

/**
 * Launches a URL in a Custom Tab if supported by the browser,
 * otherwise falls back to opening it with a view intent.
 *
 * @param url The URL to be launched.
 */
fun Context.launch(url: URL): Unit? =
    try {
        logger.log(Level.INFO, "Launching url in custom tab: ${url.toUri}")

        // With an empty list, only the default browser is checked; null means no Custom Tabs
        // provider was found.
        val packageName = CustomTabsClient.getPackageName(this, Collections.emptyList())

        val customTabsIntent = CustomTabsIntent.Builder()
            .setShowTitle(true)
            .setUrlBarHidingEnabled(false)
            .setInstantAppsEnabled(true)
            .setStartAnimations(this, AnimRes.closeAnim, 0)
            .setExitAnimations(this, 0, AnimRes.openAnim)
            .build()

        if (packageName != null) {
            // Pinning the package makes the tab open in the detected browser instead of a chooser.
            customTabsIntent.intent.setPackage(packageName)
            customTabsIntent.launchUrl(this, Uri.parse(url.toString()))
        } else {
            // CustomTabs are not supported
            // Fallback to default behaviour
            launchViewIntent(url.toUri)
        }
    } catch (e: Exception) {
        // Any failure while building or launching falls back to a plain view intent.
        logger.log(Level.WARNING, "Failed to launch customTab: ${e.message}")
        // CustomTabs failed to launch
        launchViewIntent(url.toUri)
    }

/**
 * Opens a URI using the standard "ACTION_VIEW" intent.
 * This is used as a fallback when Custom Tabs are not available.
 *
 * @param url The URI to open.
 */
private fun Context.launchViewIntent(url: Uri): Unit? =
    try {
        // This message is also logged when reached from the failure path. A context that is not an
        // Activity is skipped silently, so nothing opens.
        logger.log(Level.INFO, "CustomTab not supported. Opening using default method")
        (this as? Activity)?.startActivity(Intent(Intent.ACTION_VIEW, url))
    } catch (e: Exception) {
        // Failures such as no app handling the URI are logged and swallowed.
        logger.log(Level.WARNING, "Failed to launch default url activity: ${e.message}")
    }
