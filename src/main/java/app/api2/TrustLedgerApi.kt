/*
 * Declares a Retrofit call that fetches a matter's trust ledger, keyed by matter id, from the
 * mobile API.
 */
package app.api2

import au.com.dorrafen.services.models.accounting.TrustLedger
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface TrustLedgerApi {
    @GET("/api/mobile/matter/{matterId}/trustledger")
    @Headers("Accept: application/json")
    fun getTrustLedger(@Path("matterId") matterId: String): Call<TrustLedger>
}
