/*
 * Adapts the diary email send result to a two-argument callback: success passes no exception and
 * false, and a failure passes the exception with true.
 */
package au.com.dorrafen.leapdoc.integration

import au.com.dorrafen.docservices.models.diary.email.DiaryEmailResponse
import au.com.dorrafen.services.network.ServiceCallback

class EmailSendCallback(private val callback: (exception: Exception?, isCancelled: Boolean) -> Unit) : ServiceCallback<DiaryEmailResponse> {

    override fun onSuccess(result: DiaryEmailResponse) {
        callback.invoke(null, false)
    }

    override fun onException(exception: Exception) {
        callback.invoke(exception, true)
    }
}
