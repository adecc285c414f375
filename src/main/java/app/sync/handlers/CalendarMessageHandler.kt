/*
 * Handles a pushed calendar message by silently reloading the calendar list of the matter
 * currently open. It then tells listeners on the main thread that calendar data changed. Reloads
 * go through a loader that pairs a remote source with a local store, with no callback.
 */
package app.sync.handlers

import accounting.CalendarItemDataSource
import android.os.Handler
import android.os.Looper
import app.events.DataEvent
import app.data.matter.CalendarItemStore
import app.events.EventBus
import app.matter.MatterIdParamsExt
import app.push.MessageHandler
import app.push.NotificationFeature
import app.push.PubNubManager
import app.push.UserManager
import app.repository.CalendarItemLoader
import app.support.AppInjection
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.leapmobile.MobileApplication
import org.json.JSONObject

class CalendarMessageHandler(appInjection: AppInjection): MessageHandler {

	private val dataSource = CalendarItemDataSource(appInjection)
	private val repository = CalendarItemLoader(
			dataSource,
			CalendarItemStore(MobileApplication.getInstance().applicationContext, appInjection))

	/**
	 * Reloads only when the user has the diary feature and a matter id was given; otherwise
	 * nothing is fetched.
	 */
	private fun fetchCalendarEvents(matterId: String?) {
		if (UserManager.hasFeature(NotificationFeature.DIARY)) {
			if (matterId != null) {
				val params = MatterIdParamsExt(DataType.CALENDAR_LIST_SILENT, matterId, true)
				repository.fetchList(params, null)
			}
		}

	}

	override fun handleMessage(messageType: String, message: JSONObject) {
		val matterId = PubNubManager.getMatterId(message)

		var currentId = MobileApplication.getInstance().matterId
		// Kotlin's == treats two nulls as equal, so with no open matter a message lacking a matter
		// id would otherwise count as a match.
		if (currentId == null) {
			// Cannot set to null cannot match empty value null.. Set to some junk value
			currentId = "__iNvAliD_ID_"
		}

		if (currentId == matterId) {
			// only update calendar if current
			fetchCalendarEvents(matterId)
		}


		// post the calendar change to listeners on the main thread
		val event = DataEvent<Any>(DataType.CALENDAR_EVENTS, null as Any?)
		// The event is posted for every message, even when no reload ran, and it carries no data.
		Handler(Looper.getMainLooper()).post {
			EventBus.post(event)
		}
	}

}
