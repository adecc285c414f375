/*
 * Posts a token request and suspends until the body arrives as a String; a failed response throws.
 */
package app.api

import au.com.dorrafen.docservices.models.leapdesign.LeapDesignTokenRequest
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * API to get a design token
 */
interface LeapDesignAuthApi {
    @Headers("Accept: application/json")
    @POST("/auth/ext/2")
    suspend fun getLeapDesignToken(@Body leapDesignTokenRequest: LeapDesignTokenRequest) : String
}
