package api

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Auto-time activities (calls, SMS, emails) on the AutoTime server. The activity is sent as the
 * JSON text it is given.
 */
interface ActivityApi {
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("api/v1/activities")
    fun getActivity(@Body activity: String): Call<String>
}
