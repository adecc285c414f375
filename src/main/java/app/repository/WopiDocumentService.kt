/*
 * Asks a WOPI message API, built by ServiceFactory, to edit or create a document, and returns the
 * String reply to the caller.
 */
package app.repository

import app.api.WopiMessageApi
import app.auth2.BaseNetworkService
import app.auth2.ServiceFactory
import app.support.AppInjection
import au.com.dorrafen.docservices.models.correspondence.CreateDocumentParams
import au.com.dorrafen.docservices.models.correspondence.EditDocumentParams
import au.com.dorrafen.services.network.ServiceCallback

class WopiDocumentService(appInjection: AppInjection) : BaseNetworkService() {
    private val wopiApi: WopiMessageApi

    init {
        wopiApi = ServiceFactory.createWopiService(
            appInjection.environmentManager,
            appInjection.oauthData,
            WopiMessageApi::class.java
        )
    }

    /**
     * The callback may be null; it goes to enqueueCall unchanged, as does the call built from
     * params.
     */
    fun editDocument(params: EditDocumentParams, callback: ServiceCallback<String>?) {
        enqueueCall(wopiApi?.editDocument(params), callback)
    }

    /**
     * Takes the same path as editDocument, with CreateDocumentParams.
     */
    fun createDocument(params: CreateDocumentParams, callback: ServiceCallback<String>?) {
        enqueueCall(wopiApi?.createDocument(params), callback)
    }
}
