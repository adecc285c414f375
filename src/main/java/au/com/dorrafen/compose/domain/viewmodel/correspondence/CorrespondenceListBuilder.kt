/*
 * Holds a correspondence list as three sections: pinned documents, folders and other documents.
 * Filtering and sorting each return a new builder and leave the receiver unchanged. build joins
 * the sections, always pinned first, then folders, then documents.
 */
package au.com.dorrafen.compose.domain.viewmodel.correspondence

import app.contactaction.ModelListFilter
import au.com.dorrafen.docservices.models.correspondence.DocumentFolder
import au.com.dorrafen.docservices.models.correspondence.MatterDocument
import au.com.dorrafen.services.models.DefaultSearchable
import au.com.dorrafen.services.models.Document

data class CorrespondenceListBuilder(
    val pinnedDocumentList: List<MatterDocument>,
    val folderList: List<DocumentFolder>,
    val documentList: List<MatterDocument>
) {

    fun applyFilter(
        type: Document.Type?,
        filter: ModelListFilter<DefaultSearchable, String>,
        queryText: String?
    ): CorrespondenceListBuilder {
        // The type filter applies to the two document sections only; folders are filtered by the
        // query alone. filterIsInstance restores each section's element type after the query
        // filter.
        return CorrespondenceListBuilder(
            pinnedDocumentList = pinnedDocumentList.filterByType(type)
                .filterByQuery(filter, queryText).filterIsInstance<MatterDocument>(),
            folderList = folderList.filterByQuery(filter, queryText).filterIsInstance<DocumentFolder>(),
            documentList = documentList.filterByType(type)
                .filterByQuery(filter, queryText).filterIsInstance<MatterDocument>()
        )
    }

    fun applySorting(
        documentComparator: Comparator<MatterDocument>,
        folderComparator: Comparator<DocumentFolder>
    ): CorrespondenceListBuilder {
        // Each section is sorted on its own and the sections are never merged, so pinned documents
        // stay ahead of folders whatever the comparators say.
        return CorrespondenceListBuilder(
            pinnedDocumentList = pinnedDocumentList.sortedWith(documentComparator),
            folderList = folderList.sortedWith(folderComparator),
            documentList = documentList.sortedWith(documentComparator)
        )
    }

    /**
     * Example: one pinned document, two folders and three documents give six entries, with the
     * pinned one at index 0 and the folders at 1 and 2.
     */
    fun build(): List<DefaultSearchable> {
        return pinnedDocumentList + folderList + documentList
    }
}
