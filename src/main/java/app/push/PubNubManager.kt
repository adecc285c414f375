/*
 * Process-wide singleton that holds two PubNub clients for the current session, subscribes the
 * primary one to firm channels chosen by the enabled channel types, and routes incoming messages
 * by type to handlers from PubNubMessageHandlerFactory. init stores the handler factory and
 * channel types, builds clients from the session's environment, releases old ones, then calls
 * subscribe. subscribe attaches the listener, subscribes, and fetches the Firebase token. The push
 * chain then removes every registration for that token and registers push channels only inside the
 * removal callback. Presence events that name the current user with a known force-logout code log
 * the user out, and stop releases the clients and clears the references.
 */
package app.push

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.leap.PubNubClient
import app.support.AppIdentity
import app.support.AppInjection
import au.com.dorrafen.leapdoc.analytics.UserForceLogoutEvent
import au.com.dorrafen.leapmobile.MobileApplication
import au.com.dorrafen.leapmobile.model.SessionData
import au.com.dorrafen.services.util.EnvironmentManager
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonElement
import com.pubnub.api.PubNub
import com.pubnub.api.callbacks.PNCallback
import com.pubnub.api.callbacks.SubscribeCallback
import com.pubnub.api.enums.PNPushType
import com.pubnub.api.enums.PNStatusCategory
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.objects_api.channel.PNChannelMetadataResult
import com.pubnub.api.models.consumer.objects_api.membership.PNMembershipResult
import com.pubnub.api.models.consumer.objects_api.uuid.PNUUIDMetadataResult
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import com.pubnub.api.models.consumer.pubsub.PNPresenceEventResult
import com.pubnub.api.models.consumer.pubsub.PNSignalResult
import com.pubnub.api.models.consumer.pubsub.files.PNFileEventResult
import com.pubnub.api.models.consumer.pubsub.message_actions.PNMessageActionResult
import com.pubnub.api.models.consumer.push.PNPushAddChannelResult
import com.pubnub.api.models.consumer.push.PNPushRemoveAllChannelsResult
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

object PubNubManager {

    private const val TAG = "PubNubManager"

    /**
     * Runs once, when the object is first accessed.
     */
    init {
        Log.d(TAG, "PubNubManager init")
    }

    /**
     * Primary client: it gets the listener, the subscriptions and the push calls. It is null
     * before init and after stop, and every use is a safe call, so those paths do nothing then.
     */
    private var pubNub: PubNub? = null
    /**
     * Second client from PubNubClient; in this object it is only destroyed in releaseClients and
     * cleared by stop.
     */
    private var pubNubBackup: PubNub? = null

    /**
     * Must be set by init before any message callback runs, because reading a lateinit property
     * before assignment throws.
     */
    private lateinit var pubNubMessageHandlerFactory: PubNubMessageHandlerFactory

    private var firmChannel: String? = null
    /**
     * Replaced wholesale by init; subscribe and buildPushChannels read it to decide which
     * subscriptions and push channels to set up.
     */
    private val enabledChannelTypes: ArrayList<PubNubChannelType> = ArrayList()

    /**
     * Passed to init as switches: CONTENT and FIRM control subscriptions, while RAPID_PAY,
     * CALL_AND_SMS and TWO_FA control push channels.
     */
    enum class PubNubChannelType {
        CONTENT,
        FIRM,
        TWO_FA,
        RAPID_PAY,
        CALL_AND_SMS
    }

    /**
     * Codes carried in the third '~'-separated field of a presence uuid; presence() acts only on
     * these four codes.
     */
    enum class ForceLogoutReason(val code: Int) {
        USERNAME_CHANGE(1),
        PASSWORD_CHANGE(2),
        USER_DISABLED(3),
        RESTRICT_MOBILE_ACCESS(402);

