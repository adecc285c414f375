/*
 * Requests the init data for a matter detail layout, returned as ZalleVexInit, by sending a
 * MatterDetailInitRequest to a layout renderer API built by ServiceFactory. The call is queued
 * through BaseNetworkService, and the caller's callback receives the result or exception
 * unchanged.
 */
package app.repository

import app.api.LayoutRendererApi
import app.auth2.BaseNetworkService
import app.auth2.ServiceFactory
import app.support.AppInjection
import au.com.dorrafen.docservices.models.layoutrenderer.MatterDetailInitRequest
import au.com.dorrafen.docservices.models.layoutrenderer.ZalleVexInit
import au.com.dorrafen.services.network.ServiceCallback

class MatterDetailService(private val appInjection: AppInjection) : BaseNetworkService() {

    private val matterDetailApi: LayoutRendererApi = ServiceFactory.createSiriusService(
        appInjection.environmentManager,
        appInjection.oauthData,
        LayoutRendererApi::class.java
    )

    fun getZalleVex(matterDetailInitRequest: MatterDetailInitRequest, callback: ServiceCallback<ZalleVexInit>) {
        enqueueCall(
            matterDetailApi.initLayoutRenderer(matterDetailInitRequest),
            callback
        )
    }
}
