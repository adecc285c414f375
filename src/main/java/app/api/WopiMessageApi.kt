/*
 * Declares two Retrofit calls that PUT to the same relative WOPI messages path, one with edit
 * parameters and one with create parameters, each returning the reply as a String.
 */
package app.api

import au.com.dorrafen.docservices.models.correspondence.CreateDocumentParams
import au.com.dorrafen.docservices.models.correspondence.EditDocumentParams
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.PUT

/**
 * API to send WOPI document messages
 */
interface WopiMessageApi {
    @Headers("Accept: application/json")
    @PUT("api/v1/wopi/messages")
    fun editDocument(@Body params: EditDocumentParams): Call<String>

    @Headers("Accept: application/json")
    @PUT("api/v1/wopi/messages")
    fun createDocument(@Body params: CreateDocumentParams): Call<String>
}
