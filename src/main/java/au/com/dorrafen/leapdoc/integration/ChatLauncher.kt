/*
 * Opens the messaging UI for the signed-in user's conversation. launchChat finds or creates that
 * conversation's UUID, builds the service configuration from the same preferences, and hands both
 * to the UI client; startChat only forwards a non-null Activity.
 */
package au.com.dorrafen.leapdoc.integration

import android.app.Activity
import android.content.Context
import au.com.dorrafen.leapmobile.model.SessionData
import com.salesforce.android.smi.core.Configuration
import com.salesforce.android.smi.ui.UIClient
import com.salesforce.android.smi.ui.UIConfiguration
import java.net.URL
import java.util.UUID

/**
 * Opens live chat with support (Help & support) for the signed-in user. Each user keeps one
 * conversation: its id is stored in the "chat" preferences, which also hold the messaging
 * service's address, organisation and deployment name.
 */
class ChatLauncher(private val sessionData: SessionData) {

    fun launchChat(context: Context) {
        val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        val conversationKey = "conversation_${sessionData.userId}"
        // For userId 42 the key is "conversation_42". A stored id goes through UUID.fromString,
        // which throws on a malformed value; with none stored, a random UUID is saved with apply
        // so later launches reuse it.
        val conversationId = preferences.getString(conversationKey, null)?.let(UUID::fromString)
            ?: UUID.randomUUID().also { preferences.edit().putString(conversationKey, it.toString()).apply() }
        val service = object : Configuration {
            override val url = URL(preferences.getString(KEY_SERVICE_URL, DEFAULT_SERVICE_URL))
            // A missing organisation or deployment name becomes an empty string, and orEmpty also
            // covers getString's nullable result.
            override val organizationId = preferences.getString(KEY_ORGANIZATION_ID, "").orEmpty()
            override val developerName = preferences.getString(KEY_DEVELOPER_NAME, "").orEmpty()
            override val isEnabled = false
            override val properties = emptyMap<String, String>()
        }
        UIClient.defaultInstance.createUiClient(UIConfiguration(service, conversationId)).openConversationActivity(context)
    }

    fun startChat(activity: Activity?) {
        activity?.let { launchChat(it) }
    }

    companion object {
        const val PREFERENCES = "chat"
        const val KEY_SERVICE_URL = "service_url"
        const val KEY_ORGANIZATION_ID = "organization_id"
        const val KEY_DEVELOPER_NAME = "developer_name"
        const val DEFAULT_SERVICE_URL = "http://127.0.0.1:8722/"
    }
}
