/*
 * Holds an array of document ids and has no other fields.
 */
package au.com.dorrafen.docservices.network.model

class UnpinDocumentParam(var docIds: Array<String>)
