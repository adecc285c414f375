/*
 * Renders a full-screen search screen that switches between matter search and card search through
 * a two-item segmented control in the top bar. The chosen tab is held in remembered local state
 * and decides which of the two passed-in view models acts as the shared SearchViewModel for
 * closing, filter-button clicks, clearing and running queries. The query text and the
 * filter-button mode are remembered once for both tabs, so switching tabs keeps the typed text and
 * searches it again on the newly chosen view model. The hint text, the filter drop-down and the
 * result list each branch on the tab and read the matching concrete view model directly.
 */
package au.com.dorrafen.compose.ui.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.contracts.LeapString
import app.theme.ThemeColors
import app.ui.shared.CombinedSearchView
import app.ui.shared.SearchMode
import app.ui.shared.SegmentedControl
import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.search.CardFilterOption
import au.com.dorrafen.compose.domain.viewmodel.search.GlobalSearchCardViewModel
import au.com.dorrafen.compose.domain.viewmodel.search.GlobalSearchMatterViewModel
import au.com.dorrafen.compose.domain.viewmodel.search.SearchViewModel
import au.com.dorrafen.compose.ui.evsafen.MatterFilterOption

/**
 * Both view models are supplied by the caller; tapping the close icon calls onClose on whichever
 * one is active, and only then calls onQuit.
 */
