/*
 * Backs a screen for writing or editing a comment document attached to a matter, and holds its
 * Compose state in four separate holders: UI, activity result, alert prompt and one-shot view
 * requests. A load call fills in the matter and document, either from objects passed in or by
 * fetching them by id. For an existing document it downloads the stored comment file and hands it
 * to the view as a pending request. Saving uploads the text, records an analytics event and closes
 * the auto-time activity that was started when the view model was built. Errors do not stay on
 * screen: they finish the activity with a toast and result data.
 */
package au.com.dorrafen.compose.domain.viewmodel.correspondence

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.annotation.StringRes
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.correspondence.MatterDocument
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.docservices.models.staff.Staff
import au.com.dorrafen.leapdoc.analytics.CommentSaveEvent
import au.com.dorrafen.leapdoc.analytics.CommentStampEvent
import au.com.dorrafen.leapmobile.MobileApplication
import au.com.dorrafen.leapmobile.model.SessionData
import au.com.dorrafen.services.util.DateUtil
import app.activity.CommentActivityBuilder
import app.calls.AutoTimeManager
import app.correspondence.DocumentCommentUseCase
import app.correspondence.DocumentResult
import app.docs.repository.AutoTimeTracker
import app.docs.repository.AutoTimeType
import app.docs.repository.DocumentUseCase
import app.push.UserManager
import app.repository.StaffLoader
import app.ui.shared.PromptAlertState
import kotlinx.coroutines.launch
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ComposeCommentViewModel(
    private val useCase: DocumentCommentUseCase,
    private val documentUseCase: DocumentUseCase,
    private val sessionData: SessionData,
    private val staffRepository: StaffLoader
) : ViewModel() {
    /**
     * Started once in init and removed from AutoTimeManager in onCleared, so it spans the whole
     * life of the view model.
     */
    private lateinit var autoTimeUseCase: AutoTimeTracker
    /**
     * Null until a load completes; for a new comment it holds a placeholder built from the matter
     * and folder.
     */
    private var document: MatterDocument? = null
    private var matter: MatterEntry? = null
    fun getMatter(): MatterEntry? = matter
    /**
     * Stays null until an assignee is picked or removed, and is passed as is to the upload.
     */
    private var assigneeId: String? = null
    private var folderId: String? = null
    /**
     * Set by every public loadComment overload; it decides whether a save asks for confirmation
     * first and whether error results carry extras.
     */
    private var launchedWithoutMatterContext: Boolean = false
    private var isModified: Boolean = false
    private var isNewComment: Boolean = false
    /**
     * Set only from the confirmation prompt's positive action, and read by onSaveSuccess as the
     * navigateToMatter flag.
     */
    private var gotoMatterAfterSave: Boolean = false

    private val uiStateHolder = mutableStateOf(CommentUiState())
    val uiState: CommentUiState
        get() = uiStateHolder.value

    private val activityStateHolder = mutableStateOf(CommentActivityState())
    val activityState: CommentActivityState
        get() = activityStateHolder.value

    private val alertStateHolder = mutableStateOf(PromptAlertState())
    val alertState: PromptAlertState
        get() = alertStateHolder.value

    private val requestStateHolder = mutableStateOf(CommentViewRequestState())
    val requestState: CommentViewRequestState
        get() = requestStateHolder.value

    /**
     * Builds the header date with no zero padding on day or month.
     */
    private val dateFormatter = SimpleDateFormat("d/M/yyyy", Locale.getDefault())
    private val stampDateFormatter = SimpleDateFormat(
        applicationContext.getString(R.string.date_format_comment_stamp),
        Locale.getDefault()
    )

    /**
     * Read through the application singleton on every access, with no cached context.
     */
    private val applicationContext: Context
        get() = MobileApplication.getInstance().applicationContext

    init {
        startAutoTime()
    }

    /**
     * This and the other clear methods reset the whole request state, so any pending comment or
     * focus request is dropped too.
     */
    fun clearFocusRequest() {
        setRequestState(CommentViewRequestState())
    }

    fun loadComment(documentId: String, matterId: String, fromNotification: Boolean?) {
        launchedWithoutMatterContext = fromNotification == true
        getDocumentMatterInfo(documentId, matterId)
    }

    fun loadComment(
        matter: MatterEntry,
        document: MatterDocument?,
        folderId: String?,
        fromNotification: Boolean?
    ) {
        launchedWithoutMatterContext = fromNotification == true
        populateCommentView(document, matter, folderId)
    }

    fun loadComment(
        documentId: String?,
        matterId: String?,
        document: MatterDocument?,
        matter: MatterEntry?,
        folderId: String?,
        fromNotification: Boolean?
    ) {
        launchedWithoutMatterContext = fromNotification == true
        when {
            // Ids take priority: when both are given, the passed objects are ignored and the
            // document is fetched remotely.
            documentId != null && matterId != null -> getDocumentMatterInfo(documentId, matterId)
            // With no ids and no matter there is nothing to show, so the screen closes with an
            // error.
            matter == null -> handleError(messageId = R.string.matter_not_found)
            else -> populateCommentView(document, matter, folderId)
        }
    }

    fun clearPendingComment() {
        setRequestState(CommentViewRequestState())
    }

    fun clearSaveRequest() {
        setRequestState(CommentViewRequestState())
    }

    fun clearToastState() {
        setActivityState(activityState.copy(showToast = false, toastMessage = null, toastMessageId = null, toastLength = 0))
    }

    fun onActivityCancel(): Boolean {
        // Closes at once if nothing was edited or the text is blank. With hasChanges true and text
        // "hi", a discard prompt is shown instead and false is returned.
        val shouldFinish: Boolean = activityState.hasChanges.not() || uiState.userComment.isNotBlank().not()
        if (shouldFinish.not()) {
            setAlertState(
                alertState.copy(
                    displayPrompt = true,
                    messageId = R.string.discard_changes,
                    positiveButtonTextId = R.string.discard_changes_action,
                    negativeButtonTextId = R.string.cancel,
                    positiveButtonAction = { setActivityState(activityState.copy(finishActivity = true, resultCode = Activity.RESULT_CANCELED)) },
                    negativeButtonAction = ::onResetPromptState,
                    onDismiss = ::onResetPromptState
                )
            )
        } else {
            setActivityState(activityState.copy(finishActivity = true, resultCode = Activity.RESULT_CANCELED))
        }

        return shouldFinish
    }

    fun onAssigneeSelected(data: Staff) {
        assigneeId = data.staffId
        // Picking an assignee counts as a change, but Save only turns on if the text is not blank.
        setUiState(uiState.copy(assignee = data.fullName.toString(), isSaveButtonEnabled = uiState.userComment.isNotBlank()))
        setActivityState(activityState.copy(hasChanges = true))
    }

    override fun onCleared() {
        AutoTimeManager.removeHandler(autoTimeUseCase)
        super.onCleared()
    }

    fun onCloseButtonClicked() {
        onActivityCancel()
    }

    fun onCommentTextChanged(text: String) {
        setUiState(uiState.copy(userComment = text, isSaveButtonEnabled = text.isNotBlank()))
        // hasChanges only ever goes from false to true here, so later keystrokes do not write
        // activity state again.
        if (activityState.hasChanges.not()) {
            setActivityState(activityState.copy(hasChanges = true))
        }
    }

    fun onInitialCommentLoaded(text: String) {
        // Does not touch hasChanges or the Save button, so text filled in while loading is not
        // treated as a user edit.
        setUiState(uiState.copy(userComment = text))
    }

    fun onRemoveAssignee() {
        // An empty string rather than null, and that value is what saveComment sends as
        // assigneeId.
        assigneeId = ""
        setUiState(uiState.copy(assignee = "", isSaveButtonEnabled = uiState.userComment.isNotBlank()))
        setActivityState(activityState.copy(hasChanges = true))
    }

    fun onSaveButtonClicked(content: String?, filename: String?) {
        if (content == null || filename == null) {
            handleError(messageId = R.string.failed_to_save_comment)
            return
        }

        // The save waits for the prompt; choosing yes also sets gotoMatterAfterSave, and choosing
        // no or dismissing saves nothing.
        if (launchedWithoutMatterContext) {
            setAlertState(
                alertState.copy(
                    displayPrompt = true,
                    messageId = R.string.prompt_before_saving_comment,
                    positiveButtonTextId = R.string.alert_dialog_yes,
                    negativeButtonTextId = R.string.alert_dialog_no,
                    positiveButtonAction = {
                        gotoMatterAfterSave = true
                        saveComment(content = content, filename = filename)
                    },
                    negativeButtonAction = ::onResetPromptState,
                    onDismiss = ::onResetPromptState
                )
            )
        } else {
            saveComment(content = content, filename = filename)
        }
    }

    fun onStampButtonClicked() {
        CommentStampEvent(stamp = true).log()
    }

    fun prepareStampString(): String {
        return getStampString(uiState.username)
    }

    private suspend fun getAssigneeName(documentId: String): String? {
        val loader: StaffLoader = staffRepository
        return try {
            // A document with no assignee returns null before any staff lookup is made.
            val staffId: String = documentUseCase.getDocumentAssignee(documentId) ?: return null
            loader.getStaffName(staffId)
        } catch (e: Exception) {
            // A failed lookup is only logged, so the comment still loads without an assignee name.
            Log.w("CommentViewModel", "Assignee lookup failed", e)
            null
        }
    }

    private suspend fun getCommentDocumentState(documentId: String, matterId: String): DocumentResult? {
        return try {
            documentUseCase.getDocumentWithoutMatterContext(documentId, matterId)
        } catch (e: Exception) {
            // The error has already closed the screen here, so the caller just returns on null
            // without raising a second error.
            handleError(message = e.message)
            null
        }
    }

    private fun getDocumentMatterInfo(documentId: String, matterId: String) {
        // Loading is shown before the coroutine starts and cleared once a result arrives, whatever
        // that result is.
        setUiState(uiState.copy(loading = true))
        viewModelScope.launch {
            val documentState: DocumentResult? = getCommentDocumentState(documentId, matterId)
            setUiState(uiState.copy(loading = false))
            if (documentState == null) return@launch
            when (documentState) {
                is DocumentResult.Success -> populateCommentView(documentState.matterDocument, documentState.matterEntry)
                // Every result other than Success ends the screen, each with its own message
                // resource and error code for the result intent.
                DocumentResult.Idle -> handleError(messageId = R.string.matter_not_found, msTeamError = "matter_deleted")
                DocumentResult.Empty -> handleError(messageId = R.string.matter_access_denied, msTeamError = "matter_restricted")
                DocumentResult.Failure -> handleError(messageId = R.string.matter_not_found, msTeamError = "matter_not_found")
                DocumentResult.Cancelled -> handleError(messageId = R.string.document_not_found, msTeamError = "document_not_found")
                DocumentResult.Loading -> handleError(messageId = R.string.document_not_found, msTeamError = "document_deleted")
            }
        }
    }

    private fun getUsername(): String {
        val staff: Staff? = UserManager.getStaff()
        // Falls back to the session user id when no staff record is held.
        return staff?.fullName ?: sessionData.userId
    }

    private fun getTimestamp(document: MatterDocument?): String {
        val dateString: String?
        val date: Date = if (document != null) {
            dateString = document.createDate
            try {
                // A createDate that cannot be parsed falls back to the current time rather than
                // failing the load.
                DateUtil.UTC_DATE_FORMAT_DOCAPI.parse(dateString)
            } catch (e: ParseException) {
                Date()
            }
        } else {
            Date()
        }
        return dateFormatter.format(date)
    }

    private fun handleError(@StringRes messageId: Int? = null, message: String? = null, msTeamError: String? = null) {
        // Clears loading first, because an error can arrive while a load or download is in
        // progress.
        setUiState(uiState.copy(loading = false))
        val result = Intent()
        if (launchedWithoutMatterContext) {
            result.putExtra("uri_action", applicationContext.getString(R.string.uri_scheme_document))
            // The error extra prefers msTeamError, then the exception message, and falls back to a
            // fixed text.
            result.putExtra("error", msTeamError ?: message ?: "Unknown error")
        }
        // Replaces the whole activity state rather than copying it, so hasChanges goes back to
        // false and nothing blocks the finish.
        setActivityState(
            CommentActivityState(
                hasChanges = false,
                resultCode = 4,
                resultData = result,
                finishActivity = true,
                showToast = true,
                toastMessage = message,
                toastMessageId = messageId
            )
        )
    }

    private fun loadComment(document: MatterDocument) {
        viewModelScope.launch {
            setUiState(uiState.copy(loading = true))
            // A failed download ends the screen through handleError and skips the assignee lookup.
            val commentString: File = try {
                useCase.downloadComment(document)
            } catch (e: Exception) {
                handleError(message = e.message)
                return@launch
            }
            val assignee: String? = getAssigneeName(document.documentId)
            setUiState(uiState.copy(loading = false))
            if (assignee != null) {
                setUiState(uiState.copy(assignee = assignee))
            }
            Log.d("CommentViewModel", "commentString: $commentString")
            setUiState(uiState.copy(loading = false))
            // The downloaded file is passed to the view as a request; the text itself reaches the
            // UI state later through onInitialCommentLoaded.
            setRequestState(requestState.copy(pendingComment = commentString))
        }
    }

    private fun logAutoTime() {
        // Logs nothing unless both a document and a matter are loaded.
        val currentDocument: MatterDocument = document ?: return
        val currentMatter: MatterEntry = matter ?: return
        val activityName: String = buildDocumentDisplay()
        // isNewComment and isModified are passed as they stand at save time; onSaveSuccess sets
        // isModified before calling this.
        val saveActivity = CommentActivityBuilder(currentMatter.matterId, currentDocument.documentId, activityName, isNewComment, isModified)
        AutoTimeManager.saveAndFinishSync(autoTimeUseCase, saveActivity)
    }

    // First line of the comment, cut to 57 characters with an ellipsis.
    private fun buildDocumentDisplay(): String {
        val display: String = uiState.userComment.let {
            val index: Int = it.indexOf('\n')
            // Only a newline after the first character splits the text, so text that starts with a
            // newline is kept whole before truncation.
            if (index > 0) it.substring(0, index) else it
        }
        // A 60-character first line becomes its first 57 characters plus three dots, 60 in all; a
        // 57-character line is kept unchanged.
        return if (display.length > 57) display.take(57) + "..." else display
    }

    private fun logCommentSave(result: Boolean) {
        CommentSaveEvent(save_result = result).log()
    }

    internal fun onResetPromptState() {
        setAlertState(PromptAlertState())
    }

    private fun onSaveSuccess() {
        // Must come before logAutoTime, which reads this flag.
        isModified = true
        logCommentSave(true)
        setActivityState(
            CommentActivityState(
                resultCode = Activity.RESULT_OK,
                navigateToMatter = gotoMatterAfterSave,
                finishActivity = true,
                showToast = true,
                toastMessageId = R.string.comment_saved
            )
        )
        // Runs after the finish state is set, and saveAndFinishSync ends the auto-time event begun
        // in startAutoTime.
        logAutoTime()
    }

    private fun populateCommentView(
        document: MatterDocument?,
        matter: MatterEntry,
        folderId: String? = null
    ) {
        this.document = document
        this.matter = matter
        this.folderId = folderId

        // A null document means a new comment: the editor asks for focus and gets a placeholder
        // document in place of a download.
        if (document == null) {
            isNewComment = true
            setRequestState(requestState.copy(focusEditText = true))
            this.document = MatterDocument.newCommentDocument(matter.matterId, folderId)
        } else {
            loadComment(document)
        }

        setUiState(
            uiState.copy(
                subtitle = matter.matterNumber,
                dateString = getTimestamp(document),
                username = getUsername()
            )
        )
    }

    private fun saveComment(content: String, filename: String?) {
        // Without a loaded matter the save is dropped with no feedback; documentId may still be
        // null.
        val matterId: String = matter?.matterId ?: return
        val documentId: String? = document?.documentId
        viewModelScope.launch {
            setUiState(uiState.copy(loading = true))

            try {
                useCase.uploadComment(
                    content = content,
                    filename = filename,
                    newComment = isNewComment,
                    documentId = documentId,
                    matterId = matterId,
                    folderId = folderId,
                    userInitials = getInitials(),
                    assigneeId = assigneeId
                )
                // Only reached when the upload returns without throwing.
                onSaveSuccess()
            } catch (e: Exception) {
                // A failed upload keeps the screen open with an error dialog, so the user can
                // retry.
                logCommentSave(false)
                setUiState(uiState.copy(loading = false))
                setAlertState(
                    alertState.copy(
                        displayPrompt = true,
                        titleId = R.string.error,
                        message = e.message,
                        positiveButtonTextId = R.string.ok,
                        positiveButtonAction = ::onResetPromptState,
                        onDismiss = ::onResetPromptState
                    )
                )
            }
        }
    }

    private fun getInitials(): String {
        // Sends an empty string when no initials are known.
        return UserManager.initials ?: ""
    }

    private fun getStampString(username: String): String {
        val stampDate: String = stampDateFormatter.format(Date())
        // Combines the name with the current time formatted by the resource pattern, as "Edited by
        // <name> on <date>".
        return String.format(Locale.getDefault(), "Edited by %s on %s", username, stampDate)
    }

    private fun setActivityState(state: CommentActivityState) {
        activityStateHolder.value = state
    }

    private fun setAlertState(state: PromptAlertState) {
        alertStateHolder.value = state
    }

    private fun setRequestState(state: CommentViewRequestState) {
        requestStateHolder.value = state
    }

    private fun setUiState(state: CommentUiState) {
        uiStateHolder.value = state
    }

    private fun startAutoTime() {
        // The isInitialized check keeps a second call from starting another auto-time event.
        if (!::autoTimeUseCase.isInitialized) {
            autoTimeUseCase = AutoTimeManager.startNewEvent(AutoTimeType.Common)
        }
    }
}
