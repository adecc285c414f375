/*
 * Provides Retrofit calls for pairing a device for two-factor sign-in: sending a notification,
 * creating and confirming a pairing, listing paired devices, reading the user's status and
 * removing a pairing. Every path is absolute from the host root. confirmPairing, getUserStatus and
 * deletePairing return an undecoded ResponseBody that the caller must read and close.
 */
package app.api

import au.com.dorrafen.docservices.models.twofa.PairedDeviceInfo
import au.com.dorrafen.docservices.models.twofa.PairingConfirmData
import au.com.dorrafen.docservices.models.twofa.PairingInitData
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * API to access the 2-Factor authentication API
 */
interface TwoFactorApi {
    @Headers("Accept: application/json")
    @POST("/oauth/2fa/notification")
    fun sendPairingNotification(@Body pairingInitData: PairingInitData): Call<PairingInitData>

    /**
     * Uses the same path as confirmPairing; POST starts a pairing, while PUT confirms it.
     */
    @Headers("Accept: application/json")
    @POST("/oauth/2fa/pairing")
    fun createPairing(@Body pairingInitData: PairingInitData): Call<PairingInitData>

    @Headers("Accept: application/json")
    @PUT("/oauth/2fa/pairing")
    fun confirmPairing(@Body pairingConfirmData: PairingConfirmData): Call<ResponseBody>

    @Headers("Accept: application/json")
    @GET("/oauth/2fa/devices")
    fun getPairedDevices(): Call<List<PairedDeviceInfo>>

    @Headers("Accept: application/json")
    @GET("/oauth/2fa/userstatus")
    fun getUserStatus(): Call<ResponseBody>

    @Headers("Accept: application/json")
    @DELETE("/oauth/2fa/pairing/{device_id}")
    fun deletePairing(@Path("device_id") deviceId: String): Call<ResponseBody>
}
