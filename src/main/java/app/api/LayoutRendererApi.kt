/*
 * Declares one Retrofit call that posts a MatterDetailInitRequest to the layout renderer init
 * endpoint and returns a Call yielding a ZalleVexInit once executed.
 */
package app.api

import au.com.dorrafen.docservices.models.layoutrenderer.MatterDetailInitRequest
import au.com.dorrafen.docservices.models.layoutrenderer.ZalleVexInit
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * API to interface with the Layout Renderer service
 */
interface LayoutRendererApi {
    @Headers("Accept: application/json")
    @POST("/api/internal/api/layout-renderer/init")
    fun initLayoutRenderer(@Body initRequest: MatterDetailInitRequest): Call<ZalleVexInit>
}
