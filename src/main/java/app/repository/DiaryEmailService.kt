/*
 * Sends diary emails and uploads their attachments through an API built by ServiceFactory from the
 * injected environment and OAuth data. Calls are queued with enqueueCall from BaseNetworkService.
 * sendEmail both answers its caller's callback and posts the outcome, success or exception, on
 * EventBus tagged with the params' data type. uploadAttachment hands the caller's callback
 * straight through.
 */
package app.repository

import app.api.DiaryEmailApi
import app.auth2.BaseNetworkService
import app.auth2.ServiceFactory
import app.events.DataEvent
import app.events.EventBus
import app.matter.MatterIdParamsExt
import app.support.AppInjection
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.diary.email.DiaryEmail
import au.com.dorrafen.docservices.models.diary.email.DiaryEmailResponse
import au.com.dorrafen.services.network.ServiceCallback
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class DiaryEmailService(appInjection: AppInjection) : BaseNetworkService() {
    private val diaryService: DiaryEmailApi

    init {
        diaryService = ServiceFactory.createDiaryService(
            appInjection.environmentManager,
            appInjection.oauthData,
            DiaryEmailApi::class.java
        )
    }

    fun fetchEmail(docId: String) {
        enqueueCall(
            diaryService.deleteAttachment(docId),
            object : ServiceCallback<DiaryEmailResponse> {

                override fun onSuccess(result: DiaryEmailResponse) {

                }

                override fun onException(exception: Exception) {

                }
            })
    }

    /**
     * Listeners on EventBus get a DataEvent with the given type, which may be null, and the result
     * as its data.
     */
    protected fun publishResult(type: DataType?, data: Any) {
        EventBus.post(DataEvent(type, data))
    }

    /**
     * Errors travel as the data of a DataEvent, so listeners must tell an Exception apart from a
     * result.
     */
    protected fun publishError(type: DataType?, e: Exception) {
        EventBus.post(DataEvent<Any>(type, e))
    }

    fun sendEmail(
        params: MatterIdParamsExt,
        email: DiaryEmail?,
        callback: ServiceCallback<DiaryEmailResponse>
    ) {
        // With no email, nothing is sent, the callback is never called and no event is posted.
        if (email == null) {
            return
        }
        enqueueCall(
            diaryService.sendEmail(email),
            object : ServiceCallback<DiaryEmailResponse> {
                // The caller's callback runs before the event is posted.
                override fun onSuccess(result: DiaryEmailResponse) {
                    callback?.onSuccess(result)
                    publishResult(params.dataType, result)
                }

                override fun onException(exception: Exception) {
                    callback?.onException(exception)
                    publishError(params.dataType, exception)
                }
            })
    }

    fun uploadAttachment(
        filenameWithExtension: String,
        mimeType: String,
        file: File?,
        callback: ServiceCallback<Array<String>>?
    ) {
        val filename: String? = filenameWithExtension
        val requestFile = file?.let { RequestBody.create(mimeType.toMediaTypeOrNull(), it) }
        // A null file gives no request body, so the method returns without calling the callback.
        if (requestFile == null) {
            return
        }
        // The name, with its extension, is sent as both the name field and the part's file name.
        val name: RequestBody = RequestBody.create(MultipartBody.FORM, filename.orEmpty())
        val myMiMeType: RequestBody = RequestBody.create(MultipartBody.FORM, mimeType)
        val fileName: MultipartBody.Part = MultipartBody.Part.createFormData("file", filename.orEmpty(), requestFile)
        enqueueCall(diaryService.uploadAttachment(name, myMiMeType, fileName), callback)
    }
}
