package telletix.entry

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.chat.ui.ChatStrings

/**
 * An entry the feed cannot draw: a bubble on the entry's side saying the message is not supported.
 */
@Composable
internal fun UnsupportedEntry(isLocal: Boolean) {
    TextEntry(isLocal, false, stringResource(ChatStrings.UNKNOWN_MESSAGE))
}
