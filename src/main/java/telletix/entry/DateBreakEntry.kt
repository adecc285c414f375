package telletix.entry

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.chat.ui.RelativeTimeFormatter
import chat.attachment.PageBreak
import au.com.dorrafen.R
import smi.ui.theme.appTheme

/**
 * A date/time separator between message groups in the chat feed.
 *
 * @param timestamp Millisecond timestamp to display.
 * @param useTimestamp Selects [RelativeTimeFormatter.formatTimestamp] when `true`,
 *   otherwise [RelativeTimeFormatter.formatTime].
 * @param header Optional composable slot rendered, together with a label, above the timestamp.
 */
@Composable
internal fun DateBreakEntry(timestamp: Long, useTimestamp: Boolean = true, header: @Composable (() -> Unit)? = null) {
    PageBreak {
        // The label appears only alongside a header; without one, only the timestamp is drawn.
        if (header != null) {
            header()
            // Alpha is forced to 1.0 so the text is fully opaque, whatever alpha the theme color
            // has.
            Text(
                text = stringResource(R.string.page_break_label),
                color = MaterialTheme.appTheme.colors.pageBreakText.copy(alpha = 1.0f),
                style = MaterialTheme.typography.bodySmall
            )
        }
        // The timestamp is always drawn last, below any header and label.
        Text(
            text = if (useTimestamp) {
                RelativeTimeFormatter.formatTimestamp(timestamp)
            } else {
                RelativeTimeFormatter.formatTime(timestamp)
            },
            color = MaterialTheme.appTheme.colors.pageBreakText.copy(alpha = 1.0f),
            style = MaterialTheme.typography.bodySmall
        )
    }
}
