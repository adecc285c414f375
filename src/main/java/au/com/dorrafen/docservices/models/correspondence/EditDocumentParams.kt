/*
 * Immutable value holder where documentId defaults to the given id, action defaults to "edit" and
 * html5mode defaults to true.
 */
package au.com.dorrafen.docservices.models.correspondence

data class EditDocumentParams(
        val id: String,
        val documentId: String = id,
        val matterId: String,
        val action: String = "edit",
        val html5mode: Boolean = true,
        val desktopOnly: Boolean = false,
        val isPending: Boolean = false
)
