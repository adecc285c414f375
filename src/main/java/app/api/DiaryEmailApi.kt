/*
 * Provides Retrofit calls for a diary entry's email: uploading an attachment as a multipart form,
 * sending the email, and deleting an attachment by document id. Each returns a Call that the
 * caller must execute or enqueue.
 */
package app.api

import au.com.dorrafen.docservices.models.diary.email.DiaryEmail
import au.com.dorrafen.docservices.models.diary.email.DiaryEmailResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * Email Api to deal with uploading emails and attachments that have been recorded against a diary entry
 */
interface DiaryEmailApi {
    @Headers("Accept: application/json")
    @POST("attachments")
    @Multipart
    fun uploadAttachment(
        @Part("fileName") fileNameWithExtension: RequestBody,
        @Part("mimeType") mimeType: RequestBody,
        @Part filePart: MultipartBody.Part
    ): Call<Array<String>>

    @Headers("Accept: application/json")
    @POST("emails/send")
    fun sendEmail(@Body email: DiaryEmail): Call<DiaryEmailResponse>

    /**
     * The leading slash makes this path resolve from the host root, unlike the relative
     * attachments and emails/send paths, which resolve under the base URL's path.
     */
    @Headers("Accept: application/json")
    @DELETE("/attachments/{docId}")
    fun deleteAttachment(@Path("docId") docId: String): Call<DiaryEmailResponse>
}
