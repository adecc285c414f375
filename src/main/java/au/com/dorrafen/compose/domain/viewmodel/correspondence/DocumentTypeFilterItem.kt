/*
 * One filter menu entry; a null type is titled "All Types", otherwise it uses the enum constant's
 * name.
 */
package au.com.dorrafen.compose.domain.viewmodel.correspondence

import au.com.dorrafen.services.models.Document

data class DocumentTypeFilterItem(
    val type: Document.Type? = null
) {
    val menuTitle: String
        get() = type?.name ?: "All Types"
}
