/*
 * Adapts the service upload callback to a plain function, writing the returned id onto the
 * attachment before handing it back.
 */
package au.com.dorrafen.leapdoc.integration

import app.email.attach.AttachmentFile
import au.com.dorrafen.services.network.ServiceCallback

class AttachmentUploadCallback(private val attachment: AttachmentFile, private val callback: (attachment: AttachmentFile?, exception: Exception?) -> Unit) : ServiceCallback<Array<String>> {

    override fun onSuccess(result: Array<String>) {
        // Only the first returned string is used as the id; an empty result array makes first()
        // throw.
        attachment.id = result.first()
        callback.invoke(attachment, null)
    }

    override fun onException(exception: Exception) {
        callback.invoke(attachment, exception)
    }

}
