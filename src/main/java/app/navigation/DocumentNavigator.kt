package app.navigation

import android.app.Activity
import android.widget.Toast
import app.docs.repository.MatterDocumentLoader
import app.docs.repository.MatterDocumentLoader.MatterAndDocument
import app.docs.repository.MatterError
import au.com.dorrafen.services.network.ServiceCallback

/**
 * Opens a matter document named by a deep link: the matter and document are loaded (with the
 * loader's access and deletion checks) and shown in the correspondence document viewer.
 */
object DocumentNavigator {

    fun openDocument(
        activity: Activity,
        matterId: String,
        documentId: String,
        mimeType: String?,
        fileExtension: String?,
        docName: String,
        loader: MatterDocumentLoader,
    ) {
        loader.getMatterDocument(matterId, documentId, object : ServiceCallback<MatterAndDocument> {
            override fun onSuccess(result: MatterAndDocument) {
                if (activity.isFinishing) return
                val document = result.document
                // The link's name and extension stand in for what the loaded document lacks.
                if (document.docName.isNullOrEmpty() && docName.isNotEmpty()) {
                    document.docName = docName
                }
                if (document.ext.isNullOrEmpty() && !fileExtension.isNullOrEmpty()) {
                    document.ext = fileExtension
                }
                IntentNavigator.openCorrespondenceDocumentViewer(activity, result.matterEntry, document)
            }

            override fun onException(exception: Exception) {
                if (activity.isFinishing) return
                val message = if (exception is MatterError) {
                    activity.getString(exception.getMessageResId())
                } else {
                    exception.message
                }
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
            }
        })
    }
}
