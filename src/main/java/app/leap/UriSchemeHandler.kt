/*
 * Decodes deep-link URIs whose query is Base64-encoded JSON and routes them by host. With a valid
 * refresh token they are sent as a local broadcast. Otherwise they are saved in private
 * SharedPreferences so dispatchPendingUri can open the matching screen later. Document URIs are
 * saved whole under one key, while other hosts are saved as separate fields. dispatchPendingUri
 * first opens any stored time-entry duration, then the stored document URI or field-based host,
 * then clears the fields. Failed payloads and unknown hosts show a toast and are logged as an
 * MSTeamsEvent.
 */
package app.leap

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.util.Base64
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.matter.MatterEntryV1
import au.com.dorrafen.leapdoc.analytics.MSTeamsEvent
import au.com.dorrafen.leapmobile.activity.LaunchActivity
import app.navigation.IntentNavigator
import app.push.UserManager
import java.nio.charset.Charset
import org.json.JSONObject

class UriSchemeHandler(private val activity: Activity) {

    /**
     * Refers to the same Activity as the constructor parameter; both names are used below.
     */
    private val hostActivity: Activity = activity

    companion object {
        /**
         * Keys for the whole stored document URI, the host of field-based state, and the stored
         * duration. leapTimePref names the private preference file that holds all of them.
         */
        private const val PEND_URI_REQ = "pending_uri_request"
        private const val URI_HOST = "uri_host"
        private const val LEAP_TIME = "leaptime_entry"
        private const val leapTimePref = "leapleap_app_state"
    }

    /* Stored time entry duration, 0 if none */
    private val LeapTime: Long
        get() = getAppPreferences().getLong(LEAP_TIME, 0)

    /**
     * Reads null once saveUriState has written a null host, because putString with null removes
     * the key.
     */
    private val uriHost: String?
        get() = getAppPreferences().getString(URI_HOST, null)

    /* Temporary store for tracking base uri scheme */
    private fun getAppPreferences(): SharedPreferences {
        return hostActivity!!.getSharedPreferences(leapTimePref, Context.MODE_PRIVATE)
    }

    /**
     * Returns true only when the stored URI has the document host. That URI is cleared before
     * handleUri runs again with caching off, so if the session is still invalid it is dropped
     * instead of being stored again. A stored URI with any other host returns false and stays
     * stored.
     */
    private fun handleDocumentUri(): Boolean {
        val uri = getPendingUri()

        if (uri != null) {
            val host = uri.host

            if (host != null) {
                if (host == activity.getString(R.string.uri_scheme_document)) {
                    clearPendingUri()
                    handleUri(uri, shouldCacheIfNotHandled = false)
                    return true
                }
            }
        }

        return false
    }

    /* Reads the pending document uri */
    private fun getPendingUri(): Uri? {
        val sp = getAppPreferences()

        // A successful parse returns from getPendingUri directly; any exception falls through to
        // the null below.
        return sp.getString(PEND_URI_REQ, null)?.let { uriString ->
            try {
                return Uri.parse(uriString)
            }
            catch (e: Exception) {
                // An unparseable stored URI is ignored
            }
            null
        }
    }

    /* Clears currently pending URI */
    private fun clearPendingUri() {
        getAppPreferences().edit().remove(PEND_URI_REQ).apply()
    }

    /* Saves passed in uri to pending URIs */
    private fun savePendingUri(uri: Uri?) {
        val sp = getAppPreferences()
        sp.edit().putString(PEND_URI_REQ, uri.toString()).apply()
    }

