/*
 * Holds a form's parent entry id, title and message.
 */
package form

class FormHeader(val parentEntryId: String, val formTitle: String, val message: String)
