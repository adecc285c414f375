/*
 * Drives the action sheet for one document folder in a matter. Menu choices become UI state
 * objects describing a picker, prompt, alert or open request, and the UI reads them through
 * actionUiState. Confirming one of those dialogs first resets the state to not-loading, then runs
 * rename, move or delete. Each of these switches to a loading state and calls the document
 * repository with one shared callback, which clears progress on success or shows an error dialog
 * on failure. Moves that leave a collaborative folder wait behind a separate pendingAlertState
 * alert, and correspondenceRepository must be assigned before a delete reaches its emptiness
 * check.
 */
package au.com.dorrafen.compose.domain.viewmodel.correspondence

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.correspondence.DocumentFolder
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.services.network.ServiceCallback
import app.activity.ErrorMessage
import app.activity.LoadingUiState
import app.contactaction.FileUtils
import app.contracts.LeapString
import app.docs.repository.ServiceLocatorMarker
import app.push.UserManager
import app.repository.ActivityRepository
import app.repository.CorrespondenceLoader
import app.repository.DocumentRepository
import app.repository.LeapDesignRepository
import app.repository.WopiDocumentService
import app.support.AppInjection
import app.ui.shared.LeapAlertUiState
import app.ui.shared.LeapPromptUiState
import bottomsheet.menu.BottomSheetActionsMenu
import kotlin.reflect.KClass

