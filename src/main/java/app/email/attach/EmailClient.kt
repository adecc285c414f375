/*
 * Declares what a mail account integration offers: account identity and provider, sign-in state,
 * handling a returned activity result and choosing an upload target. It also declares asynchronous
 * operations that report success, results or an exception through callbacks.
 */
package app.email.attach

import android.content.Intent
import au.com.dorrafen.services.models.email.Email

interface EmailClient {

    fun getAccountId(): String?

    fun setAccountId(value: String?)

    fun getProvider(): EmailProvider

    fun getUserEmail(): String?

    fun getRootFolderId(): String?

    fun isSignedIn(): Boolean

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    fun setUploadTarget(target: MatterFolderTarget?)

    fun loadAccountInfo(callback: (Boolean, String?) -> Unit)

    fun checkConnection(callback: ((Boolean) -> Unit)?)

    fun saveAttachment(attachment: AttachmentFile, callback: (Exception?) -> Unit)

    fun uploadAttachment(attachment: AttachmentFile, callback: (AttachmentFile?, Exception?) -> Unit)

    fun sendEmail(mail: Email, callback: (Exception?, Boolean) -> Unit)

    fun cancel()
}
