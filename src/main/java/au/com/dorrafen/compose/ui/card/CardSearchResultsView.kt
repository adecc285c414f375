/*
 * Builds a card search screen in which a search field's text drives the view model, and a loading
 * wrapper shows either an idle view or a filter header and a clickable list of results. The text
 * lives in remembered state, and an effect keyed on that text calls search or reset. Clicking a
 * row reports its index to the view model. When the view model later reports a picked card, a
 * second effect passes it to onQuit.
 */
package au.com.dorrafen.compose.ui.card

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.contracts.LeapString
import app.ui.shared.LoadingContent
import app.ui.shared.SearchControl
import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.card.CardSearchResultsViewModel
import au.com.dorrafen.compose.domain.viewmodel.search.CardFilterOption
import au.com.dorrafen.compose.ui.search.CardAppliedFilterText
import au.com.dorrafen.compose.ui.search.SearchCardIdleView
import au.com.dorrafen.docservices.models.card.CardListEntry

/**
 * onQuit receives null when the search control quits and the picked card otherwise; filterOption
 * only picks the placeholder and the header label.
 */
@Composable
fun Content(viewModel: CardSearchResultsViewModel,
            filterOption: CardFilterOption,
            onQuit: (CardListEntry?) -> Unit) {
    // remember keeps the typed text across recompositions; it starts as "", so the first run of
    // the text effect below calls reset.
    val searchState = remember {
        mutableStateOf(TextFieldValue(""))
    }

    // This when is used as an expression, so it must cover every CardFilterOption; adding an
    // option will not compile until it has a placeholder here.
    val placeholderStringResource = when(filterOption) {
        CardFilterOption.ALL -> LeapString.ResourceString(R.string.placeholder_search_all_cards)
        CardFilterOption.PEOPLE -> LeapString.ResourceString(R.string.placeholder_search_people_cards)
        CardFilterOption.ORGANISATION -> LeapString.ResourceString(R.string.placeholder_search_organisation_cards)
    }

    // onSearch only resets; the effect keyed on the text further down starts the actual search.
    SearchControl(textState = searchState, placeholder = placeholderStringResource.resolveComposable(), onQuit = {onQuit(null)}, onSearch = {viewModel.reset()}) {

        // loadedContent is the shared no-items lambda; the trailing block builds the results.
        LoadingContent(
            modifier = Modifier.testTag("card_search_results"),
            uiState = viewModel.getLoadingUiState(),
            onRefresh = { viewModel.reload() },
            loadedContent = CardSearchResultsLambdas.searchEmptyStateLambda
        ) {

            // Idle is checked twice: when idle, the idle view shows and the header is hidden, but
            // the LazyColumn still renders any items the view model holds.
            if (viewModel.getIdleState()) {
                SearchCardIdleView()
            }

            LazyColumn {
                if (!viewModel.getIdleState()) {
                    item {
                        // count is the list size at this composition, e.g. 3 entries show a count
                        // of 3.
                        CardAppliedFilterText(selectedFilterOption = filterOption, count = viewModel.cardListSearchItems.size)
                    }
                }


                // Clicks report the row's position in cardListSearchItems, not the entry itself.
                itemsIndexed(viewModel.cardListSearchItems) { index, item ->
                    Column(
                        modifier = Modifier.clickable { viewModel.onItemClick(index) },
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        CardEntryCellView(
                            cardEntryUI = item
                        )
                        Divider(
                            modifier = Modifier
                                .padding(2.dp)
                                .fillMaxWidth()
                        )
                    }
                }

            }
        }
    }

    // This runs only when the text changes, not on every recomposition. An empty query resets
    // instead of searching.
    val searchText = searchState.value.text
    LaunchedEffect(searchText) {
        if (searchText.isNotEmpty()) {
            // A new key cancels this coroutine and starts another, so if search suspends, a query
            // still running is cancelled when the text changes.
            viewModel.search(searchText)
        } else {
            // Clearing the field, for example from "ab" to "", calls reset rather than search("").
            viewModel.reset()
        }
    }

    // onQuit fires once each time cardPicked changes to a non-null card. Cancel instead passes
    // null.
    val cardPicked = viewModel.getCardPicked()
    LaunchedEffect(cardPicked) {
        if (cardPicked != null) {
            // Because the effect is keyed on the card, picking an equal card while cardPicked
            // still holds it does not call onQuit again.
            onQuit(cardPicked)
        }
    }
}
