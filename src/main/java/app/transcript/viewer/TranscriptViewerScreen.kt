/*
 * Shows a chat transcript file that a view model fetches, with save and share actions and a
 * confirmation before leaving. TranscriptViewerRoute builds the view model, collects its Result as
 * state, starts the fetch once, and passes the state and the save and share callbacks to
 * TranscriptViewerScreen. The screen owns no file state. It switches on the Result to show a
 * loader, the file viewer with an action bar, or an empty message. Back presses and the top bar's
 * back button both toggle a local flag that swaps the content for a dialog, and only confirming
 * that dialog calls onBack.
 */
package app.transcript.viewer

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.api.data
import com.salesforce.android.smi.ui.internal.navigation.TelleTixDestination
import app.chat.ui.ChatStrings
import ui.inapp.SMIGlobalState
import smi.ui.theme.Dimens as Dimensions
import smi.ui.theme.appTheme
import app.ui.scaffold.ActionIconButton
import app.ui.scaffold.LeaveScreenDialog as ConfirmationDialog
import app.ui.scaffold.LeaveScreenDialogColors as ConfirmationDialogColors
import app.ui.scaffold.LoadingIndicator
import app.ui.scaffold.ScreenScaffold
import java.io.File
import app.chat.extensions.saveMedia
import app.chat.extensions.shareFile
import kotlinx.coroutines.launch
import attachment.viewer.FileViewer

/**
 * Wires the view model and platform actions into the screen. By default, onBack pops the back
 * stack through globalState.
 */
@Composable
internal fun TranscriptViewerRoute(
    globalState: SMIGlobalState,
    onBack: () -> Unit = { globalState.navigateTo(TelleTixDestination.PopBackStack) },
    viewModel: TranscriptViewerViewModel =
        viewModel(
            factory = object : ViewModelProvider.Factory {
                // The cast is needed because create is generic. It ignores modelClass and always
                // returns a TranscriptViewerViewModel built with globalState, so this factory fits
                // only that type.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    TranscriptViewerViewModel(globalState) as T
            }
        )
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Collection pauses while the lifecycle is below started, and each new Result recomposes the
    // screen.
    val transcript by viewModel.result.collectAsStateWithLifecycle()
    val title = stringResource(ChatStrings.transcript)

    // Keyed on Unit, this runs once when the route enters composition. Recomposition does not
    // fetch again, but leaving and re-entering composition does. The localized title is passed
    // into the retrieval.
    LaunchedEffect(Unit) { viewModel.retrieveTranscript(context, title) }

    // Saving is launched in the remembered scope, so it is cancelled if the route leaves
    // composition. Sharing is called directly on the click.
    TranscriptViewerScreen(
        transcript = transcript,
        title = title,
        onBack = onBack,
        saveFile = { file -> scope.launch { saveMedia(context, file) } },
        shareFile = { file, name -> shareFile(context, file, name) }
    )
}

/**
 * Takes only a Result and callbacks, so it can be driven with a fixed state such as Result.Loading
 * without a view model.
 */
@Composable
internal fun TranscriptViewerScreen(
    transcript: Result<File>,
    title: String = stringResource(ChatStrings.transcript),
    onBack: () -> Unit,
    saveFile: (File) -> Unit,
    shareFile: (File, String) -> Unit
) {
    // This flag is held with remember, so it resets to false after a configuration change.
    var showDialog by remember { mutableStateOf(false) }
    val screenTitle = stringResource(ChatStrings.transcript)
    val shareText = stringResource(ChatStrings.share)

    // Back presses toggle the leave confirmation instead of leaving right away
    BackHandler(enabled = true) { showDialog = !showDialog }

    // The top bar's back action toggles the dialog the same way the system back press does, so
    // neither one leaves directly.
    ScreenScaffold(
        titleRes = ChatStrings.transcript,
        onBack = { showDialog = !showDialog },
        containerColor = MaterialTheme.appTheme.transcriptColors.background
    ) { showSnackBar ->
        val innerPadding = this
        when (showDialog) {
            // The dialog replaces the content rather than overlaying it. Confirm calls onBack, and
            // dismiss clears the flag so the content returns.
            true -> ConfirmationDialog(
                Modifier.padding(innerPadding),
                stringResource(ChatStrings.leaveTitle),
                stringResource(ChatStrings.leaveMessage),
                stringResource(ChatStrings.leaveConfirm),
                stringResource(ChatStrings.leaveDismiss),
                onBack,
                { showDialog = false },
                ConfirmationDialogColors(
                    MaterialTheme.appTheme.transcriptColors.background,
                    MaterialTheme.appTheme.transcriptColors.text,
                    MaterialTheme.appTheme.transcriptColors.surface,
                    MaterialTheme.appTheme.transcriptColors.onSurface,
                    MaterialTheme.appTheme.transcriptColors.outline,
                    MaterialTheme.appTheme.transcriptColors.primary,
                    MaterialTheme.appTheme.transcriptColors.secondary,
                    MaterialTheme.appTheme.transcriptColors.onPrimary
                )
            )
            // Loading sits at the top, a loaded file at the bottom so the action bar rests at the
            // screen's foot, and the empty or error text in the centre.
            false -> Column(
                modifier = Modifier.fillMaxSize().padding(innerPadding).semantics { paneTitle = screenTitle },
                verticalArrangement = when (transcript) {
                    is Result.Loading -> Arrangement.Top
                    is Result.Success -> Arrangement.Bottom
                    else -> Arrangement.Center
                },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                when (transcript) {
                    Result.Loading -> {
                        val loadingText = stringResource(ChatStrings.loading)
                        LoadingIndicator(
                            Modifier.padding(Dimensions.Padding.content)
                                .semantics { contentDescription = loadingText },
                            MaterialTheme.appTheme.transcriptColors.progressIndicator,
                            MaterialTheme.appTheme.transcriptColors.progressTrack
                        )
                    }
                    is Result.Success -> {
                        // weight(1f) gives the viewer all the height left over after the Row,
                        // which keeps the action bar below it.
                        FileViewer(modifier = Modifier.weight(1f), file = transcript.data, title = title)
                        Row(
                            modifier = Modifier.fillMaxWidth()
                                .background(MaterialTheme.appTheme.colors.actionBarBackground),
                            horizontalArrangement = Arrangement.SpaceEvenly,
                            verticalAlignment = Alignment.Top
                        ) {
                            val saveHint = stringResource(ChatStrings.saveHint)
                            val savedText = stringResource(ChatStrings.saved)
                            // The second lambda only shows the save hint. The third starts the
                            // save and then shows the saved message. The message appears as soon
                            // as saveFile returns, which for the route means once the coroutine is
                            // launched.
                            ActionIconButton(
                                null,
                                { showSnackBar(saveHint) },
                                {
                                    saveFile(transcript.data)
                                    showSnackBar(savedText)
                                }
                            ) {
                                Icon(imageVector = Icons.Default.Download, contentDescription = null)
                            }
                            // The localized share string is passed as the second argument of
                            // shareFile, whatever the file is called.
                            IconButton(onClick = { shareFile(transcript.data, shareText) }) {
                                Icon(imageVector = Icons.Default.Share, contentDescription = null)
                            }
                        }
                    }
                    // Empty and Error show the same message, and the error's details are not
                    // displayed.
                    Result.Empty, is Result.Error -> Text(
                        text = stringResource(ChatStrings.empty),
                        color = MaterialTheme.appTheme.transcriptColors.text,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}
