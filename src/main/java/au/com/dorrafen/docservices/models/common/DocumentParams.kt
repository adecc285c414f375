/*
 * Gathers what one document upload needs and passes it to DataParams with forceUpdate always
 * false. The primary constructor takes every source at once. One secondary form takes a file path
 * and no stream; the other takes neither and stores its description as content.
 */
package au.com.dorrafen.docservices.models.common

import au.com.dorrafen.docservices.models.correspondence.DocumentMetaInfo
import java.io.InputStream

/**
 * One document to upload: from a file path, a stream, or text content (description), with the
 * matter, folder and card it goes to.
 */
class DocumentParams(
    type: DataType,
    originID: String?,
    @JvmField var matterId: String?,
    @JvmField var folderId: String?,
    @JvmField var filePath: String?,
    @JvmField var fileInputStream: InputStream?,
    uploadDocumentType: DocumentMetaInfo.DocumentType,
    @JvmField var fileName: String?,
    fileType: String?,
    @JvmField var staffInitials: String?,
    recordId: String?,
    @JvmField var created: String?,
) : DataParams(type, false) {
    /**
     * Several parameters land in fields under other names: originID in documentId,
     * uploadDocumentType in documentType, fileType in mimeType and recordId in cardId.
     */
    @JvmField var documentId: String? = originID
    @JvmField var documentType: DocumentMetaInfo.DocumentType = uploadDocumentType
    @JvmField var mimeType: String? = fileType
    @JvmField var cardId: String? = recordId
    @JvmField var content: String? = null
    /**
     * toFrom and assignedToStaff are set by no constructor and stay null until assigned.
     */
    @JvmField var toFrom: String? = null
    @JvmField var assignedToStaff: String? = null

    constructor(
        type: DataType,
        originID: String?,
        matterId: String?,
        folderId: String?,
        filePath: String?,
        uploadDocumentType: DocumentMetaInfo.DocumentType,
        fileName: String?,
        fileType: String?,
        staffInitials: String?,
        recordId: String?,
        created: String?,
    ) : this(type, originID, matterId, folderId, filePath, null, uploadDocumentType, fileName, fileType,
        staffInitials, recordId, created)

    @JvmOverloads
    constructor(
        type: DataType,
        originID: String?,
        matterId: String?,
        folderId: String?,
        uploadDocumentType: DocumentMetaInfo.DocumentType,
        description: String?,
        fileName: String?,
        fileType: String?,
        staffInitials: String? = null,
        recordId: String? = null,
    ) : this(type, originID, matterId, folderId, null, null, uploadDocumentType, fileName, fileType,
        staffInitials, recordId, null) {
        content = description
    }
}
