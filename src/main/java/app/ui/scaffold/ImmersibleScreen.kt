/*
 * Shows one piece of content either inside a titled scaffold or in a full-screen dialog,
 * cross-fading between the two. A single remembered boolean picks the mode: false shows the
 * scaffold and true shows the dialog. The content receives an ImmersibleScreenScope holding the
 * current flag, a toggle and a snackbar callback, so it can switch modes itself.
 */
package app.ui.scaffold

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.chat.extensions.configureDialogWindow
import app.chat.extensions.subtleClickable
import smi.ui.theme.appTheme

@Composable
@Suppress("FunctionName")
private fun DefaultScreen(
    modifier: Modifier,
    title: String,
    onBack: () -> Unit,
    onClose: () -> Unit,
    content: @Composable (showSnackBar: (String) -> Unit) -> Unit,
) = TitledScreenScaffold(
    title = title,
    onBack = onClose,
) { showSnackBar ->
    val innerPadding = this
    Column(
        modifier
            .subtleClickable(onBack)
            .padding(innerPadding)
            .fillMaxSize()
    ) {
        content(showSnackBar)
    }
}

@Composable
fun ImmersibleScreen(
    modifier: Modifier = Modifier,
    titleId: Int,
    onClose: () -> Unit,
    content: @Composable ImmersibleScreenScope.() -> Unit,
    visible: Boolean = false
) {
    // Keyed on visible, so passing a new visible argument resets the mode; otherwise toggles
    // survive recomposition.
    val visibleState: MutableState<Boolean> = remember(visible) { mutableStateOf(visible) }

    var visible by visibleState

    // The two conditions are negations of each other, so only one mode is targeted at a time,
    // though both may be composed while the fade runs.
    AnimatedVisibility(!visible, enter = fadeIn(), exit = fadeOut()) {
        val onBack = remember(visibleState) {
            { visible = true }
        }
        DefaultScreen(modifier, stringResource(titleId), onBack, onClose) {
            val toggle = remember(visibleState) {
                { visible = !visible }
            }
            content(ImmersibleScreenScope(visible, toggle, it))
        }
    }

    AnimatedVisibility(visible, enter = fadeIn(), exit = fadeOut()) {
        // Dismissing the dialog, or the box's subtleClickable, sets the flag to false and returns
        // to the scaffold.
        ImmersiveDialog(modifier, { visible = false }) {
            val toggle = remember(visibleState) {
                { visible = !visible }
            }
            // Dialog mode has no scaffold, so snackbar requests from the content are ignored here.
            content(ImmersibleScreenScope(visible, toggle, {}))
        }
    }
}

@Composable
@Suppress("FunctionName")
private fun ImmersiveDialog(
    modifier: Modifier,
    onClose: () -> Unit,
    content: @Composable () -> Unit
) {
    Dialog(
        onDismissRequest = onClose,
        DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false),
    ) {
        val v = LocalView.current
        // Runs inside the dialog's content, so it receives the view belonging to the dialog.
        configureDialogWindow(v)
        Box(
            modifier.fillMaxSize().subtleClickable(onClose)
        ) { content() }
    }
}
