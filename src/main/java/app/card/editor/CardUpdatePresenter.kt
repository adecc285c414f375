/*
 * Forwards card edits to the card loader: linking saves the card with the given document id, and
 * removal deletes it, both passing null as the last argument.
 */
package app.card.editor

import app.repository.CardLoader
import app.repository.DocumentRepository
import au.com.dorrafen.docservices.models.common.CardParams
import app.presenter.BasePresenter
import mvp.Presenter

class CardUpdatePresenter : BasePresenter<Any>(), Presenter {

    /**
     * Must be assigned before either method runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cardRepository: CardLoader
    lateinit var documentRepository: DocumentRepository

    fun linkDocument(cardParams: CardParams, documentId: String) {
        cardRepository.saveCard(cardParams, documentId, null)
    }

    fun removeCard(cardParams: CardParams) {
        cardRepository.deleteCard(cardParams, null)
    }
}
