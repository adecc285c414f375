/*
 * Asks the card loader to load matter entries for a card, and turns a chosen entry into either a
 * selection on the view or a message.
 */
package app.card.editor

import au.com.dorrafen.R
import app.docs.view.MatterEntryCallback
import app.repository.CardLoader
import au.com.dorrafen.docservices.models.common.CardParams
import au.com.dorrafen.docservices.models.matter.MatterEntry
import app.presenter.BasePresenter
import mvp.Presenter

class MatterCardPresenter: BasePresenter<MatterEntryCallback>(), Presenter {

    lateinit var cardRepository: CardLoader

    fun syncCard(cardParams: CardParams) {
        cardRepository.loadMatterEntries(cardParams, null)
    }

    fun openMatter(matterEntry: MatterEntry) {
        // Only accessible entries reach the view; any other entry gets the denial string resolved
        // through the host context.
        if (matterEntry.isAccessible)
            view.onMatterSelected(matterEntry)
        else
            view.showMessage( view.getHostContext().getString(R.string.matter_access_denied) )
    }
}
