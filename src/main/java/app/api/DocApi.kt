package app.api

import au.com.dorrafen.docservices.models.matter.EvsaFen
import au.com.dorrafen.docservices.models.matter.MatterBundle
import au.com.dorrafen.docservices.models.matter.MatterEmail
import au.com.dorrafen.docservices.models.matter.RecentMatter
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Matter lists, bundles, linked emails and recent matters from the document API.
 */
interface DocApi {
    /**
     * Only rows changed after lastRowVersion are returned; 0 gives the whole list.
     */
    @Headers("Accept: application/json")
    @GET("api/v1/matters")
    fun listMatters(@Query("lastRowVersion") lastRowVersion: Long): Call<EvsaFen>

    @Headers("Accept: application/json")
    @GET("api/v1/matters/{matterId}")
    fun getMatterBundle(@Path("matterId") matterId: String): Call<MatterBundle>

    @Headers("Accept: application/json")
    @GET("api/v1/matters/{matterId}/emails")
    fun getMatterEmails(@Path("matterId") matterId: String): Call<List<MatterEmail>>

    @Headers("Accept: application/json")
    @GET("api/v1/matters/recent")
    fun getRecentMatters(@Query("maxRecordsToReturn") maxRecordsToReturn: Int): Call<List<RecentMatter>>
}
