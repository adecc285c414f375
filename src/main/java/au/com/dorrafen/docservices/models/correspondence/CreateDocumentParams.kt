/*
 * Bundles the values needed to create a document from a precedent. Unless given, the id is a fresh
 * lowercase random UUID, the action is "new", the host application is "word", and both flags are
 * true.
 */
package au.com.dorrafen.docservices.models.correspondence

import java.util.UUID

/**
 * Equality covers every field, so two instances built with default ids still differ.
 */
data class CreateDocumentParams(
    var id: String = UUID.randomUUID().toString().lowercase(), //UUID for document
    var action: String = "new",
    var ext: String, // extension
    var matterId: String, //matter's id
    var precedentId: String,
    var isCustomPrecedent: Boolean,
    var isContainer: Boolean = true, //True
    var html5mode: Boolean = true, //True
    var emailData: CorrespondenceMarker = CorrespondenceMarker(),
    var customPrecedent: DocumentContainer,
    var folderId: String?,
    var hostApplication: String = "word",
    var defaultTableId: String?,
    var defaultTableOrder: String?,
    var defaultPersonInstance: String?
)
