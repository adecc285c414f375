/*
 * Turns callback-based download and save services into suspend calls for comment documents.
 * downloadComment hands off to fetchComment, which fetches the original file through a downloader
 * created once per instance. uploadComment wraps the given text as an HTML comment document and
 * saves it through the repository. Each call suspends until its callback fires, then either
 * resumes with the value or throws the reported exception to the caller.
 */
package app.correspondence

import app.docs.repository.DocumentDownloader
import app.repository.DocumentRepository
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.common.DocumentParams
import au.com.dorrafen.docservices.models.common.DocumentResponse
import au.com.dorrafen.docservices.models.correspondence.DocumentMetaInfo
import au.com.dorrafen.docservices.models.correspondence.MatterDocument
import au.com.dorrafen.services.network.ServiceCallback
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class DocumentCommentUseCase(private val documentRepository: DocumentRepository) {

    /**
     * Created once per use case; the code treats a null result as "no downloader available" and
     * checks it on every fetch.
     */
    private val commentDownloader = DocumentDownloader.create()

    /**
     * Suspends until the downloader reports completion, so the caller gets the finished file or
     * the error as a thrown exception.
     */
    private suspend fun fetchComment(document: MatterDocument): File = suspendCoroutine { continuation ->
        if (commentDownloader == null) {
            // Without a downloader, the call fails at once with a generic exception and no
            // download is attempted.
            continuation.resumeWithException(Exception("Failed to download the comment"))
            // Leaves the lambda so the download below is not started after the continuation has
            // already been resumed.
            return@suspendCoroutine
        }

        // The empty third argument ignores the progress or intermediate callback; only the
        // completion callback resumes the coroutine.
        commentDownloader.download(
            document,
            DocumentDownloader.DownloadMode.Original,
            { },
            { file, ex ->
                if (ex != null) {
                    continuation.resumeWithException(ex)
                } else {
                    continuation.resume(file!!)
                }
            }
        )
    }

    suspend fun downloadComment(document: MatterDocument): File = fetchComment(document)

    /**
     * The save callback's DocumentResponse is dropped, so completion means only that the save
     * succeeded; a failure is rethrown from this call.
     */
    suspend fun uploadComment(
        content: String,
        filename: String?,
        newComment: Boolean,
        documentId: String?,
        matterId: String,
        folderId: String?,
        userInitials: String?,
        assigneeId: String?
    ): Unit = suspendCoroutine { continuation ->
        val params = DocumentParams(
            DataType.UPLOAD_DOCUMENT,
            documentId,
            matterId,
            folderId,
            DocumentMetaInfo.DocumentType.Comment,
            content,
            "$filename.html",
            "text/html",
            userInitials
        )
        // The assignee is set on the params after they are built and before the save request goes
        // out.
        params.assignedToStaff = assigneeId
        documentRepository.saveDocument(params, newComment, object : ServiceCallback<DocumentResponse> {
            override fun onSuccess(result: DocumentResponse) {
                continuation.resume(Unit)
            }

            override fun onException(exception: Exception) {
                continuation.resumeWithException(exception)
            }
        })
    }
}
