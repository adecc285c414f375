/*
 * Provides Retrofit endpoints for searching, reading, creating and updating matters and their
 * cards, plus matter type lookups and an email subject calculation, each sending Accept:
 * application/json. Methods returning Call do nothing until the caller executes or enqueues them.
 * The suspend methods run when called from a coroutine and throw on an unsuccessful response.
 * Several pairs share one path and differ only in HTTP method or in how the request body is built.
 */
package app.api

import au.com.dorrafen.docservices.models.SearchTerms
import au.com.dorrafen.docservices.models.matter.EmailSubjectBundle
import au.com.dorrafen.docservices.models.matter.MatterCardBundle
import au.com.dorrafen.docservices.models.matter.MatterRemoteBundle
import au.com.dorrafen.docservices.models.matter.MatterEntryV1
import au.com.dorrafen.docservices.models.matter.MatterTypeDetails
import au.com.dorrafen.docservices.models.matter.SiriusZalleVex
import com.google.gson.JsonElement
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * API interface for matters.
 */
interface MatterApi {
    /**
     * Uses the same path as searchMattersByTerms but is sent as a GET, with the query and
     * archivedOnly flag in the URL instead of a SearchTerms body.
     */
    @Headers("Accept: application/json")
    @GET("/api/docs/api/v1/search/matters")
    fun searchMatters(
        @Query("query") query: String,
        @Query("archivedOnly") archivedOnly: Boolean
    ): Call<List<MatterEntryV1>>

    /**
     * staffId is spliced into the middle of one path segment, and the reply is left as a raw
     * JsonElement for the caller to interpret.
     */
    @Headers("Accept: application/json")
    @GET("/api/docs/api/v1/staffcache/item/docs-staff-{staffId}-lastMatterType")
    fun getLastMatterType(@Path("staffId") staffId: String): Call<JsonElement>

    /**
     * matterType fills a single path segment and is URL-encoded by Retrofit before sending.
     */
    @Headers("Accept: application/json")
    @GET("/api/schema/api/mattertypes/{matterType}")
    fun getMatterTypeDetails(@Path("matterType") matterType: String): Call<MatterTypeDetails>

    @Headers("Accept: application/json")
    @POST("/api/docs/api/v1/search/matters")
    fun searchMattersByTerms(@Body searchTerms: SearchTerms): Call<List<MatterEntryV1>>

    @Headers("Accept: application/json")
    @PUT("/api/internal/api/matter/{matterId}/matter-cards")
    suspend fun updateMatterCards(
        @Path("matterId") matterId: String,
        @Body matterCardBundle: MatterCardBundle
        ): String

    /**
     * Hits the same endpoint as updateMatterCards but takes a prebuilt RequestBody, so the caller
     * controls the exact content and media type sent.
     */
    @Headers("Accept: application/json")
    @PUT("/api/internal/api/matter/{matterId}/matter-cards")
    suspend fun updateMatterBundle(
        @Path("matterId") matterId: String,
        @Body matterBundleRequestBody: RequestBody
        ): String

    @Headers("Accept: application/json")
    @PUT("/api/internal/api/matter/{matterId}/debtor-card")
    suspend fun updateDebtorCard(
        @Path("matterId") matterId: String,
        @Body matterCardBundle: MatterCardBundle
    ): String

    /**
     * This is the only method here that also sets Content-Type, declaring the String table object
     * as JSON.
     */
    @Headers("Accept: application/json", "Content-Type: application/json")
    @PUT("/api/internal/api/matter/{matterId}/definables")
    suspend fun updateDefinables(
        @Path("matterId") matterId: String,
        @Body tableObject: String
    ): String

    /**
     * With no return type, no response body is read; each params entry is appended as a query
     * parameter.
     */
    @Headers("Accept: application/json")
    @DELETE("/api/internal/api/matter/{matterId}/matter-cards/{detailEntryId}")
    suspend fun deleteMatterCard(
        @Path("matterId") matterId: String,
        @Path("detailEntryId") detailEntryId: String,
        @QueryMap params: Map<String, String>
    )

    @Headers("Accept: application/json")
    @POST("/api/internal/api/matter")
    fun createMatter(@Body matterRemoteBundle: MatterRemoteBundle): Call<String>

    @Headers("Accept: application/json")
    @POST("/api/calc/emailsubject")
    fun calculateEmailSubject(@Body bundle: EmailSubjectBundle): Call<String>

    /**
     * Call-based form of fetchZalleVex, with the same path and query map.
     */
    @JvmSuppressWildcards
    @Headers("Accept: application/json")
    @GET("/api/internal/api/matter/{matterId}/matter-details")
    fun getZalleVex(
        @Path("matterId") matterId: String,
        @QueryMap params: Map<String, String>
    ): Call<SiriusZalleVex>

    /**
     * Suspend form of getZalleVex; its result type is nullable.
     */
    @Headers("Accept: application/json")
    @GET("/api/internal/api/matter/{matterId}/matter-details")
    suspend fun fetchZalleVex(
        @Path("matterId") matterId: String,
        @QueryMap params: Map<String, String>
    ): SiriusZalleVex?

}
