/*
 * Performs the Activity-side effects for correspondence entries: opening items, handing files to
 * other apps, showing the details dialog and actions sheet, and requesting an Office edit.
 * openItem routes documents by type to IntentNavigator screens, and routes folders either into the
 * current FolderActivity or through IntentNavigator. viewFile and shareFile first move the file
 * into the external cache, then expose it through the FileProvider authority. Their failures
 * become Toasts rather than exceptions. requestEditDocumentInOffice suspends and launches Office
 * only after the edit request succeeds.
 */
package au.com.dorrafen.compose.ui.matter.correspondence

import org.apache.commons.io.FileUtils
import org.apache.commons.lang3.StringUtils
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast

import androidx.core.content.FileProvider

import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.correspondence.CorrespondenceActionsState
import au.com.dorrafen.compose.domain.viewmodel.correspondence.DocumentViewModel
import au.com.dorrafen.compose.domain.viewmodel.correspondence.FolderViewModel
import au.com.dorrafen.compose.domain.viewmodel.correspondence.MSOfficeAppError
import au.com.dorrafen.compose.domain.viewmodel.correspondence.MSOfficeProcessor
import au.com.dorrafen.compose.domain.viewmodel.correspondence.OfficeAppLaunchParams
import au.com.dorrafen.docservices.models.correspondence.MatterDocument
import au.com.dorrafen.leapdoc.view.activity.matter.FolderActivity
import au.com.dorrafen.leapdoc.view.fragment.matter.DocumentInfoFragment
import au.com.dorrafen.services.models.Document

import bottomsheet.menu.BottomSheetActionsMenu
import app.contracts.LeapString
import app.navigation.IntentNavigator
import app.correspondence.OpenInOfficeUseCase
import app.docs.util.findFragmentActivity

import java.io.File
import java.io.IOException
import java.util.Locale

object CorrespondenceViewBinder {

    private const val TAG = "CorrespondenceViewBinder"

    /**
     * Any state other than DocumentViewModel or FolderViewModel falls through the when and does
     * nothing, and onError is not called.
     */
    fun openItem(context: Activity, item: CorrespondenceActionsState, onError: (LeapString) -> Unit) {
        when (item) {
            is DocumentViewModel -> openDocument(context, item, onError)
            is FolderViewModel -> openFolder(context, item)
        }
    }

    private fun openDocument(activity: Activity, viewModel: DocumentViewModel, onError: (LeapString) -> Unit) {
        // Only MatterDocument data can be opened; any other document data returns silently without
        // reporting an error.
        val document = viewModel.documentData as? MatterDocument ?: return
        val matter = viewModel.matterEntry
        when (document.getDocumentType()) {
            Document.Type.Comment -> IntentNavigator.openCommentCompose(activity, matter, document, document.folderId, false)
            // Print forms are never opened; the caller receives a resource string through onError
            // to display.
            Document.Type.PrintForm -> onError.invoke(
                LeapString.ResourceString(R.string.cannot_open_printform)
            )

            Document.Type.InfoTrack -> {
                // Opens when the document is online with a non-empty url, or when ext is
                // non-empty. For example, an offline document with ext "pdf" opens, while an
                // online one with an empty url and an empty ext reports cannot_open_infotrack.
                if ((document.isAvailableOnline && !StringUtils.isEmpty(document.url))
                    || !StringUtils.isEmpty(document.ext)
                ) {
                    IntentNavigator.openCorrespondenceDocumentViewer(activity, matter, document)
                } else {
                    onError.invoke(LeapString.ResourceString(R.string.cannot_open_infotrack))
                }
            }
            // Audio uses the folder-aware viewer with a null folder and both flags false, instead
            // of the correspondence viewer used by the default branch.
            Document.Type.Audio -> IntentNavigator.openDocumentViewerWithFolder(
                activity,
                matter,
                document,
                null,
                false,
                false
            )
            else -> IntentNavigator.openCorrespondenceDocumentViewer(activity, matter, document)
        }
    }

    private fun openFolder(activity: Activity, viewModel: FolderViewModel) {
        // When already inside FolderActivity, the folder is handed to that activity, and no
        // navigation happens through IntentNavigator.
        if (activity is FolderActivity) {
            activity.replaceFolder(viewModel.folderData)
        } else {
            IntentNavigator.openFolder(activity, viewModel.matterEntry, viewModel.folderData)
        }
    }

