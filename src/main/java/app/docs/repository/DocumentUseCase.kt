/*
 * Turns callback-based repository calls into suspend functions and combines a matter lookup with a
 * document lookup. Each suspendCoroutine hands its continuation to a callback object, which
 * resumes it once with the result or rethrows the service exception at the suspension point.
 * getDocumentWithoutMatterContext fetches the matter through EvsaFenUseCase first and loads the
 * document only once the matter passes its checks.
 */
package app.docs.repository

import app.correspondence.DocumentResult
import app.repository.DocumentRepository
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.common.MatterParams
import au.com.dorrafen.docservices.models.correspondence.DocumentInfo
import au.com.dorrafen.docservices.models.correspondence.MatterDocument
import au.com.dorrafen.services.network.ServiceCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class DocumentUseCase(
    val documentRepository: DocumentRepository,
    private val evsaFenUseCase: EvsaFenUseCase
) {
    suspend fun getDocument(documentId: String): MatterDocument? {
        return suspendCoroutine { continuation ->
            documentRepository.getMatterDocument(documentId, DocumentCallback(continuation))
        }
    }

    /**
     * Makes one info request per call; any exception from that request propagates unchanged to the
     * caller.
     */
    suspend fun getDocumentAssignee(documentId: String): String? {
        val documentInfo = getDocumentInfo(documentId)

        return documentInfo?.assignedToStaff
    }

    suspend fun getDocumentInfo(documentId: String): DocumentInfo? {
        return suspendCoroutine { continuation ->
            documentRepository.getDocumentInfo(documentId, DocumentInfoCallback(continuation))
        }
    }

    /**
     * Checks run in a fixed order: missing matter, access, matter deletion, document lookup,
     * document deletion, each returning its own DocumentResult. The document is requested only for
     * an accessible, undeleted matter, and an exception from either request propagates instead of
     * becoming a result.
     */
    suspend fun getDocumentWithoutMatterContext(
        documentId: String,
        matterId: String
    ): DocumentResult {
        val taskParams = MatterParams(DataType.MATTER_LIST, false)
        taskParams.matterId = matterId

        val matter = evsaFenUseCase.fetchMatterByParams(taskParams) ?: return DocumentResult.Failure

        if (!matter.isAccessible) return DocumentResult.Empty
        if (matter.isDeleted) return DocumentResult.Idle

        val document = getDocument(documentId) ?: return DocumentResult.Cancelled
        if (document.isDeleted) return DocumentResult.Loading

        return DocumentResult.Success(matter, document)
    }

    /**
     * The service must call back exactly once, since resuming the same continuation a second time
     * throws IllegalStateException.
     */
    internal class DocumentCallback(private val continuation: Continuation<MatterDocument>) :
        ServiceCallback<MatterDocument> {

        override fun onSuccess(result: MatterDocument) {
            continuation.resume(result)
        }

        override fun onException(exception: Exception) {
            continuation.resumeWithException(exception)
        }
    }

    internal class DocumentInfoCallback(private val continuation: Continuation<DocumentInfo>) : ServiceCallback<DocumentInfo> {

        override fun onSuccess(result: DocumentInfo) {
            continuation.resume(result)
        }

        override fun onException(exception: Exception) {
            continuation.resumeWithException(exception)
        }
    }
}
