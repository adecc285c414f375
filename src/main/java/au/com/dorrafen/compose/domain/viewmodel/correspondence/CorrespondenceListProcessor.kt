/*
 * Turns DocumentListData into the pinned, folder and document sections for one folder, filling in
 * author names along the way. It can also apply default sorting: pinned documents by pin order,
 * other documents by date and folders by name. The filter type decides which sections are built.
 * getFullCorrespondenceList flattens the result with default sorting, and
 * getSortedDocumentTypeList lists the distinct document types.
 */
package au.com.dorrafen.compose.domain.viewmodel.correspondence

import android.text.TextUtils
import app.docs.util.resolveAuthorName
import app.repository.StaffLoader
import app.sort.DocumentDateComparator
import app.sort.DocumentFolderNameComparator
import app.sort.PinOrderComparator
import au.com.dorrafen.docservices.models.correspondence.DocumentFolder
import au.com.dorrafen.docservices.models.correspondence.DocumentListData
import au.com.dorrafen.docservices.models.correspondence.MatterDocument
import au.com.dorrafen.services.models.DefaultSearchable
import au.com.dorrafen.services.models.Document

object CorrespondenceListProcessor {

    /**
     * Picks which sections are built: NONE builds both, DOCUMENT skips folders and FOLDER skips
     * documents.
     */
    enum class CorrespondenceFilterType {
        NONE,
        DOCUMENT,
        FOLDER
    }

    /**
     * The comparators are created once and shared by every call.
     */
    private val documentComparator = DocumentDateComparator()
    private val pinnedDocumentComparator = PinOrderComparator()
    private val documentFolderComparator = DocumentFolderNameComparator()

    /**
     * TextUtils.equals treats two nulls as equal, so a null folderId selects the items whose
     * folderId or parentId is also null.
     */
    fun getCorrespondenceListBuilder(
        documentListData: DocumentListData,
        folderId: String?,
        filterType: CorrespondenceFilterType? = CorrespondenceFilterType.NONE,
        exclude: ((Any) -> Boolean)?,
        staffRepository: StaffLoader,
        withDefaultSorting: Boolean = true,
    ): CorrespondenceListBuilder {
        // Prepare the document list
        val documentList = arrayListOf<MatterDocument>()
        val pinnedDocumentList = arrayListOf<MatterDocument>()
        // A null filterType is neither FOLDER nor DOCUMENT, so it builds both sections, just as
        // NONE does.
        if (filterType != CorrespondenceFilterType.FOLDER) {
            // Nothing is added if the source list is null. Deleted documents, documents in other
            // folders and excluded ones are dropped, and a null exclude keeps everything.
            documentListData.documentList
                ?.filter { !it.isDeleted && TextUtils.equals(folderId, it.folderId) && exclude?.invoke(it) != true }
                ?.forEach { document ->
                    val staffFullName = document.resolveAuthorName(staffRepository)
                    // This changes the document objects held by documentListData itself. A name
                    // that was already set is kept when no name resolves.
                    if (staffFullName != null) {
                        document.staffFullName = staffFullName
                    }

                    // Each document goes into exactly one section, pinned or not.
                    if (document.isPinnedDocument) {
                        pinnedDocumentList.add(document)
                    } else {
                        documentList.add(document)
                    }
                }

            // With default sorting off, each section keeps the source order.
            if (withDefaultSorting) {
                documentList.sortWith(documentComparator)
                pinnedDocumentList.sortWith(pinnedDocumentComparator)
            }
        }

        // Prepare the folder list
        val folderList = arrayListOf<DocumentFolder>()
        // Folders are matched on parentId and are not checked for deletion the way documents are.
        if (filterType != CorrespondenceFilterType.DOCUMENT) {
            documentListData.subfolderList
                ?.asSequence()
                ?.filter { exclude?.invoke(it) != true && TextUtils.equals(folderId, it.parentId) }
                ?.forEach { folder ->
                    folderList.add(folder)
                }

            if (withDefaultSorting) {
                folderList.sortWith(documentFolderComparator)
            }
        }

        // The builder receives these lists directly; its filter and sort methods return new lists
        // instead of changing them.
        return CorrespondenceListBuilder(
            pinnedDocumentList = pinnedDocumentList,
            folderList = folderList,
            documentList = documentList
        )
    }

    /**
     * Always applies default sorting, because withDefaultSorting is left at its default.
     */
    fun getFullCorrespondenceList(
        documentListData: DocumentListData,
        folderId: String?,
        filterType: CorrespondenceFilterType? = CorrespondenceFilterType.NONE,
        exclude: ((Any) -> Boolean)?,
        staffRepository: StaffLoader
    ): List<DefaultSearchable> {
        return getCorrespondenceListBuilder(
            documentListData = documentListData,
            folderId = folderId,
            filterType = filterType,
            exclude = exclude,
            staffRepository = staffRepository
        ).build()
    }

    /**
     * The case-insensitive comparator also decides set membership, so two types whose names differ
     * only by case become one entry, and the first one met is kept. An empty input gives an empty
     * list.
     */
    fun getSortedDocumentTypeList(
        documentList: List<MatterDocument>
    ): List<Document.Type> {
        // Distinct types, ordered by name ignoring case
        return documentList.map { it.getDocumentType() }.toSortedSet { type1, type2 ->
            type1.toString().compareTo(type2.toString(), ignoreCase = true)
        }.toList()
    }
}
