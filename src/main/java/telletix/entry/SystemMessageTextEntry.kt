/*
 * Renders a centered system message line, with an optional detail line beneath it, followed by an
 * attachment spacer. The inner column carries the padding, spacing and centering, while the outer
 * column keeps the spacer outside that padding.
 */
package telletix.entry

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import chat.attachment.AttachmentSpacer
import smi.ui.theme.AppTheme
import smi.ui.theme.DimenTokens.SpacingScale

@Composable
public fun SystemMessageTextEntry(
  text: String,
  detail: String? = null,
) {
  Column(Modifier.fillMaxWidth()) {
    Column(
      Modifier
        .fillMaxWidth()
        .padding(horizontal = SpacingScale.dp64, vertical = SpacingScale.dp8),
      verticalArrangement = Arrangement.spacedBy(SpacingScale.dp8, Alignment.CenterVertically),
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      SystemText(text = text)
      // A null detail renders a single line, but an empty string still renders a second, blank
      // Text.
      if (detail != null) {
        SystemText(text = detail)
      }
    }
    AttachmentSpacer()
  }
}

@Composable
private fun SystemText(text: String) {
  Text(
    text = text,
    color = AppTheme.colors.text.copy(alpha = 1.0f),
    style = MaterialTheme.typography.bodySmall,
    textAlign = TextAlign.Center,
  )
}
