/*
 * Holds the state behind one document's preview screen and its actions menu, and runs the
 * repository and download calls that act on that document. A menu click or selection goes through
 * onAction. That call sets actionUiState to a dialog, picker or share state, or it calls a
 * repository method through a callback that ends in clearActionProgress or showActionError.
 * startPreview downloads the file into localFile and publishes defaultPreviewUiState; once a
 * preview is ready, it starts an auto-time event that endPreview saves. documentDidUpdate can
 * replace documentData, and every title, subtitle and status value is derived from that property
 * on each read.
 */
package au.com.dorrafen.compose.domain.viewmodel.correspondence

import android.util.Log
import android.webkit.MimeTypeMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.activity.DocumentViewActivity
import app.activity.ErrorMessage
import app.activity.LoadingUiState
import app.calls.AutoTimeManager
import app.contactaction.FileUtils
import app.contracts.LeapString.LocalString
import app.contracts.LeapString.ResourceString
import app.docs.repository.AutoTimeTracker
import app.docs.repository.AutoTimeType
import app.docs.repository.DocumentDownloader
import app.docs.repository.ServiceLocatorMarker
import app.docs.util.displayDoxStatus
import app.docs.util.formattedCreateDateString
import app.docs.util.previewMode
import app.docs.util.toFromDescription
import org.apache.commons.io.FilenameUtils as FileNameUtils
import app.push.UserManager
import app.repository.DocumentRepository
import app.text.StringUtils
import app.ui.shared.LeapAlertUiState
import app.ui.shared.LeapPromptUiState
import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.card.CardDocument
import au.com.dorrafen.docservices.models.correspondence.BaseDocument
import au.com.dorrafen.docservices.models.correspondence.DocumentFolder
import au.com.dorrafen.docservices.models.correspondence.MatterDocument
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.leapdoc.analytics.NetworkExceptionEvent
import au.com.dorrafen.leapdoc.view.fragment.matter.BaseDocumentFragment
import au.com.dorrafen.services.models.Document
import au.com.dorrafen.services.network.ServiceCallback
import bottomsheet.menu.BottomSheetActionsMenu.MenuItem
import bottomsheet.menu.BottomSheetActionsMenu.MenuItemClickListener
import kotlinx.coroutines.launch
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * documentData is a var because documentDidUpdate swaps in the newly fetched MatterDocument, and
 * every derived getter then reads the new value.
 */