class FolderViewModel(
    val folderData: DocumentFolder,
    override val matterEntry: MatterEntry
): ViewModel(), CorrespondenceActionsState {

    /**
     * Taken from the folder name; it is reused as the default rename text and inside the delete
     * messages.
     */
    override val title: String = folderData.folderName
    val subtitle: String? = null
    val tertiaryTitle: String? = null
    /**
     * Backing Compose state for actionUiState, starting as not-loading; every change goes through
     * setActionUiState, so the screen recomposes on each transition.
     */
    private val actionUiStateHolder = mutableStateOf(CorrespondenceActionUiState.notLoadingState())
    /**
     * Holds the collaborative-folder move warning apart from actionUiState; only moveToFolder sets
     * it non-null, and both of that alert's buttons reset it to null.
     */
    override val pendingAlertState: MutableState<LeapAlertUiState?> = mutableStateOf(null)

    override val actionUiState: CorrespondenceActionUiState
        get() = actionUiStateHolder.value

    /**
     * Read only by isFolderEmpty during delete; if it is not assigned by then, access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var correspondenceRepository: CorrespondenceLoader
    /**
     * Built once on first use. Because repositoryClass is fixed to DocumentRepository::class, the
     * first branch runs and builds the repository from the current session's OAuth data.
     */
    val documentRepository: DocumentRepository? by lazy {
        ServiceLocatorMarker()
        // Picks the repository implementation matching the requested type.
        val repositoryClass: KClass<*> = DocumentRepository::class
        when (repositoryClass) {
            DocumentRepository::class -> DocumentRepository(
                UserManager.getSessionData().oauthData,
                AppInjection.getInstance()
            )
            ActivityRepository::class -> ActivityRepository(AppInjection.getInstance()) as DocumentRepository
            WopiDocumentService::class -> WopiDocumentService(AppInjection.getInstance()) as DocumentRepository
            LeapDesignRepository::class -> LeapDesignRepository(AppInjection.getInstance()) as DocumentRepository
            else -> error("RepositoryProviding, Repository not implemented.")
        }
    }

    /**
     * Shared by rename, move and delete: success returns the state to not-loading, and failure
     * replaces the progress state with an error dialog.
     */
    private val defaultDocumentActionCallback =
        object : ServiceCallback<String> {
            override fun onSuccess(result: String) {
                clearActionProgress()
            }

            override fun onException(exception: Exception) {
                showActionError(exception)
            }
        }

    /**
     * The error dialog uses the generic error title and carries the exception; closing it resets
     * the state to not-loading.
     */
    private fun showActionError(exception: Exception) {
        CorrespondenceActionUiState(
            loadingUiState = LoadingUiState(
                isLoading = false,
                errorMessage = ErrorMessage(
                    LeapString.ResourceString(R.string.error),
                    exception
                ),
                showDialog = true,
                onDialogClose = { clearActionProgress() }
            )
        ).also {
            setActionUiState(it)
        }
    }

    private fun showActionProgress() = setActionUiState(CorrespondenceActionUiState.loadingState())

    private fun clearActionProgress() = setActionUiState(CorrespondenceActionUiState.notLoadingState())

    /**
     * isBrief is not used; the menu depends only on whether this is the root collaborative folder.
     */
    override fun getActionsMenus(isBrief: Boolean): Array<BottomSheetActionsMenu.MenuItem> {
        return CorrespondenceActionHandler.getFolderActionsMenu(folderData.isRootCollaboartiveFolder)
    }

    override fun onMenuItemClicked(menu: BottomSheetActionsMenu.MenuItem) {
        onAction(menu.menuId)
    }

    /**
     * Each branch only publishes a UI state for the screen to render, and the real work runs in
     * its callbacks. Ids not listed here are ignored.
     */
    fun onAction(actionId: Int) {
        when(actionId) {
            // The picker hands back both the chosen and the current folder, so moveToFolder can
            // decide whether a warning is needed.
            R.id.menu_document_move -> {
                CorrespondenceActionUiState(
                    LoadingUiState.idleState,
                    actionUiState = FolderPickerUiState(
                        onSelect = { selectedFolder, currentFolder ->
                            clearActionProgress()
                            moveToFolder(selectedFolder, currentFolder)
                        },
                        onDismiss = { clearActionProgress() }
                    )
                ).also { setActionUiState(it) }
            }
            // The prompt is prefilled with the current name; onValidate returns an error message
            // for names with invalid characters and null to accept the input.
            R.id.menu_document_rename -> {
                CorrespondenceActionUiState(
                    LoadingUiState.idleState,
                    actionUiState = LeapPromptUiState(
                        title = LeapString.ResourceString(R.string.correspondence_action_rename),
                        message = null,
                        onConfirm = { newName ->
                            clearActionProgress()
                            rename(newName)
                        },
                        onDismiss = {clearActionProgress() },
                        onValidate = { fileName: String ->
                            if (FileUtils.hasInvalidChars(fileName)) {
                                LeapString.ResourceString(R.string.invalid_file_name_invalid_characters)
                            } else {
                                null
                            }
                        },
                        defaultInputText = LeapString.LocalString(title),
                        onValueChange = {}
                    )
                ).let { setActionUiState(it) }
            }
            // Confirming this alert does not delete outright: delete() still refuses root
            // collaborative folders and folders that are not empty.
            R.id.menu_document_delete -> {
                CorrespondenceActionUiState(
                    LoadingUiState.idleState,
                    actionUiState = LeapAlertUiState(
                        title= LeapString.ResourceString(R.string.folder_action_confirm_delete_title),
                        message = LeapString.ResourceString(R.string.folder_action_confirm_delete_message, title),
                        confirmText = LeapString.ResourceString(R.string.correspondence_action_delete),
                        onConfirm = {
                            clearActionProgress()
                            delete()
                        },
                        onDismiss = {clearActionProgress()}
                    )
                ).let { setActionUiState(it) }
            }
            // No loading state is passed, so the constructor default applies; opening resets the
            // state to not-loading, and closing does nothing.
            R.id.menu_document_open -> {
                CorrespondenceActionUiState(
                    actionUiState = OpenFolderUiState(
                        folder = folderData,
                        onFolderOpen = {
                            clearActionProgress()
                        },
                        onFolderClose = {}
                    )
                ).let { setActionUiState(it) }
            }
        }
    }

    /**
     * Returns silently when there is no repository or no matter id; otherwise it shows progress
     * and renames by folder id.
     */
    private fun rename(newName: String) {
        val repository = documentRepository ?: return
        folderData.matterId ?: return
        showActionProgress()
        repository.renameFolder(folderData.folderId, newName, defaultDocumentActionCallback)
    }

    /**
     * Does nothing if the repository, folder id or matter id is missing. A null target passes a
     * null folder id to moveFolder, and the warning then names the matter as the destination, e.g.
     * "Matter 123".
     */
    fun moveToFolder(
        targetFolderData: DocumentFolder?,
        currentFolder: DocumentFolder?
    ) {
        val repository = documentRepository ?: return
        val folderId = folderData.folderId ?: return
        val matterId = folderData.matterId ?: return
        // Deferred so the same move can run at once or later from the warning's confirm button.
        val performMove: () -> Unit = {
            showActionProgress()
            repository.moveFolder(
                matterId,
                folderId,
                targetFolderData?.folderId,
                defaultDocumentActionCallback
            )
        }
        // When leaving a collaborative folder the move waits for the user: "Move anyway" runs it
        // and clears the alert, while dismissing only clears it.
        if (FolderMoveRules.isLeavingCollaborativeFolder(currentFolder, targetFolderData)) {
            pendingAlertState.value = LeapAlertUiState(
                title = targetFolderData?.folderName?.let {
                    LeapString.ResourceString(
                        R.string.lawConnect_collaborative_folder_move_title,
                        it,
                        currentFolder?.let { " \"${it.folderName}\"" } ?: ""
                    )
                },
                message = LeapString.ResourceString(
                    R.string.lawConnect_collaborative_folder_move_message,
                    if (targetFolderData == null) "Matter ${matterEntry.matterNumber}" else targetFolderData.folderName!!,
                    currentFolder?.let { "\"${it.folderName}\"" } ?: "the collaboration folder"
                ),
                confirmText = LeapString.LocalString("Move anyway"),
                onConfirm = {
                    performMove()
                    pendingAlertState.value = null
                },
                onDismiss = {
                    pendingAlertState.value = null
                }
            )
            return
        }
        performMove()
    }

    /**
     * Checks run in order. A root collaborative folder is refused with an error naming it, a
     * missing repository or id aborts silently, and a non-empty folder is refused; only then do
     * progress and deleteFolder run.
     */
    private fun delete() {
        if (folderData.isRootCollaboartiveFolder) {
            CorrespondenceActionUiState(
                loadingUiState = LoadingUiState(
                    isLoading = false,
                    errorMessage = ErrorMessage(
                        LeapString.LocalString("Error"),
                        LeapString.ResourceString(
                            R.string.lawConnect_collaborative_folder_delete,
                            title
                        )
                    ),
                    showDialog = true,
                    onDialogClose = { clearActionProgress() }
                )
            ).let { setActionUiState(it) }
            return
        }
        val repository = documentRepository ?: return
        val folderId = folderData.folderId ?: return
        folderData.matterId ?: return
        // Relies on correspondenceRepository having been assigned.
        if (!isFolderEmpty()) {
            CorrespondenceActionUiState(
                loadingUiState = LoadingUiState(
                    isLoading = false,
                    errorMessage = ErrorMessage(
                        LeapString.LocalString(title),
                        LeapString.ResourceString(R.string.folder_action_not_empty_message, title)
                    ),
                    showDialog = true,
                    onDialogClose = { clearActionProgress() }
                )
            ).let { setActionUiState(it) }
            return
        }
        showActionProgress()
        repository.deleteFolder(folderId, defaultDocumentActionCallback)
    }

    /**
     * Selecting the folder row behaves like choosing the open menu item.
     */
    override fun onSelect() {
        onAction(R.id.menu_document_open)
    }

    /**
     * The confirmed flag is ignored; any close resets the state to not-loading.
     */
    override fun onActionViewClose(confirmed: Boolean) {
        clearActionProgress()
    }

    /**
     * Counts a folder with no folder id or no matter id as empty; otherwise it asks
     * correspondenceRepository whether any document exists under that matter and folder.
     */
    private fun isFolderEmpty(): Boolean {
        val folderId = folderData.folderId ?: return true
        val matterId = folderData.matterId ?: return true
        return !correspondenceRepository.hasDocument(matterId, folderId)
    }

    fun isCollaborativeFolder(): Boolean {
        return folderData.isCollaborativeFolder
    }

    fun setActionUiState(actionUiState: CorrespondenceActionUiState) {
        actionUiStateHolder.value = actionUiState
    }

}
