/*
 * Declares one Retrofit call that fetches the StaffSecurityList of permissions for a staff id; the
 * returned Call runs only once executed or enqueued.
 */
package app.api

import au.com.dorrafen.docservices.models.StaffSecurityList
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

/**
 * API to retrieve user permissions.
 */
interface StaffSecurityApi {
    @Headers("Accept: application/json")
    @GET("/api/staffsecurity/{staffId}")
    fun getStaffSecurity(@Path("staffId") staffId: String): Call<StaffSecurityList>
}
