/*
 * Turns a pending correspondence action, held in a view-model state, into Compose dialogs and side
 * effects. CorrespondenceActionLoadingView draws a blocking spinner or an error alert and reports
 * whether it did so. CorrespondenceActionView dispatches on the concrete action state type to open
 * items, edit in Office, pick folders, share, export, print or show details, and then calls back
 * into the state through callbacks such as onFinish, onDocumentOpen or onActionViewClose. The
 * folder picker result is parked in remembered state and handed to the picker's onSelect or
 * onDismiss on a later composition.
 */
package au.com.dorrafen.compose.ui.matter.correspondence

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.DialogProperties
import app.activity.ModifiedDocument
import app.calls.AutoTimeManager
import app.contracts.DocumentFolderContract
import app.docs.util.findAppCompatActivity
import app.navigation.IntentNavigator
import app.ui.shared.showLoadingDialog
import app.ui.shared.PromptDialog
import shared.StateAlertDialog
import au.com.dorrafen.compose.domain.viewmodel.correspondence.CorrespondenceActionUiState
import au.com.dorrafen.compose.domain.viewmodel.correspondence.CorrespondenceActionsState
import au.com.dorrafen.compose.domain.viewmodel.correspondence.CorrespondenceCurrentFolder
import au.com.dorrafen.compose.domain.viewmodel.correspondence.DocumentViewModel
import au.com.dorrafen.compose.domain.viewmodel.correspondence.ExportDocumentUiState
import au.com.dorrafen.compose.domain.viewmodel.correspondence.FolderPickerUiState
import au.com.dorrafen.compose.domain.viewmodel.correspondence.FolderViewModel
import au.com.dorrafen.compose.domain.viewmodel.correspondence.LawConnectActionType
import au.com.dorrafen.compose.domain.viewmodel.correspondence.LawConnectShareUiState
import au.com.dorrafen.compose.domain.viewmodel.correspondence.OpenFolderUiState
import au.com.dorrafen.compose.domain.viewmodel.correspondence.OpenInOfficeUiState
import au.com.dorrafen.compose.domain.viewmodel.correspondence.PrintDocumentUiState
import au.com.dorrafen.compose.domain.viewmodel.correspondence.ShareDocumentUiState
import au.com.dorrafen.compose.domain.viewmodel.correspondence.ShowDocumentInfoUiState
import au.com.dorrafen.compose.domain.viewmodel.correspondence.ViewDocumentUiState
import au.com.dorrafen.docservices.models.correspondence.DocumentFolder
import app.ui.shared.LeapAlertUiState
import app.ui.shared.LeapPromptUiState
import kotlinx.coroutines.launch
import java.io.File

/**
 * Returns true when it has drawn a loading or error dialog. Returns false when there is no action
 * state, when nothing is loading and no error is due, or while an OpenInOfficeUiState is loading.
 */
@Composable
fun CorrespondenceActionLoadingView(
    selectedViewModel: CorrespondenceActionsState,
    onDialogClose: (Boolean) -> Unit
): Boolean {
    val actionState =  selectedViewModel.actionUiState?: return false
    // Loading Dialog UI
    if (actionState.loadingUiState.isLoading) {
        showLoadingDialog(false, onDismissRequest = {})
        // For OpenInOfficeUiState the spinner is still drawn, but false is returned, unlike every
        // other loading state.
        if (actionState.actionUiState is OpenInOfficeUiState) {
            return false
        }
        return true
    }
    val error = actionState.loadingUiState.errorMessage
    // The alert needs showDialog plus at least one of title or body. For example, a title with a
    // null body still shows, with an empty text slot.
    if (actionState.loadingUiState.showDialog && (error?.body != null || error?.title != null)){
        // onDismissRequest does nothing, and the properties turn off both back-press and
        // outside-tap dismissal, so pressing OK, which reports true through onDialogClose, is the
        // only way out.
        AlertDialog(
            onDismissRequest = {  },
            confirmButton = {
                Button(onClick = { onDialogClose(true) }) {
                    Text("OK")
                }
            }, title = {
                actionState.loadingUiState.errorMessage?.title?.run { Text(resolveComposable()) }
            }, text = {
                actionState.loadingUiState.errorMessage?.body?.run { Text(resolveComposable()) }
            },
            properties = DialogProperties(
                false,
                dismissOnClickOutside = false
            ))
        return true
    }
    return false
}

/**
 * Draws nothing unless both a matter entry and an AppCompatActivity reachable from the current
 * context exist.
 */
