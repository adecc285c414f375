/*
 * Holds the source folder, the destination folder and the ids of the documents to move.
 */
package au.com.dorrafen.docservices.network.model

class MoveDocumentsParam(
        var fromFolderId: String,
        var toFolderId: String,
        var docs: Array<String>)
