/*
 * Asks the WOPI document service to open a document for editing and suspends until the service
 * calls back. requestEditDocument builds the edit parameters and passes a callback that resumes
 * the coroutine. The callback resumes with success or with the exception, so failures come back as
 * a Result value rather than being thrown.
 */
package app.correspondence

import au.com.dorrafen.docservices.models.correspondence.EditDocumentParams
import au.com.dorrafen.services.network.ServiceCallback
import app.repository.WopiDocumentService
import app.support.AppInjection
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class OpenInOfficeUseCase(
    private val wopiRepository: WopiDocumentService = WopiDocumentService(AppInjection.getInstance())
) {

    suspend fun requestEditDocument(
        documentId: String,
        matterId: String
    ): Result<Unit> {
        return suspendCoroutine { continuation ->
            val requestParam = EditDocumentParams(
                documentId,
                matterId = matterId
            )
            wopiRepository.editDocument(
                requestParam,
                OpenInOfficeCallback(continuation)
            )
        }
    }

    private class OpenInOfficeCallback(
        private val continuation: Continuation<Result<Unit>>
    ) : ServiceCallback<String> {
        /**
         * The returned string is ignored; any success maps to Unit.
         */
        override fun onSuccess(result: String) {
            continuation.resume(Result.success(Unit))
        }

        override fun onException(exception: java.lang.Exception) {
            continuation.resume(Result.failure(exception))
        }
    }
}
