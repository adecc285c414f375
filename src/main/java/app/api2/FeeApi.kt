/*
 * Retrofit interface for fee entries. It lists a matter's fees or the staff fees in a date range,
 * loads initialisation data in three variants, and creates or updates a fee. Create and update
 * both answer with the shared Response model. All calls return unexecuted Retrofit Calls that ask
 * for JSON.
 */
package app.api2

import au.com.dorrafen.services.models.accounting.Response
import au.com.dorrafen.services.models.accounting.timefee.Fee
import au.com.dorrafen.services.models.accounting.timefee.FeeInitData
import au.com.dorrafen.services.models.accounting.timefee.MatterFee
import au.com.dorrafen.services.models.accounting.timefee.StaffFee
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface FeeApi {

    @GET("/api/cloud/matter/{matterId}/fee")
    @Headers("Accept: application/json")
    fun getMatterFees(
        @Path("matterId") matterId: String
    ): Call<List<MatterFee>>

    /**
     * Query parameters are appended in declaration order, for example
     * ?truncateDescription=true&dateFrom=X&dateTo=Y. The date strings are sent exactly as given,
     * so the caller decides their format.
     */
    @GET("/api/cloud/fee")
    @Headers("Accept: application/json")
    fun getStaffFees(
        @Query("truncateDescription") truncateDescription: Boolean,
        @Query("dateFrom") dateFrom: String, @Query("dateTo") dateTo: String
    ): Call<List<StaffFee>>

    @GET("/api/cloud/fee/initialisationdata")
    @Headers("Accept: application/json")
    fun getDefaultFeeInitData(): Call<FeeInitData>

    @GET("/api/cloud/fee/{feeId}/initialisationdata")
    @Headers("Accept: application/json")
    fun getFeeInitDataById(
        @Path("feeId") feeId: String
    ): Call<FeeInitData>

    /**
     * Unlike getFeeInitDataById, this path ends with a slash and adds a matter query parameter.
     * For example, fee 42 and matter 7 give /api/cloud/fee/42/initialisationdata/?matterId=7.
     */
    @GET("/api/cloud/fee/{feeId}/initialisationdata/")
    @Headers("Accept: application/json")
    fun getFeeInitData(
        @Path("feeId") feeId: String,
        @Query("matterId") matterId: String
    ): Call<FeeInitData>

    /**
     * Updates the fee named by the path id with the body, while createFee below posts to the
     * collection without an id.
     */
    @PUT("/api/cloud/fee/{feeId}")
    @Headers("Accept: application/json")
    fun updateFee(@Path("feeId") feeId: String, @Body fee: Fee): Call<Response>

    @POST("/api/cloud/fee")
    @Headers("Accept: application/json")
    fun createFee(@Body fee: Fee): Call<Response>
}
