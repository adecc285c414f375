/*
 * Delegates a system web-view message to RichLinkEntry, passing false first.
 */
package telletix.entry

import androidx.compose.runtime.Composable
import java.net.URL

@Composable
public fun SystemMessageWebViewEntry(enabled: Boolean, title: String, url: URL?) {
  RichLinkEntry(false, enabled, title, url)
}