        companion object {
            /**
             * Linear scan over the constants; any unmatched code gives null. For example, 402
             * gives RESTRICT_MOBILE_ACCESS and 4 gives null.
             */
            fun fromCode(value: Int): ForceLogoutReason? {
                for (reason in ForceLogoutReason.values()) {
                    if (reason.code == value) {
                        return reason
                    }
                }

                return null
            }
        }
    }

    /**
     * Listener for PubNub status, message and presence events.
     */
    private val subscribeCallback = object : SubscribeCallback() {
        // Reconnects the reporting client on an unexpected disconnect or a timeout; every other
        // category is only logged.
        override fun status(pubnub: PubNub, status: PNStatus) {
            Log.d(TAG, "PubNub: SubscribeCallback - status : ${status.statusCode}")
            when (status.category) {
                PNStatusCategory.PNUnexpectedDisconnectCategory, PNStatusCategory.PNTimeoutCategory -> {
                    pubnub.reconnect()
                }
                else -> {}
            }
        }

        // Dispatches only while the session has a valid refresh token; otherwise the message is
        // dropped without any log.
        override fun message(pubnub: PubNub, messageResult: PNMessageResult) {
            // Parse message here
            if (sessionData.hasValidRefreshToken()) {
                Log.d(TAG, "PubNub: > message ${messageResult.message}")

                // An object payload is turned back into its JSON text, and any other payload is
                // read as a string that itself holds JSON, so a quoted JSON string also parses.
                val jValue: JsonElement = messageResult.message

                val messageJson = parseJson(
                    if (jValue.isJsonObject) jValue.toString() else jValue.asString
                ) ?: run {
                    // Text that is not valid JSON ends here, and the message is dropped.
                    Log.d(TAG, "Message should not be null")
                    return
                }

                // MessageType takes priority over Name; with neither present the type is
                // MESSAGE_TYPE_UNKNOWN, which the factory maps to no handler.
                val messageType = readMessageType(messageJson)
                val messageHandler = pubNubMessageHandlerFactory.getHandler(messageType)

                // Every message without a handler, unknown types included, is passed to the 2FA
                // check, which acts only when pn_gcm.data.action is '2fa'.
                if (messageHandler == null) {
                    Log.d(TAG, "No handler for this message type ($messageType)")

                    // Sync 2FA setting
                    handle2FaNotification(message = messageJson)
                } else {
                    messageHandler.handleMessage(messageType, messageJson)
                }
            }
        }

        // Expects a uuid of three '~'-separated parts: user id, a middle part that is not read,
        // and a reason code. With current user 'u42', 'u42~x~2' logs PASSWORD_CHANGE and logs out.
        // 'u42~x~402' is ignored for an authenticator, and 'u42~x~7' and 'u7~x~2' are always
        // ignored.
        override fun presence(pubnub: PubNub, presence: PNPresenceEventResult) {
            Log.d(TAG, "PubNub: SubscribeCallback - presence > ${presence.event}")
            // Without logged-in user info there is no id to match, so the event is ignored.
            val userId = UserManager.userInfo?.userId ?: return

            val userData = presence.uuid?.split("~") ?: return
            // compareTo returning zero means an exact, case-sensitive match on the user id.
            if (userData.size != 3 || userId.compareTo(userData[0]) != 0) {
                return
            }

            val forceLogoutReason = userData[2].toIntOrNull()?.let { ForceLogoutReason.fromCode(it) }
            forceLogoutReason ?: return

            if (forceLogoutReason == ForceLogoutReason.RESTRICT_MOBILE_ACCESS && UserManager.isAuthenticator()) {
                return
            }

            // toInt cannot throw here because toIntOrNull already parsed the same text.
            UserForceLogoutEvent(actionId = userData[2].toInt()).log()
            Log.w(TAG, "Force logout: $userId")
            UserManager.onUserLogout()
        }

        override fun uuid(pubnub: PubNub, pnUUIDMetadataResult: PNUUIDMetadataResult) {
            Log.d(TAG, "PubNub: SubscribeCallback - uuid ($this) > $pnUUIDMetadataResult")
        }

        override fun channel(pubnub: PubNub, pnChannelMetadataResult: PNChannelMetadataResult) {
        }

        override fun signal(pubnub: PubNub, pnSignalResult: PNSignalResult) {
        }

        override fun membership(pubnub: PubNub, pnMembershipResult: PNMembershipResult) {
        }

        override fun file(pubnub: PubNub, pnFileEventResult: PNFileEventResult) {
        }

        override fun messageAction(pubnub: PubNub, pnMessageActionResult: PNMessageActionResult) {
        }
    }

