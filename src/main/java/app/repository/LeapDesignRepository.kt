/*
 * Holds the LeapDesign clients and project settings that its extension functions share. A token
 * comes either from the auth API or from the stored OAuth access token, depending on a fixed
 * companion flag. deliverResult forwards outcomes to the EventBus as DataEvents keyed by the
 * request's data type.
 */
package app.repository

import app.api.LeapDesignApi
import app.api.LeapDesignAuthApi
import app.auth2.BaseNetworkService
import app.auth2.ServiceFactory
import app.events.DataEvent
import app.events.EventBus
import app.support.AppInjection
import au.com.dorrafen.docservices.models.common.DataParams
import au.com.dorrafen.docservices.models.leapdesign.LeapDesignProjectParams
import au.com.dorrafen.docservices.models.leapdesign.LeapDesignTokenRequest

open class LeapDesignRepository(val appInjection: AppInjection) : BaseNetworkService() {
    val projectParams: LeapDesignProjectParams = LeapDesignProjectParams(appInjection.oauthData)
    private var authService: LeapDesignAuthApi = ServiceFactory.createLeapDesignService(
        appInjection.environmentManager,
        appInjection.oauthData,
        LeapDesignAuthApi::class.java
    )
    var leapDesignService: LeapDesignApi = ServiceFactory.createTokenLeapDesignService(
        appInjection.environmentManager,
        appInjection.oauthData,
        LeapDesignApi::class.java
    )
        private set

    companion object {
        private val isRemoteAuthOn: Boolean = false

        @JvmStatic
        fun isRemoteAuthEnabled() = isRemoteAuthOn
    }

    /**
     * Returns true when the table is a super layout or a responsive layout, and a null layout or
     * flag counts as false. For example, isSuperLayout false with isResponsiveLayout true gives
     * true, while a null layout gives false. With remote auth on, the token is refetched on every
     * call.
     */
    suspend fun hasResponsiveLayout(tableId: String): Boolean {
        if (isRemoteAuthOn) {
            appInjection.oauthData.leapDesignToken =
                fetchLeapDesignToken()?.replace("\"", "")
        }
        val tableLayout = leapDesignService.getTableLayout(
            envCode = projectParams.envCode.orEmpty(),
            projectId = projectParams.projectId.orEmpty(),
            tableId = tableId
        )

        val isNotSuperLayout = !(tableLayout?.isSuperLayout ?: false)
        val isNotResponsiveLayout = !(tableLayout?.isResponsiveLayout ?: false)

        return !(isNotSuperLayout && isNotResponsiveLayout)
    }

    /**
     * With remote auth, the token comes from the auth endpoint using a request built from the
     * OAuth data; otherwise the existing access token is returned unchanged.
     */
    suspend fun fetchLeapDesignToken(): String? {
        return if (isRemoteAuthOn) {
            authService.getLeapDesignToken(LeapDesignTokenRequest(appInjection.oauthData))
        } else {
            appInjection.oauthData.accessToken
        }
    }

    /**
     * An exception takes precedence over data, and when both are null nothing is posted.
     */
    fun <DataType> deliverResult(params: DataParams, data: DataType?, exception: Exception?) {
        when {
            exception != null -> EventBus.post(DataEvent<Any?>(params.dataType, exception))
            data != null -> EventBus.post(DataEvent(params.dataType, data))
        }
    }
}
