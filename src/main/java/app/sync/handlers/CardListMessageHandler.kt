/*
 * Handles a pushed card-list message by silently reloading the card list for the message's record
 * id. The reload goes through a card loader that joins the remote source with a local store.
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

class CardListMessageHandler(appInjection: AppInjection) : MessageHandler {

	private val cardDataSource = CardDataSource(appInjection)
	private val repository = CardLoader(
			cardDataSource,
			CardStore(MobileApplication.getInstance().applicationContext, appInjection))

	/**
	 * A missing record id ends handling with no fetch; the silent flag is set after construction
	 * but before fetchList receives the params.
	 */
	private fun handleCardList(cardId: String?) {
		if (cardId != null) {
			val params = CardParams(DataType.CARD_LIST, false)

			params.cardId = cardId
			params.isSilentUpdate = true
			repository.fetchList(params, null)
		}
	}

	override fun handleMessage(messageType: String, message: JSONObject) {
		handleCardList(PubNubManager.getRecordId(message))
	}
}
