/*
 * Renders a full-width bar with three centred icon buttons for an attachment: one navigates using
 * the asset's parent entry id, one saves the asset's file to media storage, and one shares it. The
 * save and share helpers read asset?.file only when clicked. When that file is null they just log
 * it, with no snack bar. Saving runs in a composition-bound coroutine and reports success through
 * showSnackBar. A save button in its disabled state reports unavailability instead.
 */
package attachment.viewer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.chat.extensions.saveMedia
import app.chat.extensions.shareFile
import au.com.dorrafen.R
import app.ui.scaffold.ActionIconButton
import app.ui.scaffold.PermissionGateScope
import smi.ui.theme.DimenTokens
import smi.ui.theme.chatTheme
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.ui.internal.navigation.TelleTixDestination
import kotlinx.coroutines.launch
import java.util.logging.Level
import java.util.logging.Logger

private val logger = Logger.getLogger("RenveNorRoute")

@Composable
fun AttachmentBottomActionBar(
    asset: FileAsset?,
    onNavigate: (TelleTixDestination) -> Unit,
    showSnackBar: (String) -> Unit
) {

    // Tied to this composition, so a save still in progress is cancelled once the bar leaves
    // composition.
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current

    // Resolved here because stringResource is composable and cannot be called from inside the
    // click lambdas below.
    val saveUnavailableMessage = stringResource(R.string.save_file_unavailable)
    val fileSavedMessage = stringResource(R.string.file_saved)


    // Does nothing visible when the asset or its file is null; the user gets no snack bar in that
    // case.
    fun saveAssetToMedia() {
        val file = asset?.file
        if (file != null) {
            coroutineScope.launch {
                saveMedia(context, file)
                // Shown only after saveMedia returns, so the message follows the save rather than
                // racing it.
                showSnackBar(fileSavedMessage)
            }
        } else {
            logger.log(Level.INFO, "Cannot save file with entryId: ${asset?.id} to media storage")
        }
    }

    // Runs directly on the click thread with no coroutine, unlike the save path.
    fun shareAsset() {
        val file = asset?.file
        if (file != null) {
            shareFile(context, file)
        } else {
            logger.log(Level.INFO, "Cannot share file with entryId: ${asset?.id}")
        }
    }

    Row(
        modifier = Modifier
            .background(MaterialTheme.chatTheme.colors.bottomBarBackground)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(
            DimenTokens.Spacing.itemSpacing,
            Alignment.CenterHorizontally
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a null asset the destination is built with a null parent entry id.
        IconButton(onClick = {
            onNavigate(TelleTixDestination.TelleTix(asset?.parentEntryId))
        }) {
            AttachmentBottomActionBarSingletons.leadingActionIconContent()
        }
        SaveFileButton(
            onDisabledClick = {
                showSnackBar(saveUnavailableMessage)
            },
            onSaveClick = { saveAssetToMedia() }) {
            // Forwards the PermissionGateScope receiver that ActionIconButton supplies to the
            // shared button content.
            AttachmentBottomActionBarSingletons.saveFileButtonContent(this)
        }
        IconButton(onClick = {
            shareAsset()
        }) {
            AttachmentBottomActionBarSingletons.trailingActionIconContent()
        }
    }
}

@Composable
private fun SaveFileButton(
    onDisabledClick: () -> Unit,
    onSaveClick: () -> Unit,
    content: @Composable PermissionGateScope.() -> Unit
) {
    // Passes null as the first argument and wires the disabled and enabled click handlers in that
    // order.
    ActionIconButton(null, onDisabledClick, onSaveClick, content)
}
