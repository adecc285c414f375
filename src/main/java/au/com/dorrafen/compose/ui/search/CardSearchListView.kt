/*
 * Renders the card part of a global search screen in Jetpack Compose, with all data and actions
 * coming from a GlobalSearchCardViewModel. CardSearchListView wraps the content in LoadingContent,
 * which takes the view model's loading state and calls reload on refresh. While a search is
 * active, the list shows a header with the applied filter and result count, followed by the result
 * cells. When idle, it shows recent cards instead, or a placeholder if both lists are empty.
 * Tapping a cell reports its index to the view model, a picked card is opened through
 * IntentNavigator, and the view model is then told the launch happened.
 */
package au.com.dorrafen.compose.ui.search

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

import app.contracts.LeapString
import app.docs.repository.CardSearchUseCase
import app.navigation.IntentNavigator
import app.ui.shared.LoadingContent
import app.theme.ThemeColors

import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.search.CardFilterOption
import au.com.dorrafen.compose.domain.viewmodel.search.GlobalSearchCardViewModel
import au.com.dorrafen.compose.ui.card.CardEntryCellView

/**
 * Header row that reads as the cards label, an arrow icon, the filter name, and the count as
 * formatted by CardSearchUseCase.formatCount, for example the People label followed by whatever
 * formatCount returns for 12.
 */
@Composable
fun CardAppliedFilterText(selectedFilterOption: CardFilterOption, count: Int) {
    Row(
        modifier = Modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = LeapString.ResourceString(R.string.cards).resolveComposable(),
            color = ThemeColors.textPrimary(),
            style = MaterialTheme.typography.subtitle1
        )
        Icon(painter = painterResource(R.drawable.ic_arrow_right), contentDescription = null, modifier = Modifier.size(16.dp), tint = ThemeColors.textPrimary())
        FilterOptionNameText(selectedFilterOption = selectedFilterOption, color = ThemeColors.textPrimary(), style = MaterialTheme.typography.subtitle1)
        Text(text = CardSearchUseCase.formatCount(count), color = ThemeColors.textPrimary(), style = MaterialTheme.typography.subtitle1)
    }
}

/**
 * option is the filter currently applied and defaults to ALL. Every value of
 * CardFilterOption.values() is listed in declaration order, and the menu is only shown while
 * expanded is true.
 */
@Composable
fun CardFilterDropDownMenu(
    expanded: Boolean,
    option: CardFilterOption = CardFilterOption.ALL,
    onDismiss: () -> Unit,
    onFilterItemSelected: (CardFilterOption) -> Unit,
) {

    // Moves the menu 15dp to the right of its anchor, with no vertical shift.
    val offset = DpOffset(15.dp, 0.dp)

    CardFilterOption.values().let { items ->
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = onDismiss,
            modifier = Modifier.testTag("card_list_filter_list"),
            offset = offset,
        ) {
            // A click reports the chosen option and then calls onDismiss, so callers do not close
            // the menu themselves after a selection.
            items.forEach { itemOption ->
                DropdownMenuItem(
                    onClick = {
                        onFilterItemSelected(itemOption)
                        onDismiss()
                    },
                    modifier = Modifier
                        .padding(start = 12.dp, top = 4.dp, end = 12.dp, bottom = 4.dp)
                ) {
                    // The check icon and the label are stacked at top-start in one Box, and the
                    // 48dp start padding on the label keeps every label aligned whether or not the
                    // icon is drawn.
                    Box(contentAlignment = Alignment.TopStart) {
                        // Only the entry equal to option gets the accent color and the check icon;
                        // all other entries use the secondary text color and no icon.
                        val color = if (option == itemOption) ThemeColors.accent() else ThemeColors.textSecondary()
                        if (option == itemOption) {
                            Icon(painter = painterResource(R.drawable.ic_check), contentDescription = null, tint = color)
                        }
                        FilterOptionNameText(Modifier.padding(start = 48.dp), itemOption, color, MaterialTheme.typography.body1)
                    }
                }
            }
        }
    }
}

/**
 * LoadingContent handles the loading and refresh UI, and the list content is only composed through
 * its trailing lambda.
 */
