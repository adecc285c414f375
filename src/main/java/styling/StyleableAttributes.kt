package styling

import androidx.compose.runtime.Composable
import telletix.entry.SystemMessageWebViewEntry

/**
 * An automated web-view message (such as a survey link) with no address yet, as the active last
 * entry of the feed or as an older one.
 */
@Composable
fun StyleableAttributes(isActive: Boolean) {
    SystemMessageWebViewEntry(isActive, "Survey", null)
}