    fun viewFile(context: Activity, file: File, mimeType: String) {
        // The source is moved, not copied, so after a successful call the file exists only at the
        // cache path. A null result means the move never happened.
        val destFile = copyToExternalCache(context, file)
        if (destFile == null) {
            Toast.makeText(context,
                context.getString(R.string.document_export_file_failed),
                Toast.LENGTH_SHORT).show()
            return
        }

        val intent = Intent(Intent.ACTION_VIEW)
        // The authority must match a FileProvider declared by the app, and the external cache must
        // be one of its configured paths. Otherwise getUriForFile throws IllegalArgumentException,
        // which is not inside the try.
        val uri = FileProvider.getUriForFile(context,
            "au.com.dorrafen.fileprovider",
            destFile)
        intent.setDataAndType(uri, mimeType)
        // READ_URI_PERMISSION gives the receiving app temporary read access to the content URI.
        // NEW_TASK lets it start in its own task.
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
        try {
            context.startActivity(intent)
        } catch (ex: Exception) {
            // Failure to start, typically because no app handles the MIME type, is shown with the
            // file's extension formatted into the message, e.g. "docx".
            val message = String.format(
                Locale.getDefault(),
                context.getString(R.string.no_document_preview_activity_found_format),
                destFile.extension
            )
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Follows the same flow as viewFile, but uses ACTION_SEND with the URI in EXTRA_STREAM and the
     * MIME type as the intent type.
     */
    fun shareFile(context: Activity, file: File, mimeType: String) {
        val destFile = copyToExternalCache(context, file)
        if (destFile == null) {
            Toast.makeText(context, context.getString(R.string.document_export_file_failed),
                Toast.LENGTH_SHORT).show()
            return
        }

        val intent = Intent(Intent.ACTION_SEND)
        val uri = FileProvider.getUriForFile(context, "au.com.dorrafen.fileprovider", destFile)
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.type = mimeType
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
        try {
            context.startActivity(intent)
        } catch (ex: Exception) {
            val message = String.format(Locale.getDefault(),
                context.getString(R.string.no_document_share_activity_found_format),
                destFile.extension)
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    // Copies the file into the external cache so it can be exposed through the FileProvider.
    private fun copyToExternalCache(context: Context, originalFile: File): File? {
        val originalFileName = originalFile.name ?: return null
        // externalCacheDir is null when shared storage is unavailable; callers then show the
        // export-failed toast.
        val externalCacheDir = context.externalCacheDir ?: return null

        // The destination keeps the original file name, so exporting two files with the same name
        // reuses one cache path.
        val destFile = File(externalCacheDir, originalFileName)
        // FileUtils.moveFile refuses an existing destination, so an earlier export is deleted
        // first. If that deletion fails, null is returned and nothing is moved.
        if (destFile.exists()) {
            if (!destFile.delete()) {
                Log.w(TAG, "Failed to rename the file because the existing file cannot be deleted")
                return null
            }
            return try {
                FileUtils.moveFile(originalFile, destFile)
                destFile
            } catch (ex: IOException) {
                Log.e(TAG, "Failed to move the file", ex)
                null
            }
        } else {
            return try {
                FileUtils.moveFile(originalFile, destFile)
                destFile
            } catch (ex: IOException) {
                Log.e(TAG, "Failed to move the file", ex)
                null
            }
        }
    }

    fun showDetails(
        context: Activity,
        name: String,
        staffFullName: String,
        createdTime: String,
        modifiedTime: String,
        modifiedBy: String,
    ) {
        // The dialog needs a support fragment manager, so the call returns silently when no
        // FragmentActivity can be reached from the context.
        val activity = context.findFragmentActivity() ?: return
        DocumentInfoFragment.factory.newInstance(
            name,
            "",
            staffFullName,
            createdTime,
            modifiedTime,
        ).show(activity.supportFragmentManager, "tag")
    }

    fun showActionsMenu(activity: Activity, viewModel: CorrespondenceActionsState) {
        val fragmentActivity = activity.findFragmentActivity() ?: return
        val fragmentManager = fragmentActivity.supportFragmentManager ?: return
        // An empty action list means no sheet is shown at all.
        val actions = viewModel.getActionsMenus(true)
        if (actions.isEmpty()) {
            return
        }
        // The view model itself is registered as the listener, so it receives the menu selections.
        BottomSheetActionsMenu.newInstance(activity.getString(R.string.action))
            .setMenuItems(actions)
            .setListener(viewModel)
            .show(fragmentManager, null)
    }

    /**
     * Returns RequestEditError when the edit request fails, and then no URL is built and
     * launchIntent is never called. Otherwise it returns whatever launchAppIfAvailable yields for
     * the generated URL.
     */
    suspend fun requestEditDocumentInOffice(params: OfficeAppLaunchParams, matterId: String, launchIntent: (Intent) -> Unit): MSOfficeAppError? {
        val documentId = params.documentId
        val useCase = OpenInOfficeUseCase()
        val result = useCase.requestEditDocument(documentId, matterId)
        if (result.isFailure) {
            return MSOfficeAppError.RequestEditError
        } else {
            val url = MSOfficeProcessor.generateOfficeLaunchUrl(params)
            return MSOfficeProcessor.launchAppIfAvailable(url, launchIntent)
        }
    }
}
