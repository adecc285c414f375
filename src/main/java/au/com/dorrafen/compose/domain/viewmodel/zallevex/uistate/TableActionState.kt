/*
 * Turns a table action and a row index into a set of flags that tell the screen what to show next.
 * changeState sorts the action by its type and passes it to one private helper. Each helper
 * returns a copy with selectedIndex set and one flag raised, and keeps the other flags as they
 * were, so earlier flags stay raised until reset is called. No method changes this instance, so
 * callers must keep the returned value.
 */
package au.com.dorrafen.compose.domain.viewmodel.zallevex.uistate

import app.matter.details.CardAction
import app.matter.details.NewCardAction
import app.matter.details.OpenCardAction
import app.matter.details.SelectCardAction
import app.matter.details.TableAction

data class TableActionState(
    var selectedIndex: Int? = null,
    var showForm: Boolean = false,
    var showCard: Boolean = false,
    var createNewCard: Boolean = false,
    var selectCard: Boolean = false,
    var setAsDebtor: Boolean = false,
    var newDebtorCard: Boolean = false,
    var selectDebtorCard: Boolean = false,
    // card action.
    var replaceCard: Boolean = false,
    var removeCard: Boolean = false) {
    /**
     * Each CardAction raises exactly one flag. NEW and ADD raise the same flags that
     * SelectCardAction NEW and SELECT raise.
     */
    private fun changeCardAction(index: Int?, cardAction: CardAction): TableActionState {
        return when (cardAction) {
            CardAction.OPEN -> {
                copy(
                    selectedIndex = index,
                    showCard = true
                )
            }
            CardAction.NEW -> {
                copy(
                    selectedIndex = index,
                    createNewCard = true
                )
            }
            CardAction.ADD -> {
                copy(
                    selectedIndex = index,
                    selectCard = true
                )
            }
            CardAction.SET_AS_DEBTOR -> {
                copy(
                    selectedIndex = index,
                    setAsDebtor = true
                )
            }
            CardAction.NEW_DEBTOR -> {
                copy(
                    selectedIndex = index,
                    newDebtorCard = true
                )
            }
            CardAction.SELECT_DEBTOR -> {
                copy(
                    selectedIndex = index,
                    selectDebtorCard = true
                )
            }
            CardAction.REPLACE -> {
                copy(
                    selectedIndex = index,
                    replaceCard = true
                )
            }
            CardAction.REMOVE -> {
                copy(
                    selectedIndex = index,
                    removeCard = true
                )
            }
        }
    }

    /**
     * Opening or creating an item shows the form. Any other action returns a fresh default state,
     * which drops the index too. changeState only passes OpenCardAction or NewCardAction here, so
     * the else branch is not reached from there.
     */
    private fun changeDefinableAction(index: Int?, action: TableAction): TableActionState {
        return if (action is NewCardAction || action is OpenCardAction) {
            copy(
                selectedIndex = index,
                showForm = true
            )
        } else
            TableActionState()
    }

    /**
     * Every SelectCardAction raises the same flag as the matching CardAction. The screen can
     * therefore react to that flag whichever kind of action produced it.
     */
    private fun changeEmptyCardAction(index: Int?, emptyCardAction: SelectCardAction): TableActionState {
        return when(emptyCardAction) {
            SelectCardAction.NEW -> {
                copy(
                    selectedIndex = index,
                    createNewCard = true
                )
            }
            SelectCardAction.SELECT -> {
                copy(
                    selectedIndex = index,
                    selectCard = true
                )
            }
            SelectCardAction.NEW_DEBTOR -> {
                copy(
                    selectedIndex = index,
                    newDebtorCard = true
                )
            }
            SelectCardAction.SELECT_DEBTOR -> {
                copy(
                    selectedIndex = index,
                    selectDebtorCard = true
                )
            }
        }
    }

    /**
     * The type checks run in order. An action that matches none of them gets a fresh default state
     * with selectedIndex null.
     */
    fun changeState(index: Int?, tableAction: TableAction): TableActionState {
        return if (tableAction is CardAction) {
            changeCardAction(index, tableAction)
        } else if (tableAction is SelectCardAction) {
            changeEmptyCardAction(index, tableAction)
        } else if (tableAction is OpenCardAction) {
            changeDefinableAction(index, tableAction)
        } else if (tableAction is NewCardAction) {
            changeDefinableAction(index, tableAction)
        } else {
            TableActionState()
        }
    }

    /**
     * The first positional argument, null, clears selectedIndex, and all nine flags go back to
     * false. The result has the same values as TableActionState().
     */
    fun reset(): TableActionState = copy(
        null,
        showForm = false,
        showCard = false,
        createNewCard = false,
        selectCard = false,
        replaceCard = false,
        removeCard = false,
        setAsDebtor = false,
        newDebtorCard = false,
        selectDebtorCard = false
    )
}
