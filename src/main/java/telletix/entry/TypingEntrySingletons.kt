/*
 * Holds the composable lambdas for a typing indicator as fixed object properties, so the same
 * lambda instances are reused on every recomposition. The typing bubble places the animated
 * ellipsis in a non-local MessageBubble, with a test tag and start padding.
 */
package telletix.entry

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import chat.attachment.AnimatedEllipsis
import chat.attachment.MessageBubble
import app.ui.scaffold.ParticipantMoreAvatar
import smi.ui.theme.DimenTokens
import smi.ui.theme.DimenTokens.SpacingScale

/** Singleton composable lambdas for [TypingEntry]. */
internal object TypingEntrySingletons {
    /**
     * Takes a LazyItemScope receiver so it can serve directly as a lazy-list item body.
     */
    val itemContent: @Composable LazyItemScope.() -> Unit = {
        ParticipantMoreAvatar()
    }
    /** Animated ellipsis dots shown inside the typing bubble. */
    val spacerContent: @Composable () -> Unit = {
        AnimatedEllipsis()
    }
    /** Typing bubble showing [spacerContent]. */
    val typingAnimationContent: @Composable LazyItemScope.() -> Unit = {
        MessageBubble(
            modifier = Modifier
                .testTag("TYPING_ANIMATION")
                .padding(start = SpacingScale.dp4),
            isLocal = false,
            content = spacerContent
        )
    }
}
