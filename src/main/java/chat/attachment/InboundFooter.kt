/*
 * Draws the footer line under an incoming message. It shows the sender name, a middle-dot
 * separator and the formatted time in one row of small, subtle text. The time is formatted once
 * and used both as visible text and as the row's spoken description. The visible flag is passed to
 * showIfFlag together with the start-padding block.
 */
package chat.attachment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.chat.extensions.showIfFlag
import app.chat.ui.RelativeTimeFormatter
import au.com.dorrafen.R
import smi.ui.theme.DimenTokens
import smi.ui.theme.chatColors

@Composable
internal fun InboundFooter(
    name: String,
    timestamp: Long,
    visible: Boolean = true,
) {
    // The time is formatted once so that the visible time and the accessibility description always
    // match.
    val time = RelativeTimeFormatter.formatTime(timestamp)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .showIfFlag(flag = visible) {
                // The start inset is the sum of the two dimension tokens.
                Modifier.padding(start = DimenTokens.LargeSizes.dp32 + DimenTokens.SpacingScale.dp8)
            }.semantics(mergeDescendants = false) {
                // Only the time becomes the row's description. mergeDescendants = false keeps the
                // three texts as separate semantics nodes.
                contentDescription = time
            },
        horizontalArrangement = Arrangement.spacedBy(DimenTokens.SpacingScale.dp4, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        FooterText(text = name)
        FooterText(text = stringResource(R.string.separator_middle_dot))
        FooterText(text = time)
    }
}

/**
 * One shared style for all three pieces, so the name, separator and time keep the same subtle
 * colour and small body type.
 */
@Composable
private fun FooterText(
    text: String,
    modifier: Modifier = Modifier,
) {
    Text(
        modifier = modifier,
        text = text,
        color = MaterialTheme.chatColors.content.subtle,
        style = MaterialTheme.typography.bodySmall,
    )
}
