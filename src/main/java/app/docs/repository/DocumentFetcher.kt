package app.docs.repository

import android.util.Log
import app.repository.DocumentRepository
import au.com.dorrafen.docservices.models.common.DocumentParams
import au.com.dorrafen.docservices.models.common.DocumentResponse
import au.com.dorrafen.services.network.ServiceCallback

/**
 * A utility class responsible for fetching documents from a DocumentRepository.
 * It serves as a helper class to wrap the document retrieval process and expose a simple-to-use method,
 * `fetchDocument`, for use in other parts of the application.
 *
 * This implementation takes callback functions for handling successful document retrieval
 * and errors.
 */
class DocumentFetcher(private val documentRepository: DocumentRepository) {
    /**
     * Fetches a document from the repository using provided parameters.
     *
     * @param params The parameters required to fetch the document.
     * @param onSuccess A callback function invoked on successful document retrieval.
     *                  The callback receives the retrieved [DocumentResponse] as its argument.
     * @param onFailure A callback function invoked on failure. The callback receives
     *                  an [Exception] object describing the error.
     */
    fun fetchDocument(
        params: DocumentParams,
        onSuccess: (DocumentResponse) -> Unit,
        onFailure: (Exception) -> Unit
    ) {
        // Logs the params' toString at debug level on every call. DocumentCallback takes the
        // failure lambda first and the success lambda second, the reverse of fetchDocument's
        // parameter order.
        Log.d("params: " , "" + params)
        // Delegate the fetch operation to the document repository, providing a ServiceCallback
        // implementation to handle the success or failure of the operation.
        documentRepository.addDocumentContent(params, DocumentCallback(onFailure, onSuccess))
    }

    /**
     * A private nested class implementing the ServiceCallback interface.
     * This class handles the callbacks to the client upon successful or unsuccessful document retrieval.
     */
    private class DocumentCallback(
        private val onFailureCallback: (Exception) -> Unit,
        private val onSuccessCallback: (DocumentResponse) -> Unit
    ) :
        ServiceCallback<DocumentResponse> {
        /**
         * Called on successful retrieval of the document.
         *
         * @param result The document response containing the retrieved document data.
         */
        override fun onSuccess(result: DocumentResponse) {
            // Runs on whatever thread the repository delivers the result on, because no thread
            // switch happens here.
            onSuccessCallback.invoke(result)
        }

        /**
         * Called when an error occurs during the document retrieval process.
         *
         * @param exception The exception that was thrown during the process.
         */
        override fun onException(exception: Exception) {
            // The exception reaches the caller unchanged, with no retry or wrapping.
            onFailureCallback.invoke(exception)
        }
    }
}
