/*
 * Builds a shared screen layout: a Material 3 Scaffold with a one-line heading title, an optional
 * back button, caller-supplied top bar actions and a snackbar host. ScreenScaffold turns a string
 * resource into text and passes every argument on to TitledScreenScaffold. TitledScreenScaffold
 * makes one showSnackBar callback and gives it to both the top bar actions and the content, so
 * either can post a message. Each call goes through handleSnackBar, and the Job it returns is kept
 * in remembered state so the next call can cancel it.
 */
package app.ui.scaffold

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import au.com.dorrafen.R
import app.chat.extensions.tintColorWith
import smi.ui.theme.appColors
import smi.ui.theme.appIcons
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Composable
fun ScreenScaffold(
    titleRes: Int,
    onBack: () -> Unit,
    icon: Painter? = MaterialTheme.appIcons.back,
    topBar: @Composable RowScope.(showSnackBar: (String) -> Unit) -> Unit = {},
    containerColor: Color = MaterialTheme.appColors.screen.background,
    content: @Composable PaddingValues.(showSnackBar: (String) -> Unit) -> Unit
) {
    // stringResource is read during composition, so the title follows configuration changes such
    // as a new locale.
    TitledScreenScaffold(stringResource(titleRes), onBack, icon, topBar, containerColor, content)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TitledScreenScaffold(
    title: String,
    onBack: () -> Unit,
    icon: Painter? = MaterialTheme.appIcons.back,
    topBar: @Composable RowScope.(showSnackBar: (String) -> Unit) -> Unit = {},
    containerColor: Color = MaterialTheme.appColors.screen.background,
    content: @Composable PaddingValues.(showSnackBar: (String) -> Unit) -> Unit
) {
    // The host state and the Job are remembered so they survive recomposition; without remember, a
    // recomposition would drop the visible snackbar and lose the Job that the next message needs
    // to cancel.
    val snackBarHostState = remember { SnackbarHostState() }
    // Snackbar coroutines run in a scope that is cancelled when this composable leaves
    // composition.
    val snackBarScope = rememberCoroutineScope()
    var snackBarJob by remember { mutableStateOf<Job?>(null) }
    val focusManager = LocalFocusManager.current
    // Each call stores the Job it gets back. For example, calling it with "A" and then "B" cancels
    // A's coroutine before B's is launched, so B appears at once.
    val showSnackBar: (String) -> Unit = { snackBarText ->
        snackBarJob = handleSnackBar(snackBarText, snackBarHostState, snackBarScope, snackBarJob)
    }
    Scaffold(
        // Tapping anywhere on the screen clears the current focus.
        modifier = Modifier
            .pointerInput(Unit) {
                detectTapGestures(onTap = {
                    focusManager.clearFocus()
                })
            },
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        title,
                        color = MaterialTheme.appColors.topBar.title,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.titleLarge
                    )
                },
                modifier = Modifier.semantics { heading() },
                navigationIcon = {
                    if (icon != null) {
                        // The button is drawn only when icon is non-null. Passing null hides it,
                        // and the scaffold then never calls onBack.
                        IconButton(onClick = onBack) {
                            Icon(
                                painter = icon,
                                contentDescription = stringResource(R.string.navigate_back),
                                tint = MaterialTheme.appColors.topBar.icon.tintColorWith(icon)
                            )
                        }
                    }
                },
                actions = {
                    topBar(showSnackBar)
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = MaterialTheme.appColors.topBar.background
                )
            )
        },
        snackbarHost = { SnackbarHost(snackBarHostState) },
        containerColor = containerColor
    ) { padding -> content(padding, showSnackBar) }
}

// Cancels the previous snack bar job and shows the new message.
private fun handleSnackBar(
    snackBarText: String,
    snackBarHostState: SnackbarHostState,
    scope: CoroutineScope,
    job: Job?
): Job {
    // SnackbarHostState shows one snackbar at a time and makes later calls wait. Cancelling the
    // suspended showSnackbar dismisses the current snackbar, so a new message replaces it instead
    // of waiting in line.
    job?.cancel()
    // launch returns at once. The Job it returns is the handle the caller keeps for the next
    // cancellation.
    return scope.launch {
        // showSnackbar suspends until the snackbar times out, is dismissed or is cancelled.
        snackBarHostState.showSnackbar(snackBarText)
    }
}
