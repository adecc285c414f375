/*
 * Contract for handling one parsed push message along with its resolved type string.
 */
package app.push

import org.json.JSONObject

interface MessageHandler {
    fun handleMessage(messageType: String, message: JSONObject)
}
