/*
 * Reloads global user data when a staff update arrives, and logs the user out when a
 * non-authenticator session has expired.
 */
package app.sync.handlers

import app.push.SessionExpiredException
import app.push.MessageHandler
import app.push.UserManager
import au.com.dorrafen.leapdoc.analytics.ExceptionEvent
import org.json.JSONObject

class StaffUpdateMessageHandler : MessageHandler {

	override fun handleMessage(messageType: String, message: JSONObject) {
		// Any other error is logged only if it has a message; a null error does nothing.
		UserManager.loadGlobalData { error ->
			if (!UserManager.isAuthenticator() && error is SessionExpiredException) {
				UserManager.onUserLogout()

			} else if (error != null) {
				error.message?.let { errorMsg ->
					ExceptionEvent(ExceptionEvent.ErrorCode.STAFF_UPDATE.toString(), errorMsg).log()
				}
			}
		}
	}
}