    /* Dispatch pending URI */
    fun dispatchPendingUri() {
        // A positive duration is reset to zero before time recording opens, so it is launched only
        // once. Zero means none.
        val leapTime = LeapTime
        if (leapTime > 0) {
            setLeapTime(0)
            IntentNavigator.openTimeRecordingFromWatch(hostActivity, null, null, null, leapTime, true, true)
        }

        // A handled document URI returns here, so the field-based state below stays stored and is
        // neither dispatched nor cleared by this call.
        if (handleDocumentUri()) {
            return
        }

        uriHost?.

        let { uriHost ->
            val sp = getAppPreferences()

            // Hosts are compared with string resources. A stored host that matches no branch is
            // skipped, but the state is still cleared at the end.
            when {
                uriHost == hostActivity.getString(R.string.uri_scheme_matter) -> {
                    // Missing values read as empty strings, and these are passed on as they are.
                    val extraMatterId = sp.getString("matterId", "") ?: ""
                    IntentNavigator.openZalleVexForResult(hostActivity, extraMatterId, 0, 1876)
                }
                uriHost == hostActivity.getString(R.string.uri_scheme_card) -> {
                    val param_cardId = sp.getString("cardId", "") ?: ""
                    IntentNavigator.openCard(hostActivity, false, null, param_cardId, null, null, true)
                }
                // handleUri never stores document hosts as fields; it saves the whole URI instead,
                // which handleDocumentUri reads.
                uriHost == hostActivity.getString(R.string.uri_scheme_document) -> {
                    val extraMatterId = sp.getString("matterId", "") ?: ""
                    val param_documentId = sp.getString("document_id", "") ?: ""
                    val param_document_type = sp.getString("type", "") ?: ""
                    val param_document_name = sp.getString("docName", "") ?: ""

                    // The type match ignores case, so "comment" and "COMMENT" both open the
                    // composer. Any other type, including an empty one, opens the document viewer.
                    if ("Comment".equals(param_document_type, ignoreCase = true)) {
                        IntentNavigator.openCommentComposeForDocument(hostActivity, extraMatterId, param_documentId,
                            1876)
                    }
                    else if ("Attachment".equals(param_document_type, ignoreCase = true)) {
                        IntentNavigator.openDocumentViewerForAttachment(hostActivity, extraMatterId, param_documentId,
                            param_document_name, 1876)
                    }
                    else {
                        IntentNavigator.openDocumentViewerForResult(hostActivity, extraMatterId, param_documentId,
                            1876)
                    }
                }
                uriHost == hostActivity.getString(R.string.uri_scheme_call) -> {
                    val param_matterId = sp.getString("matterId", "") ?: ""
                    val param_phoneNumber = sp.getString("phoneNumber", "") ?: ""

                    // A call with a matter id opens the matter screen with the number. Without
                    // one, a plain call action is opened.
                    if (param_matterId.isNotEmpty()) {
                        IntentNavigator.openZalleVexForCall(hostActivity, param_matterId, param_phoneNumber, 0,
                            1876)
                    }
                    else {
                        IntentNavigator.openCallAction(hostActivity, param_phoneNumber)
                    }
                }
                // handleUri has no sms branch, so it never stores this host.
                uriHost == hostActivity.getString(R.string.uri_scheme_sms) -> {
                    var param_matterId = sp.getString("matterId", "") ?: ""
                    val param_sms = sp.getString("sms", "") ?: ""
                    val param_phoneNumber = sp.getString("phoneNumber", "") ?: ""

                    if (param_matterId.isNotEmpty()) {
                        // Builds a matter entry with only its id set, then converts it for the
                        // composer.
                        val matter = MatterEntryV1()
                        matter.matterId = param_matterId
                        IntentNavigator.openSmsComposer(hostActivity, matter.toMatterEntry(), param_sms, param_phoneNumber, null, null)
                    }
                    else {
                        // Without a matter, the system SMS app is opened instead. For example,
                        // phone number 123 gives "sms:123" with the stored text as sms_body, and
                        // an empty number gives "sms:".
                        val intent = Intent("android.intent.action.VIEW", Uri.parse("sms:$param_phoneNumber"))
                        intent.putExtra("sms_body", param_sms)
                        hostActivity.startActivity(intent)
                    }
                }
            }
        }

        // All nine field keys are written as null, which removes them. This also runs when no host
        // was stored.
        saveUriState(null, null, null, null, null, null, null, null, null)
    }