    /**
     * Clearing the references after the release makes later pubNub calls do nothing until init
     * runs again; enabledChannelTypes and the handler factory are kept.
     */
    fun stop() {
        // The clients are torn down whether or not the refresh token is still valid.
        if (!sessionData.hasValidRefreshToken()) {
            Log.e(TAG, "Session Data could not be null")
        }
        releaseClients()
        pubNubBackup = null
        pubNub = null
        firmChannel = null
    }

    /**
     * Detaches the listener and subscriptions from the primary client before destroying it, and
     * only destroys the second client. It is null-safe, so it also works before the first init. It
     * leaves the fields set, so stop clears them and init overwrites them.
     */
    private fun releaseClients() {
        pubNub?.removeListener(subscribeCallback)
        pubNub?.unsubscribeAll()
        pubNub?.destroy()
        pubNubBackup?.destroy()
    }

    /**
     * Returns null for a null message, a missing key or a JSON null; a present value that is not a
     * string makes the cast throw ClassCastException.
     */
    fun getMatterId(message: JSONObject?): String? {
        if (message != null && message.has("MatterId")) {
            val matterId = message["MatterId"]
            if (matterId != JSONObject.NULL) {
                return matterId as String
            }
        }
        return null
    }

    /**
     * Follows the same rules as getMatterId, applied to ParentRecordId.
     */
    fun getParentRecordId(message: JSONObject?): String? {
        if (message != null && message.has("ParentRecordId")) {
            val parentRecordId = message["ParentRecordId"]
            if (parentRecordId != JSONObject.NULL) {
                return parentRecordId as String
            }
        }
        return null
    }

    /**
     * isNull covers both a missing key and a JSON null; getString turns a non-string value, such
     * as a number, into its text.
     */
    fun getRecordId(message: JSONObject?): String? {
        if (message != null && !message.isNull("RecordId")) {
            val recordId = message.getString("RecordId")
            if (recordId != JSONObject.NULL) {
                return recordId
            }
        }
        return null
    }

    /**
     * Creates the PubNub clients for the current session and subscribes to the enabled channel types.
     */
    fun init(appInjection: AppInjection, channels: List<PubNubChannelType>) {
        // The factory is rebuilt on every call, even when the environment check below returns
        // early, so each call creates a fresh set of handlers.
        pubNubMessageHandlerFactory = PubNubMessageHandlerFactory(appInjection)

        // Remember the enabled channel types
        enabledChannelTypes.clear()
        enabledChannelTypes.addAll(channels)

        val oauthData = sessionData.oauthData
        val environment = oauthData?.environment
        // Returns before any client is touched, so the previous clients stay alive and subscribed.
        if (environment == null) {
            Log.e(TAG, "Unable to retrieve the environment")
            return
        }
        // An empty environment string defaults to Prod; any other name is mapped by
        // EnvironmentManager.
        val env = if (TextUtils.isEmpty(environment)) EnvironmentManager.Environment.Prod else EnvironmentManager.toEnvironment(environment)
        val pubNubClient = PubNubClient(env, currentUserId)

        // Earlier clients are released before they are replaced.
        releaseClients()

        // prodPubNub becomes the client that subscribe and the push chain use.
        pubNub = pubNubClient.prodPubNub
        pubNubBackup = pubNubClient.pubNub
        subscribe()
    }

