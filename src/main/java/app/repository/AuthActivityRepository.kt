/*
 * Records login and logout events for a user session by sending an AuthActivityParam through an
 * authenticated AuthActivityApi service. Three services are built lazily from the injected
 * environment and OAuth data, so none is created until first used. Only the authenticated one is
 * called in this class. The call suspends until the server's response arrives.
 */
package app.repository

import app.api.AuthActivityApi
import app.api.AuthApi
import au.com.dorrafen.docservices.models.auth.AuthActivityParam
import au.com.dorrafen.docservices.models.auth.AuthActivityResponse
import app.auth2.BaseNetworkService
import app.auth2.ServiceFactory
import app.support.AppInjection

open class AuthActivityRepository(val appInjection: AppInjection) : BaseNetworkService() {
    private val authService: AuthActivityApi by lazy {
        ServiceFactory.createAuthenticatedOauthService(
            appInjection.environmentManager,
            appInjection.oauthData,
            AuthActivityApi::class.java
        )
    }

    private val clientService: AuthActivityApi by lazy {
        ServiceFactory.createUnauthOauthService(
            appInjection.environmentManager,
            AuthActivityApi::class.java
        )
    }

    private val docService: AuthApi by lazy {
        ServiceFactory.createOauthApi(appInjection.environmentManager, AuthApi::class.java)
    }

    private fun getClientId(): String = appInjection.environmentManager.docApiClientId

    /**
     * isLogin chooses the activity type: true sends LOGIN's type value and false sends LOGOUT's.
     * The client id is read from the environment manager on each call.
     */
    open suspend fun recordAuthActivity(
        userId: String,
        firmId: String,
        sessionId: String,
        deviceId: String,
        isLogin: Boolean
    ): AuthActivityResponse {
        return authService.logAuthActivity(
            AuthActivityParam(
                userId, firmId, getClientId(), sessionId, if (isLogin) {
                    AuthActivityParam.ActivityType.LOGIN
                } else {
                    AuthActivityParam.ActivityType.LOGOUT
                }.type
            )
        )
    }
}
