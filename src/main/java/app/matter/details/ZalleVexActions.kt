/*
 * Turns flags in the view model's table action state into callbacks to the hosting screen during
 * composition. SetupMatterTableActions checks four groups of flags in a fixed order: showing a
 * card, creating a card, selecting a card, then opening a form. Each helper that finds its flag
 * set calls onFragmentInteraction with the selected index and an action. It then runs a lambda
 * that dismisses the options menu and resets the action state.
 */
package app.matter.details

import androidx.compose.runtime.Composable
import au.com.dorrafen.compose.domain.viewmodel.zallevex.MatterTableListViewModel

@Composable
fun SetupMatterTableActions(
    matterTablesViewModel: MatterTableListViewModel,
    onFragmentInteraction: (itemIndex: Int?, action: TableAction) -> Unit,
) {
    // Read once before any reset runs, so every callback in this pass gets the same index.
    val itemIndex = matterTablesViewModel.tableActionState.selectedIndex
    ShowCardDetails(
        matterTablesViewModel.tableActionState.showCard,
        itemIndex,
        onFragmentInteraction
    ) {
        matterTablesViewModel.dismissOptionsMenu()
        matterTablesViewModel.resetTableActionState()
    }
    // newDebtorCard wins over replaceCard, so with both true the action is NEW_DEBTOR. NEW is used
    // only when neither is set, such as when createNewCard alone is true.
    val cardAction = if (matterTablesViewModel.tableActionState.newDebtorCard) {
        CardAction.NEW_DEBTOR
    } else if (matterTablesViewModel.tableActionState.replaceCard) {
        CardAction.REPLACE
    } else {
        CardAction.NEW
    }

    CreateNewCard(
        matterTablesViewModel.tableActionState.createNewCard ||
            matterTablesViewModel.tableActionState.newDebtorCard ||
            matterTablesViewModel.tableActionState.replaceCard,
        cardAction,
        itemIndex,
        onFragmentInteraction
    ) {
        matterTablesViewModel.dismissOptionsMenu()
        matterTablesViewModel.resetTableActionState()
    }
    // selectDebtorCard decides the action, choosing SELECT_DEBTOR over ADD, even when selectCard
    // is also true.
    SelectCard(
        matterTablesViewModel.tableActionState.selectCard ||
            matterTablesViewModel.tableActionState.selectDebtorCard,
        itemIndex,
        if (matterTablesViewModel.tableActionState.selectDebtorCard) {
            CardAction.SELECT_DEBTOR
        } else {
            CardAction.ADD
        },
        onFragmentInteraction
    ) {
        matterTablesViewModel.dismissOptionsMenu()
        matterTablesViewModel.resetTableActionState()
    }
    OpenForm(
        matterTablesViewModel.tableActionState.showForm,
        itemIndex,
        onFragmentInteraction
    ) {
        matterTablesViewModel.dismissOptionsMenu()
        matterTablesViewModel.resetTableActionState()
    }
}

@Composable
private fun ShowCardDetails(
    showState: Boolean,
    index: Int?,
    onFragmentInteraction: (index: Int?, action: TableAction) -> Unit,
    actionState: () -> Unit,
) {
    // The check reruns on each recomposition, so the callback fires again for as long as the flag
    // stays true; the reset lambda runs right after the callback.
    if (showState) {
        onFragmentInteraction(
            index,
            CardAction.OPEN
        )
        // reset state
        actionState()
    }
}

@Composable
private fun CreateNewCard(
    showState: Boolean,
    action: CardAction,
    index: Int?,
    onFragmentInteraction: (index: Int?, action: TableAction) -> Unit,
    actionState: () -> Unit,
) {
    if (showState) {
        onFragmentInteraction(
            index,
            action
        )
        // reset state
        actionState()
    }
}

@Composable
private fun SelectCard(
    showState: Boolean,
    index: Int?,
    action: CardAction,
    onFragmentInteraction: (index: Int?, action: TableAction) -> Unit,
    actionState: () -> Unit,
) {
    if (showState) {
        onFragmentInteraction(
            index,
            action
        )
        // reset state
        actionState()
    }
}

@Composable
private fun OpenForm(
    showState: Boolean,
    index: Int?,
    onFragmentInteraction: (index: Int?, action: TableAction) -> Unit,
    actionState: () -> Unit,
) {
    if (showState) {
        onFragmentInteraction(index, OpenCardAction.OPEN)
        // reset state
        actionState()
    }
}
