package app.contactaction

import au.com.dorrafen.R
import au.com.dorrafen.services.models.Document

/**
 * The list icon of a document (by its type, or by its file extension when the type is unknown)
 * and of a card (by its card type).
 */
object CardTypeResolver {
    @JvmStatic
    fun iconFor(type: Document.Type?, fileExtension: String?): Int =
        when (type ?: Document.getDocumentType(fileExtension)) {
            Document.Type.Comment -> R.drawable.ic_doctype_comment
            Document.Type.InfoTrack -> R.drawable.ic_doctype_infotrack
            Document.Type.Email -> R.drawable.ic_email
            else -> R.drawable.ic_doctype_default
        }

    /** Shortcuts (pinned documents) share one icon. */
    @JvmStatic
    fun shortcutIconResId(): Int = R.drawable.ic_document_pin

    @JvmStatic
    fun getCardTypeIcon(cardType: String?): Int =
        if (cardType != null && cardType.contains("person", ignoreCase = true)) R.drawable.ic_person else R.drawable.ic_card
}
