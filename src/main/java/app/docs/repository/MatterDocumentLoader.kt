/*
 * Loads a matter and, on request, one of its documents through chained repository callbacks,
 * turning unusable results into MatterError values. getMatterDocument asks for the document only
 * after the matter passes the access and deletion checks. It then fills in the author name and
 * reports both together as MatterAndDocument. getMatterEntry runs the same matter checks alone.
 */
package app.docs.repository

import app.docs.repository.MatterError.DocumentDeletedError
import app.docs.repository.MatterError.MatterAccessDeniedError
import app.docs.repository.MatterError.MatterDeletedError
import app.docs.repository.MatterError.MatterNotFoundError
import app.docs.util.resolveAuthorName
import app.repository.DocumentRepository
import app.repository.MatterRepository
import app.repository.StaffLoader
import au.com.dorrafen.docservices.models.correspondence.MatterDocument
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.services.network.ServiceCallback

class MatterDocumentLoader(
  private val matterRepository: MatterRepository,
  private val documentRepository: DocumentRepository,
  private val staffRepository: StaffLoader,
) {
  fun getMatterDocument(
    matterId: String,
    documentId: String,
    callback: ServiceCallback<MatterAndDocument>,
  ) {
    matterRepository.fetchMatterEntry(
      matterId,
      object : ServiceCallback<MatterEntry> {
        override fun onSuccess(matterEntry: MatterEntry) {
          // Access is checked before deletion, so a matter that is both inaccessible and deleted
          // reports MatterAccessDeniedError. Either failure stops the chain before any document
          // request.
          when {
            !matterEntry.isAccessible -> callback.onException(MatterAccessDeniedError)
            matterEntry.isDeleted -> callback.onException(MatterDeletedError)
            else ->
              documentRepository.getMatterDocument(
                documentId,
                object : ServiceCallback<MatterDocument> {
                  override fun onSuccess(document: MatterDocument) {
                    when {
                      document.isDeleted -> callback.onException(DocumentDeletedError)
                      else -> {
                        // Sets the name on the fetched document in place, so the caller receives
                        // the resolved author name on it. staffRepository is used only here.
                        document.staffFullName = document.resolveAuthorName(staffRepository)
                        callback.onSuccess(MatterAndDocument(matterEntry, document))
                      }
                    }
                  }

                  override fun onException(exception: Exception) {
                    // Document fetch errors pass through unchanged, unlike matter fetch errors.
                    callback.onException(exception)
                  }
                },
              )
          }
        }

        override fun onException(exception: Exception) {
          // Every matter fetch failure, whatever its cause, is reported as MatterNotFoundError,
          // and the original exception is dropped.
          callback.onException(MatterNotFoundError)
        }
      },
    )
  }

  fun getMatterEntry(
    matterId: String,
    callback: ServiceCallback<MatterEntry>,
  ) {
    matterRepository.fetchMatterEntry(
      matterId,
      object : ServiceCallback<MatterEntry> {
        override fun onSuccess(matterEntry: MatterEntry) {
          when {
            !matterEntry.isAccessible -> callback.onException(MatterAccessDeniedError)
            matterEntry.isDeleted -> callback.onException(MatterDeletedError)
            else -> callback.onSuccess(matterEntry)
          }
        }

        override fun onException(exception: Exception) {
          callback.onException(MatterNotFoundError)
        }
      },
    )
  }

  /**
   * Pairs the checked matter with its document so one callback can deliver both.
   */
  data class MatterAndDocument(
    val matterEntry: MatterEntry,
    val document: MatterDocument,
  )
}