@Composable
fun CardSearchListView(viewModel: GlobalSearchCardViewModel) {
    LoadingContent(
        uiState = viewModel.loadingUiState,
        onRefresh = { viewModel.reload() },
    ) {
        CardSearchListViewContent(viewModel)
    }
}

@Composable
fun CardSearchListViewContent(viewModel: GlobalSearchCardViewModel) {
    Column {
        Box(
            modifier = Modifier.background(Color.White),
            contentAlignment = Alignment.TopStart
        ) {
            // A false idleState means search results are shown. The header count is
            // cardListSearchItems.size, so it always matches the number of rows listed below it.
            if (viewModel.idleState.not()) {
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    item {
                        CardAppliedFilterText(viewModel.selectedFilterOption, viewModel.cardListSearchItems.size)
                    }
                    // The row index is passed instead of the item, so onItemClick must resolve it
                    // against the same cardListSearchItems list that was rendered.
                    itemsIndexed(viewModel.cardListSearchItems) { index, ui ->
                        Column(modifier = Modifier
                            .clickable { viewModel.onItemClick(index) }) {
                            CardEntryCellView(cardEntryUI = ui)
                            Divider(modifier = Modifier
                                .height(2.dp)
                                .fillMaxWidth())
                        }
                    }
                }
            } else {
                // The placeholder needs both lists to be empty. If any recent cards exist, the
                // idle state lists them under a plain cards heading.
                if (viewModel.cardListSearchItems.isEmpty() && viewModel.recentCardItems.isEmpty()) {
                    SearchCardIdleView()
                } else {
                    LazyColumn(modifier = Modifier.fillMaxSize()) {
                        item {
                            Text(
                                text = LeapString.ResourceString(R.string.cards).resolveComposable(),
                                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                                color = ThemeColors.textPrimary(),
                                style = MaterialTheme.typography.subtitle1
                            )
                        }
                        // Recent rows call onRecentCardItemClick with an index into
                        // recentCardItems, not into the search results.
                        itemsIndexed(viewModel.recentCardItems) { index, ui ->
                            Column(modifier = Modifier.clickable { viewModel.onRecentCardItemClick(index) }) {
                                RecentCardCellView(cardEntryUI = ui)
                                Divider(
                                    modifier = Modifier
                                        .height(2.dp)
                                        .fillMaxWidth()
                                )
                            }
                        }
                    }
                }
            }
        }
    }
    
    // This runs during composition whenever cardPicked is non-null. onCardDetailsLaunched is
    // called right after opening the details, because while cardPicked stays non-null every
    // recomposition would open the details screen again.
    viewModel.cardPicked?.let {cardItem ->
        IntentNavigator.openCardDetails(LocalContext.current, cardItem, null, false)
        viewModel.onCardDetailsLaunched()
    }
}

/**
 * The when is an expression over the enum, so it must cover every CardFilterOption; adding an
 * option means adding its label here before the code compiles.
 */
@Composable
fun FilterOptionNameText(modifier: Modifier = Modifier, selectedFilterOption: CardFilterOption, color: Color, style: TextStyle) {
    val title = when(selectedFilterOption) {
        CardFilterOption.ALL -> LeapString.ResourceString(R.string.global_search_all).resolveComposable()
        CardFilterOption.PEOPLE -> LeapString.ResourceString(R.string.people).resolveComposable()
        CardFilterOption.ORGANISATION -> LeapString.ResourceString(R.string.organisation).resolveComposable()
    }
    Text(text = title, modifier = modifier, color = color, style = style)
}

/**
 * Full-size empty state with a search icon and a prompt, shown only when idle with no results and
 * no recent cards.
 */
@Composable
fun SearchCardIdleView() {
    Column(
        modifier = Modifier
            .background(Color.White)
            .fillMaxSize()
            .padding(top = 36.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(painter = painterResource(R.drawable.ic_search), contentDescription = null, tint = ThemeColors.placeholder())
        Spacer(modifier = Modifier.height(8.dp))
        Text(text = stringResource(R.string.search_cards), color = ThemeColors.placeholder(), style = MaterialTheme.typography.h6)
    }
}
