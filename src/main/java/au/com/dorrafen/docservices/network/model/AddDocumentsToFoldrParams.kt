/*
 * Holds a target folder id and the ids of the documents to add to it.
 */
package au.com.dorrafen.docservices.network.model

class AddDocumentsToFoldrParams(
        var folderId: String,
        var docs: Array<String>)
