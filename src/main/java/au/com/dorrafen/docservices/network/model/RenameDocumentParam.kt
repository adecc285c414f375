/*
 * Pairs a document id with the new name it should take.
 */
package au.com.dorrafen.docservices.network.model

class RenameDocumentParam(
        var documentId: String,
        var newName: String)
