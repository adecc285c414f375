/*
 * Turns an Android share intent into a list of files and an optional text snippet, then uploads
 * them to a chosen matter. onInitialise reads the intent and builds the starting ShareableFile
 * list, each file with a save state. onMatterPicked stores the matter and works out canSave.
 * onSave uploads each file in turn, or the text as an HTML comment, and updates each file's state
 * and the finish flags. A matter must be picked before saving, because save and saveComment read
 * selectedMatterEntry when they run. onErrorIconClicked either shows an error message or retries
 * one file.
 */
package au.com.dorrafen.compose.domain.viewmodel.sharetoleap

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.activity.ErrorMessage
import app.activity.LoadingUiState
import app.contracts.LeapString
import app.docs.util.getFileDetails
import app.push.UserManager
import app.repository.DocumentRepository
import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.common.DocumentParams
import au.com.dorrafen.docservices.models.common.DocumentResponse
import au.com.dorrafen.docservices.models.correspondence.DocumentFolder
import au.com.dorrafen.docservices.models.correspondence.DocumentMetaInfo
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.leapdoc.analytics.ShareToLeapEvent
import au.com.dorrafen.services.network.ServiceCallback
import java.io.InputStream
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.log10
import kotlin.math.pow
import kotlinx.coroutines.launch

/**
 * Keeps all screen state in two Compose state holders, uiState and loadingUiState, which only this
 * class writes; each change replaces the whole value with a copy.
 */
