/*
 * Handles a pushed card message by loading the single card named by the message's record id,
 * through the card loader.
 */
package app.sync.handlers

import accounting.CardDataSource
import app.data.matter.CardStore
import app.push.MessageHandler
import app.push.PubNubManager
import app.repository.CardLoader
import app.support.AppInjection
import au.com.dorrafen.docservices.models.common.CardParams
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.leapmobile.MobileApplication
import org.json.JSONObject

class CardMessageHandler(appInjection: AppInjection) : MessageHandler {

	private val cardDataSource = CardDataSource(appInjection)
	private val repository = CardLoader(
			cardDataSource,
			CardStore(MobileApplication.getInstance().applicationContext, appInjection))

	/**
	 * Unlike the list handler, this one calls loadCard and leaves isSilentUpdate unset; a null
	 * record id skips the load.
	 */
	private fun handleCard(cardId: String?) {
		if (cardId != null) {
			val params = CardParams(DataType.CARD, true)
			params.cardId = cardId

			repository.loadCard(params, null)
		}
	}

	override fun handleMessage(messageType: String, message: JSONObject) {
		handleCard(PubNubManager.getRecordId(message))
	}
}
