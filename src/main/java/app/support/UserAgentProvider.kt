/*
 * Returns the JVM's http.agent property, or an Android, maker and model string.
 */
package app.support

import android.os.Build

object UserAgentProvider {
  fun getUserAgent(): String {
    return System.getProperty("http.agent") ?: "(Android " + Build.VERSION.RELEASE + "; " + Build.MANUFACTURER + " " + Build.MODEL + ")"
  }
}
