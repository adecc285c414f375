/*
 * Names the states of a document load as a closed set. Five are stateless singletons, and Success
 * carries the loaded matter entry with its document, so a when over the result can cover every
 * case.
 */
package app.correspondence

import au.com.dorrafen.docservices.models.correspondence.MatterDocument
import au.com.dorrafen.docservices.models.matter.MatterEntry

sealed class DocumentResult {
    object Loading : DocumentResult()
    object Idle : DocumentResult()
    object Cancelled : DocumentResult()
    object Empty : DocumentResult()
    object Failure : DocumentResult()
    data class Success(val matterEntry: MatterEntry, val matterDocument: MatterDocument):
        DocumentResult()
}
