/*
 * Extension helpers that narrow lists of searchable items by document type or by query text, and
 * map each document type to its display string resource.
 */
package au.com.dorrafen.compose.domain.viewmodel.correspondence

import app.contactaction.ModelListFilter
import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.correspondence.MatterDocument
import au.com.dorrafen.services.models.DefaultSearchable
import au.com.dorrafen.services.models.Document

// Items without a document type are always kept.
fun <T : DefaultSearchable> List<T>.filterByType(filter: Document.Type?): List<T> {
    // A null filter returns the receiver list itself, not a copy.
    return filter?.let { type ->
        this.filter { item ->
            val itemType = (item as? MatterDocument)?.getDocumentType()
            itemType == null || itemType == type
        }
    } ?: this
}

fun <T : DefaultSearchable> List<T>.filterByQuery(
    filter: ModelListFilter<T, String>,
    queryText: String?
): List<T> {
    // All matching, including how a null query is treated, is done by the supplied filter.
    return filter.filter(this, queryText)
}

fun Document.Type.titleResourceId(): Int {
    // The when is an expression with no else branch, so a new Document.Type value needs an entry
    // here before this compiles.
    return when (this) {
        Document.Type.Audio -> R.string.document_type_audio
        Document.Type.Comment -> R.string.document_type_comment
        Document.Type.Pdf -> R.string.document_type_pdf
        Document.Type.Email -> R.string.document_type_email
        Document.Type.Word -> R.string.document_type_word
        Document.Type.InfoTrack -> R.string.document_type_infotrack
        Document.Type.Excel -> R.string.document_type_excel
        Document.Type.Html -> R.string.document_type_html
        Document.Type.Image -> R.string.document_type_image
        Document.Type.Ppt -> R.string.document_type_ppt
        Document.Type.PrintForm -> R.string.document_type_printform
        Document.Type.Sms -> R.string.document_type_sms
        Document.Type.Text -> R.string.document_type_text
        Document.Type.Video -> R.string.document_type_video
        Document.Type.Unknown -> R.string.document_type_unknown
    }
}
