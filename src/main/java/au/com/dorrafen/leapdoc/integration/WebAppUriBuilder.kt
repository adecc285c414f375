/*
 * Extends the host client to add host, region, environment, trust and session id query parameters
 * to a web app URI.
 */
package au.com.dorrafen.leapdoc.integration

import android.net.Uri

import app.push.UserManager

class WebAppUriBuilder(callback: (event: HostEvent?) -> Unit) : LeapHostClient(callback) {

    fun buildWebUri(uri: Uri): Uri? {
        // An UnsupportedOperationException while building gives null instead of a URI; a missing
        // environment falls back to "test".
        return try {
            uri.buildUpon()
                .appendQueryParameter("host", "web")
                .appendQueryParameter("region", UserManager.region)
                .appendQueryParameter("env", UserManager.getSessionData().oauthData.environment ?: "test")
                .appendQueryParameter("trustedApp", "false")
                .appendQueryParameter("appSessionId", appSessionId)
                .build()
        } catch (e: UnsupportedOperationException) {
            null
        }
    }

}
