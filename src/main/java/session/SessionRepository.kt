package session

import app.device.info.AppDeviceInfo
import app.notifications.AuthorizationServiceDao
import java.net.URL

/**
 * Built by SmiServiceContainer from the deployment (url, organization, developer name, whether
 * it is a development one), the device info and the stored authorization.
 */
internal class SessionRepository private constructor(
    private val url: URL,
    private val organizationId: String,
    private val developerName: String,
    private val development: Boolean,
    private val client: AppDeviceInfo,
    private val authorizationStore: AuthorizationServiceDao,
) {
    companion object {
        fun create(
            url: URL,
            organizationId: String,
            developerName: String,
            development: Boolean,
            client: AppDeviceInfo,
            authorizationStore: AuthorizationServiceDao,
        ): SessionRepository = SessionRepository(url, organizationId, developerName, development, client, authorizationStore)
    }
}