open class DocumentViewModel(
    var documentData: BaseDocument,
    override val matterEntry: MatterEntry
) : ViewModel(),
    CorrespondenceActionsState,
    MenuItemClickListener {
    /**
     * The repository is resolved from the service locator on first access, not at construction.
     */
    val documentRepository by lazy { ServiceLocatorMarker().provide<DocumentRepository>() }
    /**
     * The downloader is created on first download and cancelled in onCleared, so a download does
     * not outlive the ViewModel.
     */
    private val documentDownloadUseCase by lazy { DocumentDownloader.create() }
    /**
     * Assigned only when a download succeeds; export, print and share return without changing
     * state while it is null.
     */
    var localFile: File? = null
    var loadingUiState by mutableStateOf(LoadingUiState.idleState)
        protected set
    private var autoTime: AutoTimeTracker? = null
    /**
     * Set by onPasswordRequired and read by isPDFPrintable to block printing of a protected PDF.
     */
    private var isPDFPasswordProtected: Boolean by mutableStateOf(false)

    /**
     * Holds alerts raised outside the action flow, by isPDFPrintable and moveToFolder; each
     * alert's own callbacks reset it to null.
     */
    override val pendingAlertState: MutableState<LeapAlertUiState?> = mutableStateOf(null)

    // The getter: the public documentType field holds only a type set on the document, the getter
    // falls back to the one its extension names.
    val type: Document.Type
        get() = documentData.getDocumentType()

    /**
     * Evaluated once from the constructor's documentData, so it keeps its value after
     * documentDidUpdate replaces the document.
     */
    private val isActionable: Boolean = CorrespondenceActionHandler.isActionable(documentData)

    /**
     * Starts as UNSUPPORTED with no file; downloadDocumentLocal and showPreviewError replace or
     * copy it as the download progresses.
     */
    var defaultPreviewUiState by mutableStateOf(
        DocumentPreviewUiState(
            name = title,
            preViewType = PreviewType.UNSUPPORTED
        )
    )

    /**
     * Only one action state is active at a time; every action's finish or dismiss callback returns
     * it to notLoadingState.
     */
    override var actionUiState: CorrespondenceActionUiState by mutableStateOf(
        CorrespondenceActionUiState.notLoadingState()
    )

    /**
     * Compares documentData plus the displayed values derived from it, so two view models count as
     * equal when they would render the same row.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is DocumentViewModel) {
            if (documentData != other.documentData) return false
            if (title != other.title) return false
            if (subtitle != other.subtitle) return false
            if (tertiaryTitle != other.tertiaryTitle) return false
            if (type != other.type) return false
            if (attachmentSize != other.attachmentSize) return false
            if (isPinned != other.isPinned) return false
            return showsStatusView == other.showsStatusView
        }
        return false
    }

    /**
     * Non-matter documents have no attachments and report 0.
     */
    val attachmentSize: Int
        get() = asMatterDocument?.attachments?.size ?: 0

    val displayShareStatus: List<MatterDocument.MatterDoxStatus>?
        get() = asMatterDocument?.displayDoxStatus()

    open val subtitle: String?
        get() = asMatterDocument?.formattedCreateDateString()

    open val tertiaryTitle: String?
        get() = asMatterDocument?.toFromDescription()

    override val title: String
        get() = documentData.fileNameWithoutExtension ?: "Unknown"

    /**
     * A missing mode becomes "", valueOf("") throws, and the getter yields null; any unknown name
     * is mapped to null the same way.
     */
    val transferMode: MatterDocument.TransferMode?
        get() = try {
            MatterDocument.TransferMode.valueOf(asMatterDocument?.transferMode ?: "")
        } catch (e: Exception) {
            null
        }

    val transferModeTitle: String?
        get() = transferMode?.displayTitle()

    /**
     * The comparison is exact and case-sensitive, so only the extension "oft" marks a draft.
     */
    val isDraftMode: Boolean
        get() = documentData.fileExtension == "oft"

    /**
     * For example, a document with no attachments, no transfer mode and no share statuses, but
     * with extension "oft", still shows the status view because isDraftMode is true.
     */
    val showsStatusView: Boolean
        get() = attachmentSize > 0 ||
            transferModeTitle != null ||
            !(displayShareStatus?.isEmpty() ?: true) ||
            isDraftMode

    /**
     * Yields null for every other BaseDocument kind, which turns off matter-only actions and
     * values.
     */
    protected val asMatterDocument: MatterDocument?
        get() = documentData as? MatterDocument

    val isPinned: Boolean
        get() = asMatterDocument?.isPinnedDocument ?: false

    /**
     * Shared by delete, pin, unpin, rename and move: success clears the progress state, and
     * failure replaces it with an error dialog.
     */
    private val defaultDocumentActionCallback: ServiceCallback<String> = object : ServiceCallback<String> {
        override fun onSuccess(result: String) {
            clearActionProgress()
        }

        override fun onException(exception: Exception) {
            showActionError(exception)
        }
    }

    /**
     * Shortcut documents ignore every action. General actions are handled next; the rest need a
     * MatterDocument.
     */
    open fun onAction(actionId: Int) {
        if (documentData.isShortcut) {
            return
        }
        // Export, info and share are handled here first, so they also work for documents that are
        // not matter documents.
        if (onGeneralDocumentAction(actionId)) {
            return
        }
        // Any non-matter document stops here for the remaining actions.
        val matterDocument = asMatterDocument ?: return
        when (actionId) {
            // Deletion waits for confirmation. Confirm clears the dialog first, so delete can then
            // set the progress state.
            R.id.menu_document_delete -> {
                actionUiState = CorrespondenceActionUiState(
                    actionUiState = LeapAlertUiState(
                        title = ResourceString(R.string.document_action_confirm_delete_title),
                        message = ResourceString(R.string.document_action_confirm_delete_message, title),
                        confirmText = ResourceString(R.string.correspondence_action_delete),
                        onConfirm = {
                            clearActionProgress()
                            delete()
                        },
                        onDismiss = {
                            clearActionProgress()
                        }
                    )
                )
            }

            R.id.menu_document_export -> {
                val file = localFile ?: return
                val extension = FileNameUtils.getExtension(file.absolutePath).lowercase(Locale.getDefault())
                val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: return
                actionUiState = CorrespondenceActionUiState(
                    actionUiState = ExportDocumentUiState(
                        file = file,
                        mimeType = mimeType,
                        onFinish = {
                            clearActionProgress()
                        }
                    )
                )
            }

            R.id.menu_document_info -> {
                actionUiState = CorrespondenceActionUiState(
                    actionUiState = documentInfoUiState(documentData)
                )
            }

            // The picker returns both the target folder and the current folder, which moveToFolder
            // needs to decide whether to warn.
            R.id.menu_document_move -> {
                actionUiState = CorrespondenceActionUiState(
                    actionUiState = FolderPickerUiState(
                        onSelect = { folderToMove, currentFolder ->
                            clearActionProgress()
                            moveToFolder(folderToMove, currentFolder)
                        },
                        onDismiss = {
                            clearActionProgress()
                        }
                    )
                )
            }

            // The open state carries the matter document; opening clears the action state, and
            // closing leaves it unchanged.
            R.id.menu_document_open -> {
                actionUiState = CorrespondenceActionUiState(
                    actionUiState = ViewDocumentUiState(
                        document = matterDocument,
                        onDocumentOpen = {
                            clearActionProgress()
                        },
                        onDocumentClose = {
                            // Do Nothing
                        }
                    )
                )
            }

            // An app type, a document id, a signed-in user id and an extension are all required;
            // if any is missing, the action ends without a state change.
            R.id.menu_document_open_in_office -> {
                val officeApp = OfficeApp.fromDocumentType(documentData.getDocumentType()) ?: return
                val documentId = matterDocument.documentId ?: return
                val userId = UserManager.userId ?: return
                val documentExtension = documentData.fileExtension ?: return
                val launchParams = OfficeAppLaunchParams(
                    app = officeApp,
                    documentId = documentId,
                    fileName = title,
                    extension = documentExtension,
                    userId = userId
                )
                // A loading state is passed together with the launch state, so progress shows
                // until onFinish clears it.
                actionUiState = CorrespondenceActionUiState(
                    LoadingUiState.loadingState,
                    OpenInOfficeUiState(
                        params = launchParams,
                        onFinish = {
                            clearActionProgress()
                        }
                    )
                )
            }

            R.id.menu_document_pin -> {
                pin()
            }

            R.id.menu_document_print -> {
                val file = localFile ?: return
                actionUiState = CorrespondenceActionUiState(
                    actionUiState = PrintDocumentUiState(
                        title = title,
                        file = file,
                        onFinish = {
                            clearActionProgress()
                        }
                    )
                )
            }

            // The prompt is pre-filled with the current title. onValidate returns an error message
            // for invalid characters, or null to accept the name.
            R.id.menu_document_rename -> {
                actionUiState = CorrespondenceActionUiState(
                    actionUiState = LeapPromptUiState(
                        title = ResourceString(R.string.correspondence_action_rename),
                        message = null,
                        onConfirm = {
                            clearActionProgress()
                            rename(it)
                        },
                        onValidate = {
                            if (FileUtils.hasInvalidChars(it)) {
                                ResourceString(R.string.invalid_file_name_invalid_characters)
                            } else {
                                null
                            }
                        },
                        onDismiss = {
                            clearActionProgress()
                        },
                        defaultInputText = LocalString(title),
                        onValueChange = { }
                    )
                )
            }

            R.id.menu_document_share_more -> {
                val file = localFile ?: return
                val extension = FileNameUtils.getExtension(file.absolutePath).lowercase(Locale.getDefault())
                val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: return
                actionUiState = CorrespondenceActionUiState(
                    actionUiState = ShareDocumentUiState(
                        file = file,
                        mimeType = mimeType,
                        onFinish = {
                            clearActionProgress()
                        }
                    )
                )
            }

            // Passes the matter document to the share flow; onFinish resets the action state.
            R.id.menu_document_share_via_lawconnect -> {
                actionUiState = CorrespondenceActionUiState(
                    actionUiState = LawConnectShareUiState(
                        document = matterDocument,
                        onFinish = {
                            clearActionProgress()
                        }
                    )
                )
            }

            R.id.menu_document_unpin -> {
                unpin()
            }

            else -> {
                // Unknown ids reset any pending action state.
                actionUiState = CorrespondenceActionUiState.notLoadingState()
            }
        }
    }

    /**
     * Every close, whether confirmed or not, resets the action state.
     */
    override fun onActionViewClose(confirmed: Boolean) {
        clearActionProgress()
    }

    /**
     * Only preview dialogs are handled; any other state type passed in is ignored.
     */
    fun onDialogConfirm(uiState: Any) {
        when (uiState) {
            is DocumentPreviewUiState -> {
                // Clear the error and mark the dialog as dismissed
                defaultPreviewUiState = defaultPreviewUiState.copy(
                    errorMessage = null,
                    shouldClose = true,
                    isLoading = false
                )
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops any download still running when the ViewModel is destroyed.
        documentDownloadUseCase?.cancel()
    }

    override fun onMenuItemClicked(menu: MenuItem) {
        onAction(menu.id)
    }

    fun onPasswordRequired() {
        isPDFPasswordProtected = true
    }

    /**
     * Selecting the row behaves the same as choosing Open from the menu.
     */
    override fun onSelect() {
        onAction(R.id.menu_document_open)
    }

    /**
     * Returns null unless the derived type is Email. Otherwise it builds a new view model over the
     * same document and matter.
     */
    fun asEmailDocumentViewModel(): EmailDocumentViewModel? {
        if (type != Document.Type.Email) {
            return null
        }
        return EmailDocumentViewModel(
            documentData = documentData,
            matterEntry = matterEntry
        )
    }

    /**
     * Progress is shown only once both the id and the repository exist; the shared callback ends
     * it.
     */
    private fun delete() {
        val documentId = documentData.documentId ?: return
        val documentRepository = documentRepository ?: return
        showActionProgress()
        documentRepository.deleteDocument(documentId, defaultDocumentActionCallback)
    }

    /**
     * Ignores updates for other documents. It fetches the latest copy and restarts the preview
     * only when the version or the file name changed.
     */
    fun documentDidUpdate(documentId: String) {
        if (documentId != asMatterDocument?.documentId) {
            return
        }
        val callback = object : ServiceCallback<MatterDocument> {
            override fun onSuccess(matterDocument: MatterDocument) {
                // Guards against a response for a different document, for example after
                // documentData has already changed.
                if (matterDocument.documentId == documentData.documentId) {
                    // The old version and name are read before documentData is replaced, because
                    // afterwards they would come from the new document.
                    val latestVersion = asMatterDocument?.latestVersion
                    val fileName = documentData.fileNameWithoutExtension
                    documentData = matterDocument
                    // With the same latestVersion and name, the existing preview is kept; any
                    // difference downloads the file again.
                    if (latestVersion == matterDocument.latestVersion && fileName == matterDocument.fileNameWithoutExtension) {
                        Log.d("document update", "No need to refresh document")
                    } else {
                        // Refresh the document
                        Log.d("document update", "Refresh the document")
                        startPreview()
                    }
                }
            }

            // A failed fetch is only logged and reported as a download network event; the current
            // document and preview stay unchanged.
            override fun onException(exception: Exception) {
                Log.d("Error", exception.message.toString())
                NetworkExceptionEvent(
                    NetworkExceptionEvent.ErrorCode.DOWNLOAD_DOCUMENT.code,
                    exception.localizedMessage ?: exception.message ?: "Unable to fetch document"
                ).log()
            }
        }
        documentRepository.getMatterDocument(documentId, callback)
    }

    /**
     * Saves and finishes the tracking event from the last preview, if one was started.
     */
    fun endPreview() {
        autoTime?.let {
            AutoTimeManager.saveAndFinishSync(it)
        }
    }

    // Format like "Jan 12 2023, 6:46 PM"
    private val displayDateFormat = SimpleDateFormat("MMM d yyyy, h:mm a", Locale.getDefault())

    /**
     * Builds the info dialog. Dates are reformatted with displayDateFormat, and the creator falls
     * back from full name to initials.
     */
    private fun documentInfoUiState(document: BaseDocument): ShowDocumentInfoUiState {
        val title = title
        val extension = document.fileExtension ?: ""
        val type = if (StringUtils.isEmpty(title) || StringUtils.isEmpty(extension)) {
            ""
        } else {
            ""
        }
        // For matter documents an empty or null full name falls back to initials; card documents
        // only have initials, and other kinds get "".
        val createdBy = if (document is MatterDocument) {
            document.staffFullName.orEmpty().ifEmpty {
                document.staffInitials.orEmpty()
            }
        } else if (document is CardDocument) {
            document.staffInitials.orEmpty()
        } else {
            ""
        }
        // Any parse or format failure, such as a missing or malformed createTime, leaves the field
        // as "" instead of failing the dialog.
        val createDate = try {
            val input = BaseDocumentFragment.DATE_TIME_FORMATTER.parseDateTime(document.createTime).toDate()
            val output = displayDateFormat.format(input)
            output
        } catch (e: Exception) {
            ""
        }

        val lastModifiedDate = try {
            val input = BaseDocumentFragment.DATE_TIME_FORMATTER.parseDateTime(document.lastModifyTime).toDate()
            val output = displayDateFormat.format(input)
            output
        } catch (e: Exception) {
            ""
        }
        return ShowDocumentInfoUiState(
            name = title,
            createdTime = createDate,
            staffFullName = createdBy,
            modifiedTime = lastModifiedDate,
            modifiedBy = type,
            onFinish = { clearActionProgress() }
        )
    }

    /**
     * Returns false and raises an alert when the PDF asked for a password; the alert's confirm
     * callback clears it.
     */
    fun isPDFPrintable(): Boolean {
        if (isPDFPasswordProtected) {
            pendingAlertState.value = LeapAlertUiState(
                title = null,
                message = ResourceString(R.string.print_password_protected_document),
                cancelText = null,
                onConfirm = { pendingAlertState.value = null }
            )

            return false
        }
        return true
    }

    /**
     * Email previews skip the download and use an empty file. Every other type shows loading,
     * downloads, and then publishes the file or an error.
     */
    private fun downloadDocumentLocal() {
        val previewType = documentData.toPreviewType()
        if (previewType == PreviewType.EMAIL) {
            // Email documents are previewed without downloading
            defaultPreviewUiState = DocumentPreviewUiState(title, previewType, DocumentDownloader.getEmptyFile(), isActionable, false, null)
            // The previous tracker's handler is removed before a new one starts, so only one
            // auto-time event is tracked per preview.
            autoTime?.let { AutoTimeManager.removeHandler(it) }
            autoTime = null
            startAutoTime()
            return
        }

        // copy keeps the name and other fields while it marks loading and clears any earlier
        // error.
        defaultPreviewUiState = defaultPreviewUiState.copy(
            preViewType = previewType,
            isLoading = true,
            errorMessage = null
        )
        viewModelScope.launch {
            documentDownloadUseCase?.download(
                document = documentData,
                mode = documentData.previewMode(),
                onUpdate = { },
                onFinish = { file, error ->
                    when {
                        // A download error takes precedence; the exception is passed through for
                        // display.
                        error != null -> {
                            showPreviewError(
                                ErrorMessage(
                                    title = ResourceString(R.string.error),
                                    exception = error
                                )
                            )
                        }

                        // No error and no file is still treated as a failure, with a generic
                        // cannot-download message.
                        file == null -> {
                            showPreviewError(
                                ErrorMessage(
                                    title = ResourceString(R.string.error),
                                    body = ResourceString(R.string.cannot_download_file)
                                )
                            )
                        }

                        else -> {
                            // Stored so that export, print and share can use the downloaded copy.
                            localFile = file
                            autoTime?.let { AutoTimeManager.removeHandler(it) }
                            autoTime = null
                            // The preview type is read again from the current documentData, which
                            // documentDidUpdate may have replaced during the download.
                            val type = documentData.toPreviewType()
                            defaultPreviewUiState = DocumentPreviewUiState(title, type, file, isActionable, false, null)
                            // Unsupported previews show the file but start no auto-time event.
                            if (type != PreviewType.UNSUPPORTED) {
                                startAutoTime()
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * Returns true when the action was consumed, even if it stopped early because there was no
     * local file or no MIME type, so onAction does nothing more.
     */
    private fun onGeneralDocumentAction(action: Int): Boolean {
        when (action) {
            R.id.menu_document_export -> {
                val file = localFile ?: return true
                val extension = FileNameUtils.getExtension(file.absolutePath).lowercase(Locale.getDefault())
                // The MIME type comes from the lowercased extension; for example, "/x/Report.PDF"
                // gives "pdf" and then application/pdf, and an unknown extension stops the action.
                val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: return true
                actionUiState = CorrespondenceActionUiState(
                    actionUiState = ExportDocumentUiState(
                        file = file,
                        mimeType = mimeType,
                        onFinish = {
                            clearActionProgress()
                        }
                    )
                )
                return true
            }

            R.id.menu_document_info -> {
                actionUiState = CorrespondenceActionUiState(
                    actionUiState = documentInfoUiState(documentData)
                )
                return true
            }

            R.id.menu_document_share_more -> {
                val file = localFile ?: return true
                val extension = FileNameUtils.getExtension(file.absolutePath).lowercase(Locale.getDefault())
                val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: return true
                actionUiState = CorrespondenceActionUiState(
                    actionUiState = ShareDocumentUiState(
                        file = file,
                        mimeType = mimeType,
                        onFinish = {
                            clearActionProgress()
                        }
                    )
                )
                return true
            }

            else -> {
                // Continue
            }
        }
        return false
    }

    /**
     * Pins only this one document; the shared callback ends the progress state.
     */
    private fun pin() {
        val documentId = documentData.documentId ?: return
        val documentRepository = documentRepository ?: return
        showActionProgress()
        documentRepository.pinDocuments(arrayOf(documentId), defaultDocumentActionCallback)
    }

    /**
     * Renaming to the same name is skipped. Non-matter documents and documents without an id are
     * ignored, and progress is shown only when the call is made.
     */
    private fun rename(newName: String) {
        if (documentData.fileNameWithoutExtension == newName) {
            return
        }
        // Can only rename documents belonging to a matter
        asMatterDocument?.matterId ?: return
        val documentRepository = documentRepository ?: return
        val documentId = documentData.documentId ?: return
        showActionProgress()
        documentRepository.updateDocumentName(
            documentId,
            newName,
            defaultDocumentActionCallback
        )
    }

    /**
     * Keeps the current preview type and file, and only ends loading and sets the message.
     */
    internal fun showPreviewError(message: ErrorMessage) {
        defaultPreviewUiState = defaultPreviewUiState.copy(isLoading = false, errorMessage = message)
    }

    /**
     * The event is started before the ids are checked. If the matter or document id is missing,
     * the tracker exists but has no activity attached.
     */
    internal fun startAutoTime() {
        autoTime = AutoTimeManager.startNewEvent(AutoTimeType.Common)
        val matterId = matterEntry.matterGUID ?: return
        val documentId = documentData.documentId ?: return
        val extension = documentData.fileExtension ?: ""
        val type = documentData.getDocumentType()
        val activity = DocumentViewActivity(matterId, documentId, title, extension, type)
        autoTime?.withBuilder(activity)
    }

    private fun unpin() {
        val documentId = documentData.documentId ?: return
        val documentRepository = documentRepository ?: return
        showActionProgress()
        documentRepository.unpinDocuments(arrayOf(documentId), defaultDocumentActionCallback)
    }

    protected fun clearActionProgress() {
        actionUiState = CorrespondenceActionUiState.notLoadingState()
    }

    /**
     * The menu depends only on the current documentData and isBrief.
     */
    override fun getActionsMenus(isBrief: Boolean): Array<MenuItem> {
        return CorrespondenceActionHandler.getDocumentActionsMenu(documentData, isBrief)
    }

    /**
     * The error dialog uses the document title as its heading, and closing it returns to the idle
     * action state.
     */
    protected fun showActionError(exception: Exception) {
        actionUiState = CorrespondenceActionUiState(
            loadingUiState = LoadingUiState(
                isLoading = false,
                errorMessage = ErrorMessage(
                    title = LocalString(title),
                    exception = exception
                ),
                showDialog = true,
                onDialogClose = {
                    clearActionProgress()
                }
            )
        )
    }

    protected fun showActionProgress() {
        actionUiState = CorrespondenceActionUiState.loadingState()
    }

    /**
     * TIFF files are rejected before download. For example, "Scan.TIFF" lowercases to "tiff" and
     * shows the not-supported error; a missing extension becomes "" and proceeds.
     */
    fun startPreview() {
        val unsupportedFiles = hashSetOf("tif", "tiff")
        val fileExtension = documentData.fileExtension?.lowercase(Locale.ROOT).orEmpty()
        if (!unsupportedFiles.contains(fileExtension)) {
            downloadDocumentLocal()
        } else {
            showPreviewError(
                ErrorMessage(
                    ResourceString(R.string.error),
                    ResourceString(R.string.document_preview_not_supported)
                )
            )
        }
    }

    /**
     * Moves the document between folders, where a null folder means the matter root. It first asks
     * for confirmation when the move leaves a collaborative folder.
     */
    open fun moveToFolder(folder: DocumentFolder?, currentFolder: DocumentFolder?) {
        asMatterDocument ?: return
        // The matter id, document id and current folderId are read inside the lambda, when it
        // runs, so a delayed confirm uses the values current at that moment.
        val moveAction: () -> Unit = moveAction@{
            val matterId = asMatterDocument?.matterId ?: return@moveAction
            val documentId = documentData.documentId ?: return@moveAction
            showActionProgress()
            documentRepository.moveDocuments(
                matterId,
                arrayOf(documentId),
                asMatterDocument?.folderId,
                folder?.folderId,
                defaultDocumentActionCallback
            )
        }
        // Only moves out of a collaborative folder need confirmation; other moves run at once.
        if (FolderMoveRules.isLeavingCollaborativeFolder(currentFolder, folder)) {
            val fileName = documentData.fileNameWithoutExtension
            val title = if (fileName != null) {
                // For example, a current folder named Shared gives the title argument with a
                // leading space and quotes, and no current folder gives "".
                val folderFromName = if (currentFolder == null) "" else " \"${currentFolder.folderName}\""
                ResourceString(R.string.lawConnect_collaborative_folder_move_title, fileName, folderFromName)
            } else {
                null
            }
            // The message names the target, either the folder or the matter by number, and the
            // source folder or a generic phrase. Confirming runs the move and then clears the
            // alert.
            pendingAlertState.value = LeapAlertUiState(
                title = title,
                message = ResourceString(
                    R.string.lawConnect_collaborative_folder_move_message,
                    (if (folder == null) "Matter ${matterEntry.matterNumber}" else folder.folderName),
                    currentFolder?.let { "\"${it.folderName}\"" } ?: "the collaboration folder"
                ),
                confirmText = LocalString("Move anyway"),
                onConfirm = {
                    moveAction()
                    pendingAlertState.value = null
                },
                onDismiss = {
                    pendingAlertState.value = null
                }
            )
        } else {
            moveAction()
        }
    }
}
