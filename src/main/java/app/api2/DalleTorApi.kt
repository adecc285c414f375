/*
 * Retrofit interface for DalleTor records on the cloud API. It can list a matter's DalleTor
 * entries, fetch initialisation data (either generic or for an existing record), and create or
 * update a record. Each method returns a Retrofit Call, so nothing is sent until the caller
 * executes or enqueues it. Every path starts with a slash, so Retrofit resolves it against the
 * host of the base URL and drops any path on that URL.
 */
package app.api2

import au.com.dorrafen.services.models.accounting.Response
import au.com.dorrafen.services.models.accounting.dalletor.DalleTor
import au.com.dorrafen.services.models.accounting.dalletor.InitData
import au.com.dorrafen.services.models.accounting.dalletor.MatterDalleTor
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface DalleTorApi {

    @GET("/api/cloud/matter/{matterId}/dalletor")
    @Headers("Accept: application/json")
    fun getMatterDalleTor(
        @Path("matterId") matterId: String
    ): Call<List<MatterDalleTor>>

    @GET("/api/cloud/dalletor/initialisationdata")
    @Headers("Accept: application/json")
    fun getDalleTorInitData(): Call<InitData>

    /**
     * Returns the same InitData shape as the generic call, keyed to the DalleTor id given in the
     * path.
     */
    @GET("/api/cloud/dalletor/{dalleTorId}/initialisationdata")
    @Headers("Accept: application/json")
    fun getDalleTorInitDataById(@Path("dalleTorId") dalleTorId: String): Call<InitData>

    @POST("/api/cloud/dalletor")
    @Headers("Accept: application/json")
    fun createDalleTor(@Body dalleTor: DalleTor): Call<Response>

    /**
     * The path id picks the record to replace, and the body carries its new content.
     */
    @PUT("/api/cloud/dalletor/{dalleTorId}")
    @Headers("Accept: application/json")
    fun updateDalleTor(@Path("dalleTorId") dalleTorId: String, @Body dalleTor: DalleTor): Call<Response>
}
