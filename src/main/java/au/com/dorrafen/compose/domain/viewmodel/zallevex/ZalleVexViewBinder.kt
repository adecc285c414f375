/*
 * Routes table actions from a matter screen to the next UI step. onFragmentInteraction dispatches
 * by action type. Card actions either open the chosen card, show a bottom sheet before creating
 * one, or ask the listener to select one. Open and new card actions build a form URI under a
 * loading dialog and hand it to the listener. The list view model supplies row data and dialog
 * state, and the listener carries each outcome back.
 */
package au.com.dorrafen.compose.domain.viewmodel.zallevex

import androidx.fragment.app.FragmentActivity

import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.matter.MatterEntry

import app.matter.details.CardAction
import app.matter.details.MatterTableActionListener
import app.matter.details.NewCardAction
import app.matter.details.OpenCardAction
import app.matter.details.SelectCardAction
import app.matter.details.TableAction

import bottomsheet.menu.BottomSheetActionsMenu

object ZalleVexViewBinder {
    @JvmStatic
    fun getOptionsMenuTitle(tableAction: TableAction, suffix: String?): String {
        // The suffix is added only for creatable actions; for example, an action printing as
        // Client with suffix 3 gives Client (3), and a null suffix prints as null.
        return if (tableAction.isCreatable) {
            "$tableAction ($suffix)"
        } else {
            "$tableAction"
        }

    }

    /**
     * Returns at once without a selected index, and otherwise offers person and organization card
     * entries, each carrying the row index.
     */
    private fun launchCreateCard(activity: FragmentActivity, selectedIndex: Int?, tableAction: CardAction, listener: MatterTableActionListener) {
        if (selectedIndex == null) {
            return
        }
        val menuItems = arrayOf(
            BottomSheetActionsMenu.MenuItem(R.id.menu_new_person_card, R.drawable.ic_person, R.string.person_card, selectedIndex),
            BottomSheetActionsMenu.MenuItem(R.id.menu_new_organization_card, R.drawable.ic_company, R.string.organization_card, selectedIndex)
        )
        BottomSheetActionsMenu.newInstance(activity.getString(R.string.create_new))
            .setMenuItems(menuItems)
            .setListener(object : BottomSheetActionsMenu.MenuItemClickListener {
                // Both entries send the same SelectedTableAction, built from the row index, the
                // card action's key and false.
                override fun onMenuItemClicked(menu: BottomSheetActionsMenu.MenuItem) {
                    when (menu.menuId) {
                        R.id.menu_new_organization_card -> {
                            listener.openTableAction(
                                SelectedTableAction(
                                    selectedIndex, tableAction.key, false
                                )
                            )
                        }

                        R.id.menu_new_person_card -> {
                            listener.openTableAction(
                                SelectedTableAction(
                                    selectedIndex, tableAction.key, false
                                )
                            )
                        }
                    }
                }
            })
            .show(activity.supportFragmentManager, null)
    }

    @JvmStatic
    suspend fun onFragmentInteraction(activity: FragmentActivity,
                                      matterEntry: MatterEntry,
                                      selectedIndex: Int?,
                                      tableAction: TableAction,
                                      listViewModel: MatterTableListViewModel,
                                      formViewModel: MatterTableFormViewModel,
                                      listener: MatterTableActionListener) {
        // SelectCardAction is accepted but does nothing here, and any other action type is
        // ignored.
        if (tableAction is CardAction) {
            processCardAction(activity, selectedIndex, tableAction, listViewModel, listener)
        } else if (tableAction is SelectCardAction) {

        } else if (tableAction is OpenCardAction
                || tableAction is NewCardAction) {
            processDefinableAction(matterEntry, selectedIndex, listViewModel, formViewModel, listener)
        }

    }

    private fun processCardAction(activity: FragmentActivity, selectedIndex: Int?, cardAction: CardAction, listViewModel: MatterTableListViewModel, listener: MatterTableActionListener) {
        // Every card action works on a row, so a null index ends processing with no effect.
        if (selectedIndex == null) return

        when (cardAction) {
            CardAction.OPEN -> {
                // OPEN reaches the listener only when the row has a card id, and the description
                // and time-recorded flag come from the same row.
                listViewModel.getCardId(selectedIndex)?.let {
                    listener.onCardChosen(it, listViewModel.getTableDescription(selectedIndex), listViewModel.isTimeRecordedMatter(selectedIndex))
                }
            }

            // These three go through the person or organization picker before the listener is
            // told.
            CardAction.NEW,
            CardAction.REPLACE,
            CardAction.NEW_DEBTOR -> {
                launchCreateCard(activity, selectedIndex, cardAction, listener)
            }

            CardAction.ADD,
            CardAction.SELECT_DEBTOR -> {
                listener.selectTableAction(SelectedTableAction(selectedIndex, cardAction.key, false))
            }
            else -> {}
        }
    }

    private suspend fun processDefinableAction(matterEntry: MatterEntry,
                                               selectedIndex: Int?,
                                               listViewModel: MatterTableListViewModel,
                                               formViewModel: MatterTableFormViewModel,
                                               listener: MatterTableActionListener) {
        // The dialog is shown before the row lookup and hidden after either success or failure. A
        // null row gives openForm null data and the listener a null title.
        listViewModel.showLoadingDialog()

        val data = listViewModel.getZalleVex(selectedIndex)
        try {
            val uri = formViewModel.openForm(matterEntry.matterId,
                    data, listViewModel.matterBundle)
            listener.openUrl(uri, data?.getTitle())
            listViewModel.hideLoadingDialog()
        } catch (e: Exception) {
            listViewModel.hideLoadingDialog()
            listViewModel.showError(e)
        }

    }
}
