/*
 * Mutable pinned flag, file name and folder id for one document.
 */
package app.documents.presenter

data class DocumentInfoSnapshot (var pinned: Boolean, var filename: String, var folderId: String?)
