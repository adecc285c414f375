/*
 * Models an email message with firm, recipients, subject and body fixed at construction, and
 * document, matter, staff, sender, copy lists, attachments and flags held as mutable properties
 * set afterwards. The companion builds one from the legacy Email model by splitting its single
 * contact list by type into to, cc and bcc.
 */
package au.com.dorrafen.docservices.models.diary.email

import au.com.dorrafen.services.models.email.Email
import au.com.dorrafen.services.models.email.EmailContact
import org.parceler.Parcel

/**
 * DiaryEmail$$Parcelable writes and reads every property declared here, so a new property needs a
 * matching write and read there in the same position.
 */
@Parcel
data class DiaryEmail(
    val firmId: String,
    val to: List<DiaryEmailAddress>,
    val subject: String,
    val body: String
) {

    var documentId: String? = null
    var folderId: String? = null

    /**
     *  matter info
     */
    var matterId:String? = null
    var matterNo:String? = null
    var mustUseSender = false
    var sender: DiaryEmailAddress? = null
    var staffId: String? = null
    var staffInitials: String? = null
    var userId: String? = null


    /**
     * The cc, bcc and attachments lists default to empty lists, not null.
     */
    var cc: List<DiaryEmailAddress> = ArrayList()
    var bcc: List<DiaryEmailAddress> = ArrayList()
    var attachments:List<DiaryEmailAttachment> = ArrayList()
    var importance = 1
    var saveToMatter = true

    companion object {
        /**
         * Properties not copied here keep their defaults, for example importance 1, saveToMatter
         * true and empty attachments, and contacts of any other type are dropped.
         */
        fun fromLegacyEmail(firmId: String, legacyEmail: Email) : DiaryEmail{
            val contacts = legacyEmail.contacts

            // Each filter keeps the original order; contacts [to A, cc B, to C] give to [A, C], cc
            // [B] and bcc [].
            val to = contacts.filter { it.type == EmailContact.Type.to }
                .map { DiaryEmailAddress(it.displayName, it.email) }

            val cc = contacts.filter { it.type == EmailContact.Type.cc }
                .map { DiaryEmailAddress(it.displayName, it.email) }

            val bcc = contacts.filter { it.type == EmailContact.Type.bcc }
                .map { DiaryEmailAddress(it.displayName, it.email) }

            val diaryEmail = DiaryEmail(firmId, to, legacyEmail.subject, legacyEmail.body)

            diaryEmail.cc = cc

            diaryEmail.bcc = bcc

            // The legacy proposedDocumentId becomes documentId.
            diaryEmail.documentId = legacyEmail.proposedDocumentId

            return diaryEmail
        }
    }
}
