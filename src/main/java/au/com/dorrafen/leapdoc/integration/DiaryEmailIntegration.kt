/*
 * Implements the email client contract on top of the diary email service. uploadAttachment
 * resolves each attachment to a local file, fills in its name and size, uploads it and writes the
 * server id back. sendEmail converts the legacy message and files it against the matter chosen
 * through setUploadTarget, if there is one. The signature lives in per-user secure preferences
 * under one key: getAccountId reads it with a resource default, setAccountId replaces it and
 * cancel removes it. Sign-in state, sender name and address come from the current user's external
 * account.
 */
package au.com.dorrafen.leapdoc.integration

import android.content.Context
import android.content.Intent
import android.text.TextUtils

import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.diary.email.DiaryEmail
import au.com.dorrafen.docservices.models.diary.email.DiaryEmailAddress
import au.com.dorrafen.services.models.email.Email

import app.config.SecurePreferences
import app.contactaction.FileUtils
import app.email.attach.AttachmentFile
import app.email.attach.EmailClient
import app.email.attach.EmailProvider
import app.email.attach.MatterFolderTarget
import app.matter.MatterIdParamsExt
import app.push.UserManager
import app.repository.DiaryEmailService
import app.support.AppInjection

import java.io.File

class DiaryEmailIntegration(private val context: Context, private val userId: String) : EmailClient {
    /**
     * Holds the last value passed to setUploadTarget; when it has a matter, sendEmail saves the
     * email to that matter and folder.
     */
    var matterSelection: MatterFolderTarget? = null
        private set

    /**
     * Built once per instance; the !! throws during construction if AppInjection has no instance
     * yet.
     */
    private val apiClient = DiaryEmailService(AppInjection.getInstance()!!)

    override fun getProvider() = EmailProvider.OUTLOOK

    override fun uploadAttachment(attachment: AttachmentFile, callback: (AttachmentFile?, Exception?) -> Unit) {
        val path = FileUtils.getPath(context, attachment.localFileUrl)

        // A missing or empty path is reported through the callback as an error, and no upload is
        // started.
        if (path == null || path.isEmpty()) {
            callback.invoke(attachment, Exception("Attachment not found"))
            return
        }

        val name = FileUtils.getFileName(path)
        // The mime type falls back to an empty string when the attachment has no local URL.
        val mime = attachment.localFileUrl?.let { FileUtils.getMimeType(context, it) } ?: ""
        val file = File(path)

        // Name and byte length are set before the upload, so the callback returns a filled-in
        // attachment; the !! throws if no name comes from the path.
        attachment.filename = name!!
        attachment.length = file.length()

        apiClient.uploadAttachment(name, mime, file, AttachmentUploadCallback(attachment, callback))
    }

    /**
     * Reports success at once without checking anything; loadAccountInfo below does the same.
     */
    override fun checkConnection(callback: ((success: Boolean) -> Unit)?) {
        callback?.invoke(true)
    }

    override fun loadAccountInfo(callback: (success: Boolean, error: String?) -> Unit) {
        callback.invoke(true, null)
    }

    /**
     * A null value is stored as an empty string, which getAccountId treats as unset and replaces
     * with the default signature.
     */
    override fun setAccountId(value: String?) {
        SecurePreferences(context, userId).putString("pref_key_signature", value ?: "")
    }

    // Saved email signature, or the default one when none is saved
    override fun getAccountId(): String? {
        val preferences = SecurePreferences(context, userId)

        return if (TextUtils.isEmpty(preferences.getString("pref_key_signature"))) {
            context.getString(R.string.email_default_signature)
        } else {
            preferences.getString("pref_key_signature")
        }
    }

    override fun setUploadTarget(value: MatterFolderTarget?) {
        matterSelection = value
    }

    /**
     * Cancelling clears the saved signature.
     */
    override fun cancel() {
        val preferences = SecurePreferences(context, userId)

        // Clears the saved email signature
        preferences.remove("pref_key_signature")
    }

    override fun getRootFolderId(): String? {
        return UserManager.userInfo?.externalUser?.userName
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // NOOP
    }

    override fun isSignedIn() = UserManager.userInfo?.externalUser?.isLinked ?: false

    override fun getUserEmail(): String? {
        return UserManager.userInfo?.externalUser?.email
    }

    override fun saveAttachment(attachment: AttachmentFile, callback: (exception: Exception?) -> Unit) {
        apiClient.fetchEmail(attachment.id)
    }

    override fun sendEmail(mail: Email, callback: (exception: Exception?, isCancelled: Boolean) -> Unit) {
        val oauthData = UserManager.getSessionData().oauthData

        // Without OAuth session data the send fails at once, before any diary email is built.
        if (oauthData == null) {
            callback.invoke(Exception("Unauthenticated"), false)
            return
        }

        val diaryEmail = DiaryEmail.fromLegacyEmail(UserManager.getSessionData().oauthData.firmId!!, mail)

        if (mail.attachments != null) {
            val attachments = mail.attachments.map { it.asDiaryEmailAttachment() }
            diaryEmail.attachments = attachments
        }

        val matter = matterSelection?.matter

        // Only a selected matter fills in the user, staff, matter, folder and initials fields;
        // otherwise saveToMatter is false.
        if (matter != null) {
            diaryEmail.userId = oauthData.userId
            diaryEmail.staffId = oauthData.staffId
            diaryEmail.matterId = matter.matterId
            diaryEmail.matterNo = matter.matterNumber
            diaryEmail.folderId = matterSelection?.folderId
            diaryEmail.staffInitials = UserManager.initials
            diaryEmail.saveToMatter = true
        } else {
            diaryEmail.saveToMatter = false
        }

        // The sender name prefers the external user name, then the email, then an empty string.
        // For example, with no user name, the email serves as both name and address.
        var name = getRootFolderId()

        if (name == null) {
            name = getUserEmail() ?: ""
        }

        diaryEmail.sender = DiaryEmailAddress(name, getUserEmail())

        // With no matter selected, the params carry an empty matter id.
        val params = MatterIdParamsExt(DataType.SUPER_DIARY_SEND_EMAIL, matter?.matterId ?: "")
        apiClient.sendEmail(params, diaryEmail, EmailSendCallback(callback))
    }

}
