package app.telletix

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.chat.extensions.tintColorWith
import app.chat.ui.ChatStrings
import smi.ui.theme.chatColors
import smi.ui.theme.chatIcons

/**
 * Composable lambdas used by the chat feed screen.
 */
internal object TelleTixComposables {

    /**
     * Chat feed icon tinted with the themed chat feed icon color.
     */
    val content: @Composable () -> Unit = {
        Icon(
            MaterialTheme.chatIcons.telleTixIcon,
            stringResource(ChatStrings.telleTixIconContentDescription),
            tint = MaterialTheme.chatColors.telleTix.iconColor.tintColorWith(MaterialTheme.chatIcons.telleTixIcon)
        )
    }
}
