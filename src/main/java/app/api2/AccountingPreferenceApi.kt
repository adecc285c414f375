/*
 * Declares a single Retrofit call that fetches the accounting preference object as JSON from the
 * cloud preferences endpoint.
 */
package app.api2

import au.com.dorrafen.services.models.accounting.AccountingPreference
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers

interface AccountingPreferenceApi {

    @GET("/api/cloud/preferences")
    @Headers("Accept: application/json")
    fun getAccountingPreference(): Call<AccountingPreference>

}
