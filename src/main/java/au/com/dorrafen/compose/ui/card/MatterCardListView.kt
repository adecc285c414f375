/*
 * Shows the cards of a matter entry in a rounded white panel, with a modal bottom sheet for
 * choosing an email contact. The view reads its state from MatterCardListViewModel and sends user
 * actions back to it. Loading happens on first composition and on refresh, card taps go to
 * onCardPicked, and picks from the sheet go to onEmailContactPicked. Effects keyed on the model's
 * UI fields turn state into actions: a picked contact context is passed to onItemClick, a non-null
 * email contact list opens the sheet, and null closes it.
 */
package au.com.dorrafen.compose.ui.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import au.com.dorrafen.compose.domain.viewmodel.card.MatterCardListViewModel
import au.com.dorrafen.compose.ui.contactpicker.ContactContext
import au.com.dorrafen.docservices.models.matter.MatterEntry
import app.ui.shared.LoadingContent
import app.docs.util.clickableOnce
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.launch

@Composable
fun MatterCardListView(entry: MatterEntry, model: MatterCardListViewModel = viewModel(), onItemClick: (contactContext: ContactContext) -> Unit) {
    // The key is a constant, so this load runs once when the view enters composition and is not
    // repeated on recomposition.
    LaunchedEffect("MatterCardListView") {
        model.loadMatterCardList(entry)
    }
    // Keyed on the picked value itself, so onItemClick fires once for each new non-null pick, and
    // null does nothing.
    LaunchedEffect(model.matterCardListUI.contactContextPicked) {
        model.matterCardListUI.contactContextPicked?.let {
            onItemClick(it)
        }
    }
    // SheetNotHalfExpandedCheck refuses the half-expanded state, so the sheet moves only between
    // hidden and fully expanded.
    val sheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden, confirmValueChange = SheetNotHalfExpandedCheck)
    val coroutineScope = rememberCoroutineScope()
    LaunchedEffect(model.matterCardListUI.emailContactListToShow) {
        coroutineScope.launch {
            if (model.matterCardListUI.emailContactListToShow != null) {
                sheetState.show()
            } else {
                sheetState.hide()
            }
        }
    }
    // Re-runs whenever the sheet settles on a new value; the request is reset once the sheet is
    // hidden again (dismissed), not while it shows.
    LaunchedEffect(sheetState.currentValue) {
        // Clearing the list to null also makes the effect above call hide(). That call does
        // nothing here because the sheet is already hidden.
        if (!sheetState.isVisible) {
            model.resetEmailContactListToShow()
        }
    }

    // The same shape clips the outer panel and the sheet, so both get matching 24dp top corners.
    val shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
    val colorStyle = Color.White
    Column(
        modifier = Modifier
            .clip(shape)
            .background(colorStyle)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The sheet always renders the model's current list, which may be null while the sheet is
        // hidden.
        ModalBottomSheetLayout(sheetContent = {
            CardEmailContactPickerView(model.matterCardListUI.emailContactListToShow) {
                model.onEmailContactPicked(it)
            }
        }, sheetState = sheetState,
            sheetShape = shape,
            sheetElevation = 16.dp,
            sheetBackgroundColor = colorStyle,
            content = {
                //ScreenContent
                LoadingContent(
                    uiState = model.loadingUiState,
                    onRefresh = {
                        model.loadMatterCardList(entry)
                    },
                    content = {
                        if (model.matterCardListUiState.isEmpty()) {
                            Column(
                                modifier = Modifier.fillMaxSize(),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                Text("No contacts available")
                            }
                        } else {
                            // Gives one row for each card state, and each row, including the last,
                            // is followed by a 2dp divider.
                            LazyColumn(content = {
                                itemsIndexed(model.matterCardListUiState) { _, ui ->
                                    CardEntryCellView(
                                        Modifier.fillMaxWidth().clickableOnce {
                                            // Hands the tapped row's state to the model; any
                                            // result comes back only through the effects above.
                                            model.onCardPicked(ui)
                                        }, ui)
                                    Divider(
                                        modifier = Modifier
                                            .height(2.dp)
                                            .fillMaxWidth()
                                    )
                                }
                            })
                        }
                    }
                )
            })
    }
}
