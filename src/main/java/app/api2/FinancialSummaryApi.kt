/*
 * Fetches a matter's financial summary for one date from the mobile API. The date is placed in the
 * path as a preformatted string, so its format is up to the caller.
 */
package app.api2

import au.com.dorrafen.services.models.accounting.FinancialSummary
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface FinancialSummaryApi {
    @GET("/api/mobile/matter/{matterId}/financialsummary/{formattedDate}")
    @Headers("Accept: application/json")
    fun getFinancialSummary(
        @Path("matterId") matterId: String,
        @Path("formattedDate") formattedDate: String
    ): Call<FinancialSummary>
}
