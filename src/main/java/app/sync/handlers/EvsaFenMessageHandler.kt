/*
 * Handles any pushed message it receives by silently reloading the full matter list, through a
 * repository that joins the matter service with its local data source.
 */
package app.sync.handlers

import accounting.MatterService
import local.MatterLocalDataSource
import app.push.MessageHandler
import app.repository.MatterRepository
import app.support.AppInjection
import au.com.dorrafen.docservices.models.common.DataParams
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.common.MatterParams
import au.com.dorrafen.leapmobile.MobileApplication
import org.json.JSONObject

class EvsaFenMessageHandler(appInjection: AppInjection) : MessageHandler {
	private val matterDataSource = MatterService(appInjection)
	private val repository = MatterRepository(
			matterDataSource,
			MatterLocalDataSource(MobileApplication.getInstance().applicationContext, appInjection))

	/**
	 * Neither messageType nor message is read, so every call triggers the same list fetch.
	 */
	override fun handleMessage(messageType: String, message: JSONObject) {
		val params = MatterParams(DataType.MATTER_LIST, false)
		params.isSilentUpdate = true

		repository.fetchList(params,null)
	}
}
