/*
 * Handles pushed document messages by finding the affected matter from the message type and
 * announcing any changed document. It then silently reloads that matter's correspondence if that
 * matter is currently open. The reload runs through a loader that pairs the document source with a
 * local store.
 */
package app.sync.handlers

import accounting.DocumentDataSource
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.calls.AutoTimeManager
import app.data.matter.DocumentStore
import app.push.MessageHandler
import app.push.PubNubManager
import app.push.PubNubMessageHandlerFactory
import app.repository.CorrespondenceLoader
import app.support.AppInjection
import au.com.dorrafen.docservices.models.common.CorrespondenceParams
import au.com.dorrafen.docservices.models.common.DataParams
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.leapmobile.MobileApplication
import org.json.JSONObject

class CorrespondenceMessageHandler(appInjection: AppInjection) : MessageHandler {

	private val documentDataSource = DocumentDataSource(appInjection)
	private val repository = CorrespondenceLoader(
			documentDataSource,
			DocumentStore(MobileApplication.getInstance().applicationContext))

	/**
	 * Listeners must register for action "document_updated" and read the id from the "documentId"
	 * extra; the pending auto-time event with the same id is finalised after the broadcast.
	 */
	private fun notifyDocumentUpdated(recordId: String) {
		val intent = Intent()
		intent.action = "document_updated"
		intent.putExtra("documentId", recordId)

		val broadcastManager = LocalBroadcastManager.getInstance(MobileApplication.getInstance().applicationContext)
		broadcastManager.sendBroadcast(intent)

		AutoTimeManager.finalisePendingEventWithId(recordId)
	}

	private fun handleCorrespondence(matterId: String?) {
		if (matterId != null) {
			val params = CorrespondenceParams(DataType.CORRESPONDENCE_DATA, matterId, null, true)
			params.isSilentUpdate = true

			repository.fetchList(params, null)
		}
	}

	override fun handleMessage(messageType: String, message: JSONObject) {
		var matterId: String? = null

		// Message types not matched below leave matterId null, which never equals the non-null
		// current id, so no reload happens.
		when (messageType) {
			PubNubMessageHandlerFactory.updateDocListEntryType -> {
				// doc list notification returns the mater id as parent
				matterId = PubNubManager.getParentRecordId(message)

				val documentId = PubNubManager.getRecordId(message)
				if (documentId != null) {
					notifyDocumentUpdated(documentId)
				}
			}

			PubNubMessageHandlerFactory.searchType -> {
				matterId = PubNubManager.getParentRecordId(message)

			}

			// For folder updates the record id itself is the matter id, not the parent id.
			PubNubMessageHandlerFactory.updateMatterDocFolderType -> {
				matterId = PubNubManager.getRecordId(message)
			}
		}


		var currentId = MobileApplication.getInstance().matterId
		if (currentId == null) {
			// Cannot set to null cannot match empty value null.. Set to some junk value
			currentId = "__iNvAliD_ID_"
		}

		// Example: a doc-list entry message with parent M1 and record D7, while M1 is open,
		// broadcasts D7 and then reloads M1's correspondence.
		if (currentId == matterId) {
			// only update correspondence if current
			handleCorrespondence(matterId)
		}
	}
}
