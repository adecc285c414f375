/*
 * Renders a typing-indicator row: the avatars of who is typing, a "+" circle when more than three
 * group participants type, then animated dots. Accessibility sees the row as one node whose
 * description names the single typist or joins the group's participant names, and that node is
 * placed last in traversal. A null item gives a row with no items and an empty description.
 */
package telletix.entry

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.traversalIndex
import app.chat.extensions.EMPTY_STRING
import app.chat.extensions.roleType
import app.chat.extensions.joinDisplayNames
import app.ui.scaffold.ParticipantAvatar
import chat.attachment.AnimatedEllipsis
import messaging.feed.TelleTixItem
import app.chat.ui.ChatStrings
import smi.ui.theme.AppTheme
import smi.ui.theme.DimenTokens.BorderWidths
import smi.ui.theme.DimenTokens.SizeScale
import smi.ui.theme.DimenTokens.SpacingScale

@Composable
public fun TypingEntry(typing: TelleTixItem.TypingIndicator?) {
  val indicatorDescription =
    when (typing?.isGroup) {
      true -> stringResource(ChatStrings.TypingGroup, typing.participants.joinDisplayNames())
      false -> stringResource(ChatStrings.TypingSingle, typing.senderDisplayName)
      null -> String.EMPTY_STRING
    }
  val semantics =
    remember(indicatorDescription) {
      fun SemanticsPropertyReceiver.() {
        stateDescription = indicatorDescription
        contentDescription = indicatorDescription
        // Float.MAX_VALUE orders this node after its siblings when accessibility services traverse
        // the screen.
        traversalIndex = Float.MAX_VALUE
      }
    }
  LazyRow(
    modifier =
      Modifier.clearAndSetSemantics(semantics).fillMaxWidth().padding(
        vertical = if (typing?.isGroup == true) SpacingScale.dp4 else BorderWidths.dp1,
      ),
    horizontalArrangement = Arrangement.spacedBy(SpacingScale.dp4),
    verticalAlignment = Alignment.Bottom,
  ) {
    if (typing?.isGroup == true) {
      // group is typing smart-cast to non-null. With five participants, coerceIn gives three items
      // (indices 0–2), and getOrNull draws nothing for any absent index.
      val group = typing
      // At most three avatars are shown.
      items(group.participants.size.coerceIn(0, 3)) { index ->
        val person = group.participants.getOrNull(index)
        if (person != null) {
          ParticipantAvatar(person.displayName, person.roleType())
        }
      }
      // The "+" circle appears only above three, so exactly three participants show three avatars
      // and no circle.
      if (group.participants.size > 3) {
        item {
          Box(
            modifier =
              Modifier.size(SizeScale.dp30)
                .clip(CircleShape)
                .background(color = AppTheme.colors.avatarPalette.other)
                .border(width = BorderWidths.dp1, color = AppTheme.colors.strokePrimary, shape = CircleShape),
            contentAlignment = Alignment.Center,
          ) {
            // The circle shows a bare "+", not a count of the extra typists.
            Text(
              text = "+",
              style = MaterialTheme.typography.bodySmall,
              color = LocalContentColor.current,
            )
          }
        }
      }
    } else if (typing != null) {
      // A non-group item shows only the first participant's avatar, and an empty participant list
      // leaves just the dots.
      typing.participants.firstOrNull()?.let { person ->
        item {
          ParticipantAvatar(person.displayName, person.roleType())
        }
      }
    }
    // The dots always come after the avatars and any "+" circle.
    if (typing != null) {
      item {
        AnimatedEllipsis()
      }
    }
  }
}
