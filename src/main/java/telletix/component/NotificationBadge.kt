/*
 * Draws a clickable badge button with an icon, followed by an animated ellipsis or a message label
 * chosen by the badge state. NotificationBadge turns None into hidden, picks the content for the
 * other states, and passes both to the private container. The container draws nothing when hidden
 * and styles the button from the inbound bubble colors.
 */
package telletix.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.chat.extensions.tintColorWith
import chat.attachment.AnimatedEllipsis
import chat.attachment.defaultInboundColors
import app.chat.ui.ChatStrings
import smi.ui.theme.DimenTokens
import smi.ui.theme.appColors
import smi.ui.theme.appIcons

@Composable
fun NotificationBadge(
    visible: Boolean,
    notificationBadgeState: NotificationBadgeState,
    onClick: () -> Unit
) {
    // Visibility is forced off for None, so the badge stays hidden for None even when the caller
    // passes visible as true.
    NotificationBadgeContainer(
        visible = visible && notificationBadgeState != NotificationBadgeState.None,
        onClick = onClick
    ) {
        // Typing shows the ellipsis and Message shows the text, while the empty else covers None,
        // which never gets here because the container is hidden for it.
        when (notificationBadgeState) {
            NotificationBadgeState.Typing -> AnimatedEllipsis()
            NotificationBadgeState.Message,
                -> Text(text = stringResource(ChatStrings.messageBadgeText))

            else -> {}
        }
    }
}

@Composable
private fun NotificationBadgeContainer(
    visible: Boolean,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // When the badge is hidden, the content lambda is never invoked, so the ellipsis animation is
    // not composed.
    if (visible) {
        Box(
            modifier = Modifier.padding(DimenTokens.Spacing.standard),
            contentAlignment = Alignment.TopStart
        ) {
            // One color set feeds both the button colors and its outline, so the fill and the
            // border stay matched.
            val bubbleColors = defaultInboundColors(
                contentColor = MaterialTheme.appColors.telleTix.badgeContent
            )
            Button(
                onClick = onClick,
                modifier = Modifier.padding(
                    start = DimenTokens.Badge.startPadding,
                    top = DimenTokens.Badge.topPadding
                ),
                colors = bubbleColors.asButtonColors,
                border = BorderStroke(
                    DimenTokens.Border.width,
                    bubbleColors.containerOutlineColor
                )
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(
                        space = DimenTokens.Spacing.standard,
                        alignment = Alignment.CenterHorizontally
                    ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = MaterialTheme.appIcons.badgeIcon(),
                        contentDescription = stringResource(ChatStrings.badgeIconDescription),
                        tint = tintColorWith(
                            MaterialTheme.appColors.telleTix.badgeContent,
                            MaterialTheme.appIcons.badgeIcon()
                        )
                    )
                    content()
                }
            }
        }
    }
}
