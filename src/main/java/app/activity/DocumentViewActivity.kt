/*
 * Builds a view activity for a document, translating the service model's Document.Type into both a
 * DocumentType and an ActivityType before passing them to ResourceActivityBuilder.
 */
package app.activity

import app.leap.ActivityType
import app.leap.DocumentType
import au.com.dorrafen.services.models.Document

class DocumentViewActivity(
        matterId: String,
        resourceId: String,
        resourceName: String,
        fileExtension: String,
        docType: Document.Type
) : ResourceActivityBuilder(matterId, resourceId, resourceName, fileExtension,
        when (docType) {
          Document.Type.Email -> DocumentType.Email
          Document.Type.Comment -> DocumentType.Comment
          Document.Type.Audio -> DocumentType.Audio
          Document.Type.Sms -> DocumentType.SMS
          Document.Type.Image -> DocumentType.Image
          Document.Type.Video -> DocumentType.Video
          /**
           * Types without their own case fall through to the else branch and become
           * DocumentType.Document.
           */
          Document.Type.Unknown -> DocumentType.Unknown
          else -> DocumentType.Document
        },
        when (docType) {
          // Audio is recorded as Reviewed; every other type, Video included, is recorded as
          // Viewed.
          Document.Type.Audio -> ActivityType.Reviewed
          else -> ActivityType.Viewed
        }
) {

}
