package au.com.dorrafen.leapdoc.model

import au.com.dorrafen.docservices.models.correspondence.MatterEmailAttachment
import au.com.dorrafen.services.models.email.EmailContact

/**
 * What the email compose screen holds: recipients by field, subject, body and attachments.
 */
class EmailData {
    @JvmField var to: List<@JvmSuppressWildcards EmailContact>? = null
    @JvmField var cc: List<@JvmSuppressWildcards EmailContact>? = null
    @JvmField var bcc: List<@JvmSuppressWildcards EmailContact>? = null
    @JvmField var subject: String? = null
    @JvmField var body: String? = null
    @JvmField var attachments: List<@JvmSuppressWildcards MatterEmailAttachment>? = null
}
