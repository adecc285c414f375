/*
 * Turns a table action from the matter screen into a CardFormAction and passes it, with the matter
 * id and card data, to UpdateMatterCardUseCase. One overload takes a full Card and defaults to
 * NEW_CARD. The other takes a CardListEntry and defaults to SELECT_CARD. The default holds when
 * the action is neither a CardAction nor a SelectCardAction.
 */
package au.com.dorrafen.compose.domain.viewmodel.zallevex

import androidx.lifecycle.ViewModel

import app.matter.details.CardAction
import app.matter.details.SelectCardAction
import app.matter.details.TableAction

import au.com.dorrafen.docservices.models.card.Card
import au.com.dorrafen.docservices.models.card.CardListEntry
import au.com.dorrafen.docservices.models.matter.ZalleVex

import zallevex.usecase.CardFormAction
import zallevex.usecase.UpdateMatterCardUseCase

class MatterCardViewModel(private var updateMatterCardUseCase: UpdateMatterCardUseCase) : ViewModel() {

    suspend fun saveCardTable(zalleVex: ZalleVex?, matterId: String, card: Card, tableAction: TableAction) {
        var cardFormAction = CardFormAction.NEW_CARD
        // ADD becomes SELECT_CARD, and any other CardAction not named here, such as OPEN, falls
        // back to NEW_CARD.
        if (tableAction is CardAction) {
            when (tableAction) {
                CardAction.NEW -> cardFormAction = CardFormAction.NEW_CARD
                CardAction.ADD -> cardFormAction = CardFormAction.SELECT_CARD
                CardAction.NEW_DEBTOR -> cardFormAction = CardFormAction.NEW_DEBTOR
                CardAction.SELECT_DEBTOR -> cardFormAction = CardFormAction.SELECT_DEBTOR
                CardAction.REPLACE -> cardFormAction = CardFormAction.REPLACE_CARD
                CardAction.REMOVE -> cardFormAction = CardFormAction.REMOVE_CARD
                else -> cardFormAction = CardFormAction.NEW_CARD
            }
        } else if (tableAction is SelectCardAction) {
            // This when has no else branch, so it must name every SelectCardAction value, and a
            // new value in that type needs a branch here.
            cardFormAction = when (tableAction) {
                SelectCardAction.NEW -> CardFormAction.NEW_CARD
                SelectCardAction.SELECT -> CardFormAction.SELECT_CARD
                SelectCardAction.NEW_DEBTOR -> CardFormAction.NEW_DEBTOR
                SelectCardAction.SELECT_DEBTOR -> CardFormAction.SELECT_DEBTOR
            }
        }
        updateMatterCardUseCase.saveMatterCard(
                zalleVex,
                matterId, card, cardFormAction)
    }


    /**
     * Only a debtor selection changes the result: SELECT_DEBTOR from either action type gives
     * SELECT_DEBTOR, and everything else keeps SELECT_CARD.
     */
    suspend fun saveCardTable(zalleVex: ZalleVex?, matterId: String, cardListEntry: CardListEntry, tableAction: TableAction) {
        var cardFormAction = CardFormAction.SELECT_CARD
        if (tableAction is CardAction) {
            when (tableAction) {
                CardAction.SELECT_DEBTOR -> cardFormAction = CardFormAction.SELECT_DEBTOR
                else -> {
                }
            }
        } else if (tableAction is SelectCardAction) {
            when (tableAction) {
                SelectCardAction.SELECT_DEBTOR -> cardFormAction = CardFormAction.SELECT_DEBTOR
                else -> {

                }
            }
        }
        // Calls the use case through its invoke operator rather than saveMatterCard, which the
        // Card overload uses.
        updateMatterCardUseCase(zalleVex, matterId, cardListEntry, cardFormAction)
    }

}