    /**
     * Sends a local broadcast only when pn_gcm.data.action equals '2fa'. 2fa_success is true only
     * when status equals 'success', so a missing status reports failure. For example,
     * {pn_gcm:{data:{action:'2fa',status:'success'}}} broadcasts true.
     */
    fun handle2FaNotification(message: JSONObject?) {
        if (message != null && message.has("pn_gcm")) {
            val payload = message.optJSONObject("pn_gcm")
            val data = payload?.optJSONObject("data")
            if (data != null && data.opt("action") == "2fa") {
                val status = data.opt("status")
                val intent = Intent()
                intent.putExtra("2fa_success", status == "success")
                intent.setAction("au.com.dorrafen.leapmobile.action.2FA_NOTIFICATION")
                LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent)
            }
        }
    }

    /**
     * Null input and malformed JSON both give null, which message() treats as a message to drop.
     */
    private fun parseJson(stringMessage: String?): JSONObject? {
        var response: JSONObject? = null
        if (stringMessage != null) {
            try {
                response = JSONObject(stringMessage)
            } catch (e: JSONException) {
                // Does nothing
            }
        }
        return response
    }

    /**
     * Read from the application singleton on each access.
     */
    private val appContext: Context
        get() = MobileApplication.getInstance().applicationContext

    private fun readMessageType(message: JSONObject?): String {
        when {
            message != null && !message.isNull("MessageType") -> {
                val messageType = message.getString("MessageType")
                if (messageType != JSONObject.NULL) {
                    return messageType
                }
            }
            message != null && !message.isNull("Name") -> {
                val name = message.getString("Name")
                if (name != JSONObject.NULL) {
                    return name
                }
            }
        }

        // This fallback matches no case in getHandler, so such messages go to the 2FA check.
        return "MESSAGE_TYPE_UNKNOWN"
    }

    /**
     * Register the device for push notifications (on the channels it will listen to).
     *
     * @param deviceToken The Firebase device token
     */
    private fun registerPushChannels(deviceToken: String) {
        // Called from RemovePushCallback whatever the removal status. Adds GCM push for the device
        // token on the channels from buildPushChannels and only logs the result.
        if (sessionData.hasValidRefreshToken()) {
            val context = appContext
            if (context == null) {
                Log.e(TAG, "Context could not be null")
                return
            }
            // An empty list is still sent when none of RAPID_PAY, CALL_AND_SMS or TWO_FA is
            // enabled.
            val channels = buildPushChannels(context, sessionData)
            pubNub?.addPushNotificationsOnChannels()
                ?.pushType(PNPushType.GCM)
                ?.deviceId(deviceToken)
                ?.channels(channels)
                ?.async(PNCallback { result: PNPushAddChannelResult?, status: PNStatus ->
                    logPushResult(
                        result,
                        status
                    )
                })
        } else {
            Log.e(TAG, "Session Data could not be null")
        }
    }

    private fun logPushResult(result: PNPushAddChannelResult?, status: PNStatus) {
        Log.d(TAG, "PubNub: Called subscribe to FCM result : $status, $result")
    }

    /**
     * Builds the list of channels to register for push.
     */
    private fun buildPushChannels(context: Context, sessionData: SessionData): List<String> {
        // For user 'u42' with RAPID_PAY and TWO_FA enabled, the result is 'mobile_u42' followed by
        // 'mobile_' plus the app instance id. CONTENT or FIRM alone give an empty list.
        val channels: MutableList<String> = ArrayList()

        val channelTypes = enabledChannelTypes
        if (channelTypes.contains(PubNubChannelType.RAPID_PAY) || channelTypes.contains(PubNubChannelType.CALL_AND_SMS)) {
            // Users own channel
            channels.add("mobile_" + sessionData.userId)
        }

        if (channelTypes.contains(PubNubChannelType.TWO_FA)) {
            // Device specific channel
            channels.add("mobile_${AppIdentity.getAppInstanceId(context)}")
        }

        Log.d(TAG, "PubNub: channels : $channels")

        return channels
    }

    /**
     * Fetched from UserManager on every access rather than cached here.
     */
    private val sessionData: SessionData
        private get() = UserManager.getSessionData()

    private val currentUserId: String
        private get() = sessionData.userId

    /**
     * Gets the default channels (common for all implementations of PubNub).
     *
     * @param sessionData
     * @return String array of PubNub channel names.
     */
    private fun getFirmChannels(sessionData: SessionData): List<String> {
        val oauthData = sessionData.oauthData
        val firmId = oauthData.firmId
        val bcChannel = "${firmId}_bc"
        firmChannel = bcChannel
        return listOf(
            bcChannel,
            "${firmId.lowercase(Locale.getDefault())}_napi"
        )
    }

    /**
     * Gives one lowercased firm id channel, so 'AbC' becomes 'abc'.
     */
    private fun getFirmDefaultChannels(sessionData: SessionData): List<String> {
        val oauthData = sessionData.oauthData
        return listOf(oauthData.firmId.lowercase(Locale.getDefault()))
    }

    /**
     * Clears the old subscriptions and attaches the listener, then subscribes for each enabled
     * type, then starts the push chain. The push chain runs even when no subscription type is
     * enabled.
     */
    private fun subscribe() {
        if (sessionData.hasValidRefreshToken()) {
            // Computed before the CONTENT check, so firmChannel is set even when CONTENT is
            // disabled.
            val channels = getFirmChannels(sessionData)

            pubNub?.apply {
                unsubscribeAll()
                addListener(subscribeCallback)
            }

            val channelTypes = enabledChannelTypes
            if (channelTypes.contains(PubNubChannelType.CONTENT)) {
                pubNub?.subscribe()
                    ?.channels(channels)?.execute()
            }

            // Firm channel with presence events
            if (channelTypes.contains(PubNubChannelType.FIRM)) {
                // Subscribed with presence, so presence events reach presence() for the
                // force-logout check.
                pubNub?.subscribe()
                    ?.channels(getFirmDefaultChannels(sessionData))
                    ?.withPresence()
                    ?.execute()
            }

            // Register for push notifications
            FirebaseMessaging.getInstance().token
                .addOnCompleteListener { task: Task<*> ->
                    onFcmTokenFetched(task)
                }
        } else {
            Log.e(TAG, "There is no valid session to subscribe to PubNub")
        }
    }

    /**
     * A failed task or a null token ends the push chain after logging, and nothing is registered.
     */
    private fun onFcmTokenFetched(task: Task<*>) {
        if (!task.isSuccessful) {
            Log.w(TAG, "Fetching FCM registration token failed", task.exception)
            return
        }

        // Get new FCM registration token
        val token = task.result as String?
        if (token == null) {
            Log.e(TAG, "Unable to retrieve the device token")
        } else {
            unregisterPushDevice(token)
        }
    }

    /**
     * Clears every push channel for this token on the primary client; if pubNub is null the chain
     * ends here and registration never runs.
     */
    private fun unregisterPushDevice(deviceToken: String) {
        pubNub?.removeAllPushNotificationsFromDeviceWithPushToken()
            ?.deviceId(deviceToken)
            ?.pushType(PNPushType.GCM)
            ?.async(RemovePushCallback(deviceToken))
    }

    /**
     * Keeps the token so registration can run after the async removal finishes;
     * registerPushChannels is called whatever the status code.
     */
    private class RemovePushCallback(private val deviceToken: String) :
        PNCallback<PNPushRemoveAllChannelsResult> {
        override fun onResponse(result: PNPushRemoveAllChannelsResult?, status: PNStatus) {
            Log.d(
                TAG,
                "PubNub: Called removeAllPushNotificationsFromDeviceWithPushToken to FCM result : ${status.statusCode}"
            )
            registerPushChannels(deviceToken)
        }
    }
}
