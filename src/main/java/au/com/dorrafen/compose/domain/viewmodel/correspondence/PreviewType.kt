/*
 * Maps a document to the kind of viewer used to preview it. It works in two steps. First it
 * resolves the effective document type: for an InfoTrack matter document it uses the
 * extension-based type instead. Then it maps that type to a preview kind.
 */
package au.com.dorrafen.compose.domain.viewmodel.correspondence

import au.com.dorrafen.docservices.models.card.CardDocument
import au.com.dorrafen.docservices.models.correspondence.BaseDocument
import au.com.dorrafen.docservices.models.correspondence.MatterDocument
import au.com.dorrafen.services.models.Document

enum class PreviewType {
    PDF, WEB_VIEW, IMAGE, TEXT, EMAIL, VIDEO, UNSUPPORTED
}

/**
 * Helper to get preview type for document type
 */
fun BaseDocument.toPreviewType(): PreviewType {
    val type = when (getDocumentType()) {
        // An InfoTrack MatterDocument is judged by its extension. If the extension is unknown, it
        // previews in a web view when it is available online. Otherwise it is unsupported. Any
        // other InfoTrack document is unsupported.
        Document.Type.InfoTrack -> when (this) {
            is MatterDocument -> {
                when (val type: Document.Type = documentTypeByExtensionName) {
                    Document.Type.Unknown -> return if (isAvailableOnline) PreviewType.WEB_VIEW else PreviewType.UNSUPPORTED
                    else -> type
                }
            }
            else -> return PreviewType.UNSUPPORTED
        }
        else -> this.getDocumentType()
    }

    return when (type) {
        Document.Type.Word, Document.Type.Excel, Document.Type.Ppt, Document.Type.Pdf -> PreviewType.PDF
        Document.Type.Unknown,
        Document.Type.InfoTrack,
        Document.Type.Comment,
        Document.Type.Audio,
        Document.Type.PrintForm -> PreviewType.UNSUPPORTED
        Document.Type.Image -> PreviewType.IMAGE
        Document.Type.Html, Document.Type.Text -> PreviewType.WEB_VIEW
        // Email on a CardDocument previews as PDF, while other email documents use the email
        // viewer.
        Document.Type.Email -> if (this is CardDocument) PreviewType.PDF else PreviewType.EMAIL
        Document.Type.Sms -> PreviewType.TEXT
        Document.Type.Video -> PreviewType.VIDEO
    }
}