    /* Handle URI */
    fun handleUri(uri: Uri?, shouldCacheIfNotHandled: Boolean = true) {
        val intent = Intent()
        // Empty when uri is null; in that case the query block is skipped too and nothing is
        // logged.
        val host = uri?.host ?: ""
        var eventOutcome: String? = null

        uri?.

        query?.

        let {
            try {
                // A bad Base64 query, invalid JSON or a missing key throws and ends in the
                // invalid_payload catch. For example, a document payload without "docType" fails
                // even if every other field is present.
                val decodedData = Base64.decode(it, Base64.DEFAULT)
                val requestBody = String(decodedData, Charset.defaultCharset())
                val jsonResponse = JSONObject(requestBody)
                // Declared without values; every branch assigns each one exactly once, so all are
                // definitely set after the when.
                val matterId: String?
                val cardId: String?
                val document_id: String?
                val phoneNumber: String?
                val type: String?
                val docType: String?
                val doc_name: String?
                when {
                    // Each known host copies its JSON fields into extras and adds a param_scheme
                    // action string naming the host.
                    host == activity.getString(R.string.uri_scheme_matter) -> {
                        cardId = null
                        matterId = jsonResponse.getString("matterId")
                        doc_name = null
                        document_id = null
                        type = null
                        docType = null
                        phoneNumber = null
                        intent.putExtra("matterId", matterId)
                        intent.putExtra("param_scheme",
                                        "au.com.dorrafen.leapmobile.action.URI_SCHEME_MATTER")
                    }
                    host == activity.getString(R.string.uri_scheme_card) -> {
                        cardId = jsonResponse.getString("cardId")
                        matterId = null
                        doc_name = null
                        document_id = null
                        type = null
                        docType = null
                        phoneNumber = null
                        intent.putExtra("cardId", cardId)
                        intent.putExtra("param_scheme",
                                        "au.com.dorrafen.leapmobile.action.URI_SCHEME_CARD")
                    }
                    host == activity.getString(R.string.uri_scheme_document) -> {
                        document_id = jsonResponse.getString("documentId")
                        matterId = jsonResponse.getString("matterId")
                        type = jsonResponse.getString("type")
                        docType = jsonResponse.getString("docType")
                        doc_name = jsonResponse.getString("docName")
                        cardId = null
                        phoneNumber = null
                        intent.putExtra("matterId", matterId)
                        intent.putExtra("document_id", document_id)
                        intent.putExtra("type", type)
                        intent.putExtra("docType", docType)
                        intent.putExtra("docName", doc_name)
                        intent.putExtra("param_scheme",
                                        "au.com.dorrafen.leapmobile.action.URI_SCHEME_DOCUMENT")
                    }
                    host == activity.getString(R.string.uri_scheme_call) -> {
                        phoneNumber = jsonResponse.getString("phoneNumber")
                        matterId = jsonResponse.getString("matterId")
                        cardId = null
                        type = null
                        docType = null
                        doc_name = null
                        document_id = null
                        // The number travels as "uri_call_num" in the broadcast, but saveUriState
                        // stores it under "phoneNumber".
                        intent.putExtra("uri_call_num", phoneNumber)
                        intent.putExtra("matterId", matterId)
                        intent.putExtra("param_scheme",
                                        "au.com.dorrafen.leapmobile.action.URI_SCHEME_CALL")
                    }
                    else -> {
                        // An unknown host, including an empty one, shows a toast and leaves the
                        // block through return@let. It is neither delivered nor stored, but is
                        // logged below.
                        eventOutcome = "invalid_action"
                        Toast.makeText(activity, "Unable to perform this action",
                                       Toast.LENGTH_SHORT).show()
                        matterId = null
                        cardId = null
                        document_id = null
                        phoneNumber = null
                        type = null
                        docType = null
                        doc_name = null
                        return@let
                    }
                }

                // In authenticator mode nothing is broadcast or stored. The launcher activity is
                // started instead, through a new local intent that shadows the outer one.
                if (UserManager.isAuthenticator()) {
                    Toast.makeText(activity, activity.getString(R.string.unable_to_perform_action_authenticator_mode),
                                   Toast.LENGTH_LONG).show()
                    val intent = Intent(Intent.ACTION_MAIN)
                    intent.addCategory(Intent.CATEGORY_LAUNCHER)
                    intent.component = ComponentName(activity.packageName,
                                                     LaunchActivity::class.qualifiedName ?: "")
                    activity.startActivity(intent)
                }
                else if (UserManager.getSessionData().hasValidRefreshToken()) {
                    // Only receivers registered with LocalBroadcastManager in this process get
                    // this broadcast.
                    intent.action = "au.com.dorrafen.leapmobile.action.URI_SCHEME"
                    LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
                }
                else {
                    if (!shouldCacheIfNotHandled) {
                        // This return leaves handleUri entirely, not just the let. eventOutcome is
                        // still null here, so nothing would have been logged anyway.
                        return
                    }
                    // A document URI is stored whole so it can be fully reparsed later. Other
                    // hosts are stored as fields, with sms always null.
                    if (host == activity.getString(R.string.uri_scheme_document)) {
                        savePendingUri(uri)
                    }
                    else {
                        saveUriState(host, matterId, cardId, document_id, phoneNumber, type, docType, doc_name, null)
                    }
                }
            }
            catch (exception: Exception) {
                // Also catches failures from the authenticator, broadcast and storage steps, since
                // they run inside the same try.
                eventOutcome = "invalid_payload"
                Toast.makeText(activity, "Unable to perform this action",
                               Toast.LENGTH_SHORT).show()
            }
        }

        eventOutcome?.

        let {
            // Runs only when an outcome was set, so successful or cached requests are never logged
            // here.
            MSTeamsEvent(
                host,
                "false",
                it
            ).log()
        }
    }

    /* Set duration of the pending time entry */
    fun setLeapTime(duration: Long) {
        // dispatchPendingUri acts only on values above zero, so writing 0 cancels a pending entry.
        getAppPreferences().edit().putLong(LEAP_TIME, duration).apply()
    }

    /* Set values for handling pending URIs */
    fun saveUriState(host: String?, matterId: String?, cardId: String?,
                     document_id: String?, phoneNumber: String?, type: String?,
                     docType: String?, doc_name: String?, sms: String?) {
        // All nine keys go into one edit. Each null value removes its key, and apply updates
        // memory at once while writing to disk in the background.
        getAppPreferences().edit()
            .putString(URI_HOST, host)
            .putString("matterId", matterId)
            .putString("cardId", cardId)
            .putString("document_id", document_id)
            .putString("phoneNumber", phoneNumber)
            .putString("type", type)
            .putString("docType", docType)
            .putString("docName", doc_name)
            .putString("sms", sms)
            .apply()
    }


}