internal class ShareToLeapViewModel(
    val documentRepository: DocumentRepository
) : ViewModel() {
    var uiState by mutableStateOf(ShareToLeapUiState())
        private set

    /**
     * Drives the shared spinner and error dialog; resetError puts it back to idle after a dialog
     * is dismissed.
     */
    var loadingUiState by mutableStateOf(LoadingUiState.idleState)
        private set

    /**
     * SEND reads EXTRA_STREAM as one Uri, and SEND_MULTIPLE reads it as a list. Text is read only
     * for SEND with a MIME type starting with "text/". A null type therefore yields no text, and
     * any other action yields neither text nor files.
     */
    fun onInitialise(context: Context, intent: Intent) {
        val uriListStream = when (intent.action) {
            Intent.ACTION_SEND -> {
                @Suppress("DEPRECATION")
                (intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri)?.run { listOf(this) }
            }
            Intent.ACTION_SEND_MULTIPLE -> {
                @Suppress("DEPRECATION")
                intent.getParcelableArrayListExtra<Parcelable>(Intent.EXTRA_STREAM)?.map { it as? Uri }
            }
            else -> null
        }

        val textStream = when (intent.action) {
            Intent.ACTION_SEND -> {
                if (intent.type?.startsWith("text/") == true) {
                    intent.getStringExtra(Intent.EXTRA_TEXT)
                } else null
            }
            else -> null
        }

        // With nothing usable, for example an unrelated action, the screen is asked to close
        // instead of showing an empty list.
        if (uriListStream == null && textStream == null) {
            uiState = uiState.copy(closeApp = true)
        } else {
            onInitialise(context, uriListStream, textStream)
        }
    }

    private fun onInitialise(context: Context, uriList: List<Uri?>?, text: String?) {
        val unSupportedFileList: MutableList<Uri> = mutableListOf()

        val mutableShareableFileList: MutableList<ShareableFile> = mutableListOf()
        // map is used only for its side effects. Null entries add nothing, so the list keeps only
        // real Uris in their shared order.
        uriList?.map { uri ->
            if (uri == null) {
                // do nothing
            } else {
                val fileDetails = uri.getFileDetails(context)

                val shareableFile =
                    fileDetails.run {
                        // Inside run, isOverSized compares the details' numeric size, not the
                        // display string, with 100_000_000 bytes. A file of exactly 100,000,000
                        // bytes is still allowed.
                        ShareableFile(
                            fileName = name,
                            ext = ext,
                            mimeType = mimeType,
                            uri = uri,
                            // in case fileSizeDisplay is null
                            // we simply set display size to be 0B
                            fileSize = fileSizeDisplay ?: "0B",
                            // upload limit of 100 MB
                            isOverSized = fileSize > 100_000_000L
                        )
                    }
                // Unsupported or oversized files stay in the list with HAS_UNRECOVERABLE_ERROR, so
                // the UI can show them with an error icon; they are never uploaded.
                val isSupported = shareableFile.let { it.isOverSized.not() && it.isSupported() }

                if (!isSupported) {
                    unSupportedFileList += uri
                }

                mutableShareableFileList.add(
                    shareableFile.copy(
                        shareableFileSaveState =
                        if (isSupported) {
                            ShareableFileSaveState.NONE
                        } else {
                            ShareableFileSaveState.HAS_UNRECOVERABLE_ERROR
                        }
                    )
                )
            }
        }

        // The default list is replaced only when at least one file was built.
        if (mutableShareableFileList.isNotEmpty()) {
            uiState = uiState.copy(
                shareableFileList = mutableShareableFileList
            )
        }

        // Adds the text and its readable size. The file list is set again here, so text with no
        // files leaves an empty list.
        text?.let {
            uiState = uiState.copy(
                shareableFileList = mutableShareableFileList,
                shareableText = it,
                shareableTextSize = it.let {
                    val byteSize = it.toByteArray().size
                    // An empty string gives "0B", which has no space, unlike the formatted case.
                    if (byteSize <= 0) {
                        "0B"
                    } else {
                        val units = arrayOf("B", "KB", "MB", "GB", "TB")
                        // Picks the 1024-based unit: 1536 bytes gives log10(1536)/log10(1024) ≈
                        // 1.06, so 1, and 1536/1024 prints "1.5 KB". byteSize is an Int, so the
                        // index can't exceed 3. The default locale may print a comma as the
                        // decimal separator.
                        val digitGroups = (log10(byteSize.toDouble()) / log10(1024.0)).toInt()
                        String.format(
                            Locale.getDefault(),
                            "%.1f %s",
                            byteSize / 1024.0.pow(digitGroups.toDouble()),
                            units[digitGroups]
                        )
                    }
                },
            )
        }
    }

    /**
     * Retries one file: it is marked LOADING, then uploaded, then marked SUCCESS or
     * HAS_RECOVERABLE_ERROR. A null uri ends the retry without any state change.
     */
    private fun reupload(shareableFile: ShareableFile, context: Context) {
        viewModelScope.launch {
            // Matching in updateFileStatus is by name, so this freshly read name must equal the
            // fileName stored at startup.
            val fileDetails = (shareableFile.uri ?: return@launch).getFileDetails(context)
            updateFileStatus(true, false, fileDetails.name.orEmpty())
            var success = false
            var inputStream: InputStream? = null
            try {
                inputStream = context.contentResolver.openInputStream(shareableFile.uri)
                // A null stream leaves success false, so the file ends in the recoverable error
                // state.
                if (inputStream != null) {
                    success = save(fileDetails.name.orEmpty(), fileDetails.mimeType.orEmpty(), inputStream)
                }
            } catch (e: Exception) {
                success = false
            } finally {
                inputStream?.close()
            }
            updateFileStatus(false, success, fileDetails.name.orEmpty())
        }
    }

    /**
     * Wraps the callback upload as a suspend call that resumes true on onSuccess and false on
     * onException. The caller closes the stream only after this returns. If neither callback
     * fires, the coroutine stays suspended until viewModelScope is cancelled.
     */
    private suspend fun save(filename: String, mimeType: String, inputStream: InputStream): Boolean = suspendCoroutine { continuation ->
        val params = DocumentParams(
            DataType.UPLOAD_DOCUMENT,
            UUID.randomUUID().toString(),
            uiState.selectedMatterEntry?.matterId,
            null,
            filename,
            inputStream,
            DocumentMetaInfo.DocumentType.Document,
            filename,
            mimeType,
            UserManager.initials,
            null,
            null,
        )

        documentRepository.uploadFromFile(
            params,
            object : ServiceCallback<DocumentResponse> {
                override fun onSuccess(result: DocumentResponse) {
                    continuation.resume(true)
                }

                override fun onException(exception: Exception) {
                    continuation.resume(false)
                }
            }
        )
    }

    /**
     * Saves the text as an HTML comment named after its first three space-separated words. For
     * example, "Call client about settlement" becomes "Call client about.html". A missing matter
     * id is sent as an empty string here, whereas save sends null.
     */
    private suspend fun saveComment(text: String): Boolean = suspendCoroutine { continuation ->
        val title = text.split(" ").take(3).joinToString(" ")
        val params = DocumentParams(
            DataType.UPLOAD_DOCUMENT,
            UUID.randomUUID().toString(),
            uiState.selectedMatterEntry?.matterId.orEmpty(),
            null,
            DocumentMetaInfo.DocumentType.Comment,
            text,
            "$title.html",
            "text/html",
            UserManager.initials,
        )

        documentRepository.saveDocument(params, true, object : ServiceCallback<DocumentResponse> {
            override fun onSuccess(result: DocumentResponse) {
                continuation.resume(true)
            }

            override fun onException(exception: Exception) {
                continuation.resume(false)
            }
        })
    }

    /**
     * Runs before the coroutine starts, so every uploadable file shows a spinner at once.
     * Unrecoverable files keep their error state.
     */
    private fun showInitiateSaving() {
        // show spinner or error in each list upload
        uiState =
            uiState.copy(
                shareableFileList = uiState.shareableFileList.map {
                    it.copy(
                        shareableFileSaveState =
                        if (it.shareableFileSaveState == ShareableFileSaveState.HAS_UNRECOVERABLE_ERROR) {
                            it.shareableFileSaveState
                        } else {
                            ShareableFileSaveState.LOADING
                        }
                    )
                }
            )
    }

    /**
     * The new state is LOADING while loading, then SUCCESS or HAS_RECOVERABLE_ERROR.
     * HAS_UNRECOVERABLE_ERROR never changes. Only entries whose fileName equals the given name are
     * updated, so two files with the same name change together.
     */
    private fun updateFileStatus(isLoading: Boolean, success: Boolean, fileName: String) {
        uiState =
            uiState.copy(
                shareableFileList =
                uiState.shareableFileList.map {
                    val shareableFileSaveState =
                        if (it.shareableFileSaveState == ShareableFileSaveState.HAS_UNRECOVERABLE_ERROR) {
                            it.shareableFileSaveState
                        } else {
                            if (isLoading.not()) {
                                if (success) {
                                    ShareableFileSaveState.SUCCESS
                                } else {
                                    ShareableFileSaveState.HAS_RECOVERABLE_ERROR
                                }
                            } else {
                                ShareableFileSaveState.LOADING
                            }
                        }
                    if (it.fileName == fileName) {
                        it.copy(
                            fileName = fileName,
                            shareableFileSaveState = shareableFileSaveState
                        )
                    } else {
                        it
                    }
                },
            )

        // closeApp becomes true only when every file is SUCCESS, so any unrecoverable file keeps
        // the screen open. An empty list also counts as all SUCCESS.
        uiState =
            uiState.copy(
                closeApp = uiState.shareableFileList.all { it.shareableFileSaveState == ShareableFileSaveState.SUCCESS }
            )
    }

    /**
     * The unsupported check runs first, so a file that is both unsupported and oversized shows the
     * unsupported message. Only a supported file within the size limit is retried.
     */
    fun onErrorIconClicked(context: Context, shareableFile: ShareableFile) {
        when {
            shareableFile.isSupported().not() -> {
                loadingUiState =
                    LoadingUiState(
                        isLoading = false,
                        errorMessage = ErrorMessage(
                            title = LeapString.ResourceString(R.string.file_unsupported)
                        )
                    )
            }
            shareableFile.isOverSized -> {
                loadingUiState =
                    LoadingUiState(
                        isLoading = false,
                        errorMessage = ErrorMessage(
                            title = LeapString.ResourceString(R.string.file_exceeds_limit_error_message)
                        )
                    )
            }
            else -> reupload(shareableFile, context) // try to upload again
        }
    }

    fun onFolderPicked(documentFolder: DocumentFolder?) {
        // no-op
    }

    /**
     * canSave needs a matter plus either a file that isn't unrecoverable or any text. For example,
     * one unsupported file with no text gives false. An empty string still counts as text here,
     * even though onSave then uploads nothing for it.
     */
    fun onMatterPicked(matterEntry: MatterEntry?) {
        uiState =
            uiState.copy(
                selectedMatterEntry = matterEntry,
                canSave = matterEntry != null && (uiState.shareableFileList.any { it.shareableFileSaveState != ShareableFileSaveState.HAS_UNRECOVERABLE_ERROR } || uiState.shareableText != null)
            )
    }

    /**
     * Removes the first entry equal to the given file. Removing the last file closes the screen
     * even if text is present, and canSave is not recalculated.
     */
    fun onRemove(shareableFile: ShareableFile) {
        uiState =
            uiState.copy(
                shareableFileList = uiState.shareableFileList.toMutableList().apply {
                    remove(shareableFile)
                }
            ).run {
                copy(closeApp = shareableFileList.isEmpty())
            }
    }

    fun onSave(context: Context) {
        showInitiateSaving()

        viewModelScope.launch {
            // Taken before any upload. Unrecoverable states are set only at startup, so this value
            // stays valid for the whole save.
            val hasUnrecoverableError = uiState.shareableFileList.any { it.shareableFileSaveState == ShareableFileSaveState.HAS_UNRECOVERABLE_ERROR }
            // With no files, only the text path can upload anything. It uses the shared spinner
            // instead of per-file states.
            if (uiState.shareableFileList.isEmpty()) {
                if (uiState.shareableText.isNullOrEmpty().not()) {
                    loadingUiState = LoadingUiState.loadingState
                    val success = saveComment(uiState.shareableText.orEmpty())
                    loadingUiState = LoadingUiState.idleState
                    uiState = uiState.copy(
                        didFinishWithoutError = success,
                        canSave = false,
                    )
                } else {
                    uiState = uiState.copy(
                        didFinishWithoutError = hasUnrecoverableError.not(),
                        canSave = false,
                    )
                }
            } else {
                // save it
                uiState.shareableFileList.forEach {
                    // Files are uploaded one at a time, because each save suspends until its
                    // callback. A file with a null uri is skipped and stays LOADING.
                    if (it.shareableFileSaveState == ShareableFileSaveState.HAS_UNRECOVERABLE_ERROR) {
                        // do nothing
                    } else {
                        // retrieve type and name
                        val fileDetails = (it.uri ?: return@forEach).getFileDetails(context)

                        var success = false
                        var inputStream: InputStream? = null
                        try {
                            inputStream = context.contentResolver.openInputStream(it.uri)
                            if (inputStream != null) {
                                success =
                                    save(
                                        fileDetails.name.orEmpty(),
                                        fileDetails.mimeType.orEmpty(),
                                        inputStream
                                    )
                            }

                            // The event is created with "success" or "failed" to match the upload
                            // result.
                            ShareToLeapEvent(upload = if (success) "success" else "failed")
                        } catch (e: Exception) {
                            success = false
                        } finally {
                            inputStream?.run {
                                close()
                            }
                        }

                        // Updates this file's row after each upload. This may set closeApp once
                        // the last file succeeds.
                        updateFileStatus(isLoading = false, success = success, fileName = fileDetails.name.orEmpty())
                    }
                }

                // Reports a clean finish only if no file was unsupported and no upload failed. A
                // file still LOADING does not count as a failure.
                uiState = uiState.copy(
                    didFinishWithoutError = hasUnrecoverableError.not() && uiState.shareableFileList.none { it.shareableFileSaveState == ShareableFileSaveState.HAS_RECOVERABLE_ERROR },
                    canSave = false,
                )
            }
        }
    }

    /**
     * Clears the error dialog set by onErrorIconClicked.
     */
    fun resetError() {
        loadingUiState = LoadingUiState.idleState
    }
}
