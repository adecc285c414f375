/*
 * Shows a participant added or removed notice as a row of the participant's avatar and a localized
 * sentence naming them. The row is passed as content to DateBreakEntry, with testTag as its
 * timestamp and false as its second argument.
 */
package telletix.entry

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import app.ui.scaffold.ParticipantAvatar
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation
import app.chat.extensions.RoleType
import app.chat.ui.ChatStrings
import smi.ui.theme.DimenTokens
import smi.ui.theme.AppTheme

@Composable
internal fun ParticipantChangedEntry(
    testTag: Long,
    name: String,
    roleType: RoleType,
    operation: ParticipantChangedOperation
) {
    DateBreakEntry(timestamp = testTag, false) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(DimenTokens.HalfSpacing.RowSpacing)
        ) {
            // The avatar size is the value of the dp20 border-width token.
            ParticipantAvatar(name = name, roleType = roleType, size = DimenTokens.BorderWidths.dp20.value)
            Text(
                text = when (operation) {
                    // Only Add picks the added string; any other operation value falls through to
                    // the removed string, and both are formatted with the name.
                    ParticipantChangedOperation.Add -> stringResource(ChatStrings.participantAdded, name)
                    else -> stringResource(ChatStrings.participantRemoved, name)
                },
                color = AppTheme.colors.onSurface.copy(alpha = 1.0f),
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
