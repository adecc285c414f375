/*
 * Uploads a recorded voice memo to a matter after a delay and records it as a time entry when the
 * upload succeeds. submitVoiceMemo builds the upload callback and passes it to scheduleUpload,
 * which shows progress and posts uploadVoiceMemo on a Handler. uploadVoiceMemo builds
 * DocumentParams with the staff initials and calls DocumentRepository.uploadFromFile.
 * onUploadEvent, an EventBus subscriber for UPLOAD_VOICE_MEMO events, hides progress and confirms
 * or dismisses the view; the callback does not. staffRepository, authData and documentRepository
 * must be set before the posted upload runs.
 */
package app.documents.presenter

import android.os.Handler
import android.util.Log
import app.activity.VoiceMemo
import app.presenter.BasePresenter
import mvp.Presenter
import app.calls.AutoTimeManager
import app.events.DataEvent
import app.repository.DocumentRepository
import app.repository.StaffLoader
import app.ui.contract.ConfirmView
import au.com.dorrafen.docservices.models.OauthAuthenticationData
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.common.DocumentParams
import au.com.dorrafen.docservices.models.common.DocumentResponse
import au.com.dorrafen.docservices.models.correspondence.DocumentMetaInfo
import au.com.dorrafen.leapdoc.analytics.AutoTimeFailureEvent
import au.com.dorrafen.leapmobile.model.SessionData
import au.com.dorrafen.services.network.ServiceCallback
import au.com.dorrafen.services.util.DateUtil
import org.greenrobot.eventbus.Subscribe
import java.util.Date
import java.util.UUID

class VoiceMemoPresenter(private val sessionData: SessionData) : BasePresenter<ConfirmView>(), Presenter {

    companion object {
        private const val TAG = "VoiceMemoPresenter"
    }
    lateinit var staffRepository: StaffLoader
    lateinit var authData: OauthAuthenticationData
    lateinit var documentRepository: DocumentRepository
    /**
     * Created on first use with the no-argument constructor, so it binds to the Looper of the
     * thread that first schedules an upload.
     */
    private val handler by lazy { Handler() }

    private fun scheduleUpload(
        matterId: String?,
        filePath: String,
        filename: String,
        ext: String,
        mimeType: String,
        folderId: String?,
        createDate: Date?,
        callback: ServiceCallback<DocumentResponse>,
        delayed: Long
    ) {
        // Without a matter, nothing is shown or uploaded and the callback is never invoked.
        if (matterId == null) return
        view.showProgress()
        val presenter = this
        // The delay is in milliseconds. The runnable captures this presenter, which keeps it
        // reachable until the post runs.
        handler.postDelayed({
            uploadVoiceMemo(createDate, matterId, folderId, filePath, filename, mimeType, presenter, callback)
        }, delayed)
    }

    private fun uploadVoiceMemo(date: Date?, matterId: String, folderId: String?, filePath: String, filename: String, mimeType: String, presenter: VoiceMemoPresenter, callback: ServiceCallback<DocumentResponse>) {
        val incorrectButWorksTime = DateUtil.getIncorrectButWorksTime(date)
        Log.d(TAG,"Created datetime is $incorrectButWorksTime")
        // A new random UUID string is generated for each upload, and the initials are looked up
        // from the staff id in authData.
        val params = DocumentParams(
                DataType.UPLOAD_VOICE_MEMO,
                UUID.randomUUID().toString(),
                matterId,
                folderId,
                filePath,
                DocumentMetaInfo.DocumentType.Document,
                filename,
                mimeType,
                presenter.staffRepository.getInitials(presenter.authData.staffId), null, incorrectButWorksTime)
        presenter.documentRepository.uploadFromFile(params, callback)
    }

    @Subscribe
    fun onUploadEvent(dataEvent: DataEvent<DocumentResponse>) {
        // Events of other types are ignored. An error goes to handleError and then onConfirm is
        // called; a null error dismisses the view.
        if (dataEvent.type == DataType.UPLOAD_VOICE_MEMO) {
            view.hideProgress()
            dataEvent.error?.let {
                handleError(it)
                view.onConfirm()
            } ?: run {
                view.onDismiss()
            }
        }
    }

    fun submitVoiceMemo(matterId: String?, filePath: String, filename: String, ext: String, mimeType: String, folderId: String?, createDate: Date?, duration: Double, delayed: Long) {
        val callback = object : ServiceCallback<DocumentResponse> {
            override fun onSuccess(result: DocumentResponse) {
                val recordId = result.recordId
                val transEnd = result.ext
                // A null matterId skips the time entry. duration.toLong() truncates, so 12.9
                // becomes 12.
                matterId?.let {
                    AutoTimeManager.saveStaticEventSync(VoiceMemo(it, recordId, filename, transEnd).setTimeSpan(duration.toLong()))
                }
            }

            // Failure shows a fixed message and logs an AutoTimeFailureEvent. Hiding progress is
            // left to onUploadEvent.
            override fun onException(exception: Exception) {
                view.showMessage("Failed to upload the voice memo")
                AutoTimeFailureEvent(message = exception.localizedMessage).log()
            }
        }
        scheduleUpload(matterId, filePath, filename, ext, mimeType, folderId, createDate, callback, delayed)
    }
}