@Composable
fun CorrespondenceActionView(
    actionState: CorrespondenceActionUiState,
    selectedViewModel: CorrespondenceActionsState,
    onPrint: (name: String, File) -> Unit = {_,_->},
    ) {
    val matter = selectedViewModel.matterEntry ?: return
    val activity = LocalContext.current.findAppCompatActivity() ?: return
    val coroutineScope = rememberCoroutineScope()
    // Holds the result code and picked folder returned by DocumentFolderContract. The launcher
    // callback writes it, and the block below consumes it when it recomposes.
    val openFolderState = remember { mutableStateOf<Pair<Int, DocumentFolder?>?>(null) }
    val openFolder =
        rememberLauncherForActivityResult(contract = DocumentFolderContract()) {
            openFolderState.value = it
        }

    // RESULT_OK with a folder forwards that folder and CorrespondenceCurrentFolder.folder to the
    // picker's onSelect. RESULT_OK with a null folder does nothing. Any other code calls
    // onDismiss. The picker is read from selectedViewModel.actionUiState, not from the actionState
    // parameter.
    openFolderState.value?.apply {
        if (first == Activity.RESULT_OK) {
            val currentFolder = CorrespondenceCurrentFolder.folder
            second?.let { pickedFolder ->
                ((selectedViewModel.actionUiState?.actionUiState as? FolderPickerUiState)?.onSelect)
                    ?.invoke(pickedFolder, currentFolder)
            }
        } else {
            (selectedViewModel.actionUiState?.actionUiState as? FolderPickerUiState)?.onDismiss?.invoke()
        }
        // Reset State
        openFolderState.value = null
    }
    val action = actionState.actionUiState?: return
    when (action) {
        is ViewDocumentUiState -> {
            // Keyed on the action instance, so the open runs once per new action rather than on
            // every recomposition. onDocumentOpen is called only after openItem returns.
            LaunchedEffect(key1 = action, block = {
                CorrespondenceViewBinder.openItem(activity, item = selectedViewModel) {
                }
                action.onDocumentOpen()
            })
        }

        is OpenFolderUiState -> {
            LaunchedEffect(key1 = action, block = {
                CorrespondenceViewBinder.openItem(activity, item = selectedViewModel) {
                }
                action.onFolderOpen()
            })
        }
        is OpenInOfficeUiState -> {
            LaunchedEffect(key1 = action, block = {

                coroutineScope.launch {
                    val matterId = matter.matterId
                    // matterId is force-unwrapped and throws if it is null. A null result means
                    // the edit request succeeded, so only then is a pending AutoTime event
                    // started. onFinish runs whether or not it succeeded.
                    val error = CorrespondenceViewBinder.requestEditDocumentInOffice(action.params, matterId!!) {
                        activity.startActivity(it)
                    }
                    if (error == null) {
                        AutoTimeManager.startPendingEvent(
                            ModifiedDocument(
                                matterId,
                                action.params.documentId,
                                action.params.fileName,
                                action.params.extension
                            )
                        )
                    }
                    action.onFinish()
                }
            })
        }
        is FolderPickerUiState -> {
            // Passes folderData for a FolderViewModel, otherwise documentData for a
            // DocumentViewModel. If neither applies, null is passed as the selected item.
            LaunchedEffect(key1 = action, block = {
                val selectedDocument =
                    (selectedViewModel as? FolderViewModel)?.folderData ?: (selectedViewModel as? DocumentViewModel)?.documentData
                openFolder.launch(Pair(matter, selectedDocument))
            })
        }
        is LeapAlertUiState -> {
            // Alert and prompt dialogs close on back press but not on an outside tap, and they
            // stay for as long as this action state is current.
            StateAlertDialog(
                action,
                DialogProperties(
                    dismissOnBackPress = true,
                    dismissOnClickOutside = false
                )
            )
        }
        is LeapPromptUiState -> {
            PromptDialog(
                action,
                DialogProperties(
                    dismissOnBackPress = true,
                    dismissOnClickOutside = false
                )
            )
        }
        is LawConnectShareUiState -> {
            // A document that is already shared opens the manage-access flow, and any other
            // document opens the share flow. The action view is then closed with true.
            LaunchedEffect(key1 = action, block = {
                IntentNavigator.shareWithLawConnect(
                    activity,
                    matter,
                    arrayListOf(action.document),
                    null,
                    null,
                    action.document.isShared.run {
                        if (this) LawConnectActionType.MANAGE_ACCESS else LawConnectActionType.SHARE
                    }
                )
                selectedViewModel.onActionViewClose(true)
            })
        }
        is ExportDocumentUiState -> {
            // This branch and the three below run directly during composition rather than inside a
            // LaunchedEffect, and each calls onFinish straight after its work.
            CorrespondenceViewBinder.viewFile(activity, action.file, action.mimeType)
            action.onFinish()
        }

        is ShareDocumentUiState -> {
            CorrespondenceViewBinder.shareFile(activity, action.file, action.mimeType)
            action.onFinish()
        }

        is PrintDocumentUiState -> {
            // Printing is delegated to the onPrint callback, which by default does nothing.
            onPrint(action.title, action.file)
            action.onFinish()
        }

        is ShowDocumentInfoUiState -> {
            CorrespondenceViewBinder.showDetails(
                context = activity,
                name = action.name,
                staffFullName = action.staffFullName,
                createdTime = action.createdTime,
                modifiedTime = action.modifiedTime,
                modifiedBy = action.modifiedBy
            )
            action.onFinish()
        }
    }
}
