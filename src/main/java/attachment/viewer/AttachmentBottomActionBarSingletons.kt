/*
 * Holds the composable lambdas for the attachment viewer's bottom action bar icons and save
 * button. They are stored as properties of one object, so every read returns the same lambda
 * instance rather than a new one each recomposition. Each icon lambda resolves its image from the
 * theme icons and its content description from ChatStrings. Its tint comes from tintColorWith,
 * given the action bar icon color and that same icon. The save button wraps the save icon in an
 * IconButton whose click handler is supplied by its PermissionGateScope receiver.
 */
package attachment.viewer

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.chat.ui.ChatStrings
import smi.ui.theme.appColors
import smi.ui.theme.appIcons
import app.ui.scaffold.PermissionGateScope
import app.chat.extensions.tintColorWith

internal object AttachmentBottomActionBarSingletons {
    /**
     * The icon passed to Icon and to tintColorWith must stay the same, so the tint is worked out
     * for the image actually drawn.
     */
    val leadingActionIconContent: @Composable () -> Unit = {
            Icon(
                MaterialTheme.appIcons.leadingActionIcon,
                stringResource(ChatStrings.leadingActionDescription),
                tint = tintColorWith(
                    MaterialTheme.appColors.actionBar.iconColor,
                    MaterialTheme.appIcons.leadingActionIcon
                )
            )
    }

    /**
     * Also used as the IconButton content in saveFileButtonContent, so a change here alters that
     * button too.
     */
    val saveFileIconContent: @Composable () -> Unit = {
            Icon(
                MaterialTheme.appIcons.saveFileIcon,
                stringResource(ChatStrings.saveFileDescription),
                tint = tintColorWith(
                    MaterialTheme.appColors.actionBar.iconColor,
                    MaterialTheme.appIcons.saveFileIcon
                )
            )
    }

    /**
     * onClick comes from the PermissionGateScope receiver, so the click handler is whatever the
     * scope that invokes this supplies.
     */
    val saveFileButtonContent: @Composable PermissionGateScope.() -> Unit = {
            IconButton(onClick = onClick, content = saveFileIconContent)
    }

    /**
     * Same pattern as the leading icon, using the trailing icon and its own description string.
     */
    val trailingActionIconContent: @Composable () -> Unit = {
            Icon(
                MaterialTheme.appIcons.trailingActionIcon,
                stringResource(ChatStrings.trailingActionDescription),
                tint = tintColorWith(
                    MaterialTheme.appColors.actionBar.iconColor,
                    MaterialTheme.appIcons.trailingActionIcon
                )
            )
    }
}
