/*
 * Suspending loader for document containers, whose result may be null rather than just empty.
 */
package au.com.dorrafen.compose.domain.viewmodel.correspondence.newdocument

import au.com.dorrafen.docservices.models.correspondence.DocumentContainer

interface DocumentContainerSource {

    suspend fun loadContainers(): List<DocumentContainer>?
}
