/*
 * Handles a pushed matter update by silently refetching that matter, but only when it is the
 * matter currently open in the app. The repository pairs the matter service with a local data
 * source and gets no callback.
 */
package app.sync.handlers

import accounting.MatterService
import local.MatterLocalDataSource
import app.push.MessageHandler
import app.push.PubNubManager
import app.push.PubNubMessageHandlerFactory
import app.repository.MatterRepository
import app.support.AppInjection
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.common.MatterParams
import au.com.dorrafen.leapmobile.MobileApplication
import org.json.JSONObject

class MatterMessageHandler(appInjection: AppInjection): MessageHandler {
	private val matterDataSource = MatterService(appInjection)
	private val repository = MatterRepository(
			matterDataSource,
			MatterLocalDataSource(MobileApplication.getInstance().applicationContext, appInjection))

	private fun fetchMatter(matterId: String?) {
		if (matterId != null) {
			val params = MatterParams(DataType.MATTER, true)
			params.matterId = matterId
			params.isSilentUpdate = true
			repository.fetchItem(params,null)
		}
	}

	override fun handleMessage(messageType: String, message: JSONObject) {
		var matterId: String? = null

		// Only updateMatterType yields an id; any other type leaves matterId null, which cannot
		// equal the non-null current id below, so nothing is fetched.
		if (messageType == PubNubMessageHandlerFactory.updateMatterType) {
			matterId = PubNubManager.getRecordId(message)
		}

		var currentId = MobileApplication.getInstance().matterId
		if (currentId == null) {
			// Cannot set to null cannot match empty value null.. Set to some junk value
			currentId = "__iNvAliD_ID_"
		}

		// Example: with matter M5 open, a message for M5 refetches M5, while a message for M6 is
		// ignored.
		if (currentId == matterId) {
			// only update matter if current and exists
			fetchMatter(matterId)
		}
	}
}
