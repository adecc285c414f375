/*
 * Holds the launch URL, document id, file name and extension of a generated document.
 */
package au.com.dorrafen.compose.domain.viewmodel.correspondence.newdocument

data class NewDocumentWOPIState(
    var launchUrl: String? = null, var documentId: String? = null,
    var fileName: String? = null, var extension: String? = null
)