@Composable
fun GlobalSearchView(
    mattersViewModel: GlobalSearchMatterViewModel,
    cardsViewModel: GlobalSearchCardViewModel,
    onQuit: () -> Unit,
) {

    // Starts on the matter tab; remember keeps the choice across recompositions but not after this
    // composable leaves the composition.
    var searchResultType by remember { mutableStateOf(SearchResultType.MATTER) }
    // Recomputed on every recomposition, so after a tab change every callback below that reads
    // searchViewModel targets the newly selected view model.
    val searchViewModel: SearchViewModel = when (searchResultType) {
        SearchResultType.MATTER -> mattersViewModel
        SearchResultType.CARD -> cardsViewModel
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Box(modifier = Modifier.padding(end = 60.dp)) {
                        // selectedIndex comes from the enum ordinal, while onIndexChange maps 0
                        // and 1 explicitly, so the order of the two labels has to line up with
                        // both; any other index leaves the tab unchanged.
                        SegmentedControl(
                            listOf(
                                LeapString.ResourceString(R.string.matters).resolveComposable(),
                                LeapString.ResourceString(R.string.cards).resolveComposable()
                            ),
                            selectedIndex = searchResultType.ordinal,
                            onIndexChange = {
                                when (it) {
                                    0 -> searchResultType = SearchResultType.MATTER
                                    1 -> searchResultType = SearchResultType.CARD
                                }
                            },
                            selectedTextColor = ThemeColors.onPrimary(),
                            unselectedTextColor = ThemeColors.onSurface(),
                            backgroundColor = Color.White,
                        )
                    }
                },
                navigationIcon = {
                    IconButton(onClick = { 
                        searchViewModel.onClose()
                        onQuit() 
                    }) {
                        Icon(imageVector = Icons.Default.Close, contentDescription = null)
                    }
                },
                backgroundColor = ThemeColors.surface(),
                elevation = 0.dp
            )
        }
    ) { innerPadding ->

        val query = remember { mutableStateOf(TextFieldValue("")) }
        // Holds the filter button's mode; the assignment after the Column sets it from
        // hasDefaultFilter on each recomposition, and the matter online-search callback also
        // writes it.
        val filterState = remember { mutableStateOf(SearchMode.DEFAULT) }

        // Picks a hint resource from the active tab and that tab's selected filter; for example,
        // the card tab with PEOPLE selected gives placeholder_search_people_cards. Both inner when
        // expressions must cover every enum value, so a new filter option will not compile until
        // it has a hint here.
        val placeholder = when (searchResultType) {
            SearchResultType.MATTER -> {
                when (mattersViewModel.selectedFilterOption) {
                    MatterFilterOption.FIRM_MATTERS -> R.string.placeholder_firm_current_matters
                    MatterFilterOption.FIRM_NON_ARCHIVED -> R.string.placeholder_non_archived_matters
                    MatterFilterOption.MY_CURRENT -> R.string.placeholder_my_current_matters
                    MatterFilterOption.MY_RESPONSIBLE -> R.string.placeholder_responsible_matters
                    MatterFilterOption.MY_ACTING -> R.string.placeholder_acting_matters
                    MatterFilterOption.MY_CREDIT -> R.string.placeholder_credit_matters
                    MatterFilterOption.MY_ASSISTING -> R.string.placeholder_assisting_matters
                }
            }

            SearchResultType.CARD -> {
                when (cardsViewModel.selectedFilterOption) {
                    CardFilterOption.ALL -> R.string.placeholder_search_all_cards
                    CardFilterOption.PEOPLE -> R.string.placeholder_search_people_cards
                    CardFilterOption.ORGANISATION -> R.string.placeholder_search_organisation_cards
                }
            }

        }.let { LeapString.ResourceString(it).resolveComposable() }


        // Clipping comes before background, so the white fill gets the rounded top corners;
        // innerPadding is applied after background, so the padded area is white too.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                .fillMaxSize()
                .background(Color.White)
                .padding(innerPadding)
        ) {

            Box {

                CombinedSearchView(
                    modifier = Modifier
                        .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                        .background(Color.White)
                        .height(68.dp)
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    enabled = true,
                    textState = query,
                    filterButtonState = filterState,
                    hint = placeholder,
                    onFilterButtonClicked = { searchViewModel.onFilterButtonClicked() },
                    onSearchClosed = { searchViewModel.onSearchClearButtonClicked() },
                    dropdownMenu = {
                        if (searchViewModel.showsFilter) {
                            // The outer showsFilter check reads the active view model, which is
                            // the same object as the one in the chosen branch, so each drop-down
                            // gets that flag again as its own visibility argument.
                            when (searchResultType) {
                                SearchResultType.MATTER -> {
                                    MatterSearchFilterDropDownMenu(
                                        mattersViewModel.showsFilter,
                                        mattersViewModel.selectedFilterOption,
                                        mattersViewModel.isOnlineSearch,
                                        { mattersViewModel.dismissFilter() },
                                        { option -> mattersViewModel.onSelectedFilterOption(option) },
                                        {
                                            // A true value switches the button to FILTERING and
                                            // starts online search, a false value returns the
                                            // button to DEFAULT; in both cases the menu is
                                            // dismissed afterwards.
                                            filterState.value = if (it) SearchMode.FILTERING else SearchMode.DEFAULT
                                            mattersViewModel.startOnlineSearch(it)
                                            mattersViewModel.dismissFilter()
                                        })
                                }

                                SearchResultType.CARD -> {
                                    // The card menu takes no online-search callback, so on this
                                    // tab filterState changes only through the assignment after
                                    // the Column.
                                    CardFilterDropDownMenu(
                                        cardsViewModel.showsFilter,
                                        cardsViewModel.selectedFilterOption,
                                        { cardsViewModel.dismissFilter() },
                                        { option -> cardsViewModel.onSelectedFilterOption(option) }
                                    )
                                }
                            }
                        }
                    },
                )
            }

            Divider(modifier = Modifier.height(2.dp).fillMaxWidth())

            // Only the active tab's list is composed, and each list view is handed its own view
            // model, so one tab never shows the other tab's results.
            when (searchResultType) {
                SearchResultType.MATTER -> {
                    MatterSearchListView(mattersViewModel)
                }

                SearchResultType.CARD -> {
                    CardSearchListView(cardsViewModel)
                }
            }
        }

        // set filter state based on default filter
        filterState.value = if (searchViewModel.hasDefaultFilter) SearchMode.DEFAULT else SearchMode.FILTERING

        // This effect is keyed on the query text, so it runs again on every edit. Non-empty text
        // searches on the active view model, and empty text calls reset(). A tab switch also
        // restarts this effect, so the current text is searched again on the newly selected view
        // model.
        val queryText = query.value.text
        // The key is the view model object rather than the tab enum, and a change of the view
        // model is what restarts the effect on a tab switch. When either key changes, the
        // coroutine from the previous run is cancelled before the new one starts.
        LaunchedEffect(queryText, searchViewModel) {
            if (queryText.isNotEmpty()) {
                searchViewModel.search(queryText)
            } else {
                searchViewModel.reset()
            }
        }
    }
}
