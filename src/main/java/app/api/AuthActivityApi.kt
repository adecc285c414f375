/*
 * Declares one suspend Retrofit call that posts an AuthActivityParam to oauth/activity and returns
 * the decoded response, throwing on an unsuccessful reply.
 */
package app.api

import au.com.dorrafen.docservices.models.auth.AuthActivityParam
import au.com.dorrafen.docservices.models.auth.AuthActivityResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * API for sending authentication activity.
 */
interface AuthActivityApi {
    @Headers("Accept: application/json")
    @POST("oauth/activity")
    suspend fun logAuthActivity(@Body params: AuthActivityParam): AuthActivityResponse
}
