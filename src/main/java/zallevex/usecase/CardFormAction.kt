/*
 * Actions a card form can request; saveMatterCard saves nothing for REMOVE_CARD.
 */
package zallevex.usecase

enum class CardFormAction {
    NEW_CARD, NEW_DEBTOR, SET_AS_DEBTOR, SELECT_CARD, SELECT_DEBTOR, REPLACE_CARD, REMOVE_CARD
}
