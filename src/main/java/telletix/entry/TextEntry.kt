/*
 * Draws a chat text message inside a MessageBubble, picking the text color by direction and
 * exposing the plain text to accessibility.
 */
package telletix.entry

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import app.ui.scaffold.AutoLinkText
import chat.attachment.MessageBubble
import smi.ui.theme.AppTheme

@Composable
internal fun TextEntry(isLocal: Boolean, isHighlighted: Boolean, text: String) {
  val semantics =
    remember(text) {
      fun SemanticsPropertyReceiver.() {
        this.text = AnnotatedString(text)
      }
    }
  MessageBubble(
    modifier = Modifier.semantics(mergeDescendants = false, properties = semantics),
    isLocal = isLocal,
    isHighlighted = isHighlighted
  ) {
    // Local messages take the outbound color and all others the inbound one.
    val contentColor =
      if (isLocal) {
        AppTheme.colors.outboundText
      } else {
        AppTheme.colors.inboundText
      }
    AutoLinkText(text = text, color = contentColor, textStyle = MaterialTheme.typography.bodyMedium)
  }
}
