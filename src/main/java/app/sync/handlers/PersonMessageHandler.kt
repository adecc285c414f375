/*
 * Handles a pushed person message by loading the person named by the message's record id, through
 * a loader that pairs the person source with a local store.
 */
package app.sync.handlers

import accounting.PersonDataSource
import app.data.matter.PersonStore
import app.push.MessageHandler
import app.push.PubNubManager
import app.repository.PersonLoader
import app.support.AppInjection
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.common.PersonParams
import au.com.dorrafen.leapmobile.MobileApplication
import org.json.JSONObject

class PersonMessageHandler(appInjection: AppInjection): MessageHandler {

	private val personDataSource = PersonDataSource(appInjection)
	private val repository = PersonLoader(
			personDataSource,
			PersonStore(MobileApplication.getInstance().applicationContext))

	/**
	 * No open-matter check applies here, and isSilentUpdate is left unset; a null id skips the
	 * fetch.
	 */
	private fun fetchPerson(personId: String?) {
		if (personId != null) {
			val params = PersonParams(DataType.PERSON, true)
			params.personId = personId

			repository.fetchItem(params, null)
		}
	}

	override fun handleMessage(messageType: String, message: JSONObject) {
		fetchPerson(PubNubManager.getRecordId(message))
	}
}
