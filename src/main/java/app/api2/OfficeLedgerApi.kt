/*
 * Declares a Retrofit call that fetches a matter's office ledger, keyed by matter id, from the
 * mobile API.
 */
package app.api2

import au.com.dorrafen.services.models.accounting.OfficeLedger
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface OfficeLedgerApi {
    @GET("/api/mobile/matter/{matterId}/officeledger")
    @Headers("Accept: application/json")
    fun getOfficeLedger(@Path("matterId") matterId: String): Call<OfficeLedger>
}
