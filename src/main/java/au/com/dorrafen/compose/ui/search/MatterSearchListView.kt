/*
 * Draws the matter search screen in Compose, reading all of its state from a
 * GlobalSearchMatterViewModel during composition and reporting taps back to it. A Scaffold places
 * a "Search all matters" button above a LoadingContent wrapper, and the content then shows either
 * search results under a filter breadcrumb or a recent-matters list, depending on the view model's
 * idle flag. Row taps send list indices to the view model, which resolves them to a matter. A
 * non-null matterPicked then triggers openZalleVex from MatterSearchListView. The drop-down menu
 * holds no state of its own: the caller controls whether it is expanded and receives each choice
 * through callbacks.
 */
package au.com.dorrafen.compose.ui.search

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.search.GlobalSearchMatterViewModel
import au.com.dorrafen.compose.domain.viewmodel.search.OnlineSearchUiState
import au.com.dorrafen.compose.ui.evsafen.MatterEntryCell
import au.com.dorrafen.compose.ui.evsafen.MatterFilterOption
import au.com.dorrafen.compose.ui.evsafen.MatterSearchIdleView
import app.contracts.LeapString
import app.navigation.IntentNavigator
import app.theme.ThemeColors
import app.ui.shared.LoadingContent

/**
 * Breadcrumb row that reads "Matters", an arrow, "All <filterName>", then "(count)". With the
 * defaults (null and 0) it reads "Matters ▸ All " followed by "(0)".
 */
@Composable
fun AppliedFilterHeader(filterName: String? = null, count: Int = 0) {
    Row(
        Modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = "Matters",
            color = ThemeColors.primaryText(),
            style = MaterialTheme.typography.caption,
        )

        Icon(
            painter = painterResource(R.drawable.ic_arrow_right),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = ThemeColors.primaryText(),
        )

        // A null filterName falls back to the empty string, leaving "All " with a trailing space
        // instead of the text "null".
        Text(
            text = "All ${filterName ?: ""}",
            color = ThemeColors.primaryText(),
            style = MaterialTheme.typography.caption,
        )

        Text(
            text = "($count)",
            color = ThemeColors.primaryText(),
            style = MaterialTheme.typography.caption,
        )
    }
}


/**
 * The caller owns expanded, selectedOption and includeArchived, so the menu only redraws from
 * those values and reports changes through onDismiss, onFilterItemSelected and
 * onStartOnlineSearch.
 */
@Composable
fun MatterSearchFilterDropDownMenu(
    expanded: Boolean,
    selectedOption: MatterFilterOption = MatterFilterOption.FIRM_MATTERS,
    includeArchived: Boolean,
    onDismiss: () -> Unit,
    onFilterItemSelected: (MatterFilterOption) -> Unit,
    onStartOnlineSearch: (Boolean) -> Unit,
) {
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = {
            onDismiss()
        },
        offset = DpOffset(x = 15.dp, y = 0.dp),
    ) {
        // Options are walked in enum declaration order. A group heading is emitted just before
        // whichever option sits at FIRM_MATTERS's or MY_CURRENT's index, so the headings follow
        // those two options if the enum is reordered.
        val options = MatterFilterOption.values()
        options.forEachIndexed { i, item ->
            when (i) {
                options.indexOf(MatterFilterOption.FIRM_MATTERS) ->
                    Text(
                        text = "Firm Matters",
                        modifier = Modifier
                            .padding(start = 14.dp, top = 4.dp, bottom = 4.dp),
                        color = ThemeColors.primaryText(),
                        style = MaterialTheme.typography.h6,
                    )
                options.indexOf(MatterFilterOption.MY_CURRENT) ->
                    Text(
                        text = "My Matters",
                        modifier = Modifier
                            .padding(start = 14.dp, top = 4.dp, bottom = 4.dp),
                        color = ThemeColors.primaryText(),
                        style = MaterialTheme.typography.h6,
                    )
                else -> {}
            }
            // Choosing a filter first reports it and then dismisses, so the menu closes after
            // every filter selection.
            DropdownMenuItem(
                onClick = {
                    onFilterItemSelected(item)
                    onDismiss()
                },
                modifier = Modifier
                    .padding(start = 12.dp, top = 4.dp, bottom = 4.dp, end = 12.dp),
                content = {
                    val color = if (item == selectedOption) {
                        ThemeColors.menuItemSelected()
                    } else {
                        ThemeColors.menuItem()
                    }
                    Box {
                        // Box stacks the check icon and the label, and the label's fixed 48dp
                        // start padding keeps the text in the same column whether or not the icon
                        // is drawn.
                        if (item == selectedOption) {
                            Icon(
                                painter = painterResource(R.drawable.ic_check),
                                contentDescription = null,
                                tint = color,
                            )
                        }
                        // Only the option equal to selectedOption gets the selected colour and the
                        // check; every other option uses the plain menu colour.
                        Text(
                            text = item.label,
                            modifier = Modifier.padding(start = 48.dp),
                            color = color,
                            style = MaterialTheme.typography.body1
                        )
                    }
                }
            )
        }

        // Separates the filter choices from the archived toggle below.
        Divider(modifier = Modifier.height(1.dp))

        // Tapping passes the inverse of includeArchived, so a checked toggle sends false and an
        // unchecked one sends true. Unlike the filter items, this item does not call onDismiss, so
        // the menu stays open after a tap.
        DropdownMenuItem(
            onClick = {
                onStartOnlineSearch(!includeArchived)
            },
            modifier = Modifier
                .padding(start = 12.dp, top = 4.dp, bottom = 4.dp, end = 12.dp),
            content = {
                val color = if (includeArchived) {
                    ThemeColors.menuItemSelected()
                } else {
                    ThemeColors.menuItem()
                }
                Box {
                    // The check and selected colour follow includeArchived directly, so the caller
                    // must update that flag for the toggle to change appearance.
                    if (includeArchived) {
                        Icon(
                            painter = painterResource(R.drawable.ic_check),
                            contentDescription = null,
                            tint = color,
                        )
                    }
                    Text(
                        text = LeapString.ResourceString(R.string.inc_archived_matters).resolveComposable(),
                        modifier = Modifier.padding(start = 48.dp),
                        color = color,
                        style = MaterialTheme.typography.body1
                    )
                }
            }
        )
    }
}

/**
 * Top-level screen composable. It wraps the content in a Scaffold and LoadingContent, and it
 * launches openZalleVex whenever the view model holds a picked matter.
 */
@Composable
fun MatterSearchListView(viewModel: GlobalSearchMatterViewModel) {
    // The floating button appears only while onlineSearchUiState equals Initialised, and tapping
    // it calls startOnlineSearch(true). LoadingContent is driven by loadingUiState, uses reload as
    // its refresh action and renders MatterSearchListViewContent as its main content.
    Scaffold(
        floatingActionButton = {
            if (viewModel.onlineSearchUiState.collectAsState().value == OnlineSearchUiState.Initialised)
                OutlinedButton(
                    onClick = {
                        viewModel.startOnlineSearch(true)
                    },
                    modifier = Modifier.testTag("search_all_matters_button"),
                    shape = RoundedCornerShape(50),
                    border = BorderStroke(1.dp, color = ThemeColors.buttonBorder()),
                    content = {
                        Text(text = "Search all matters")
                    },
                )
        },
    ) { paddingValues ->
        LoadingContent(uiState = viewModel.loadingUiState,
            onRefresh = { viewModel.reload() },
            loadedContent = {
                CircularProgressIndicator()
            },
            content = {
                MatterSearchListViewContent(viewModel)
            })
    }
    // This runs during composition, so it repeats on every recomposition while matterPicked is
    // non-null. onZalleVexLaunched is called straight after the navigation so the view model
    // learns the launch has happened.
    if (viewModel.matterPicked != null) {
        // LocalContext is read only inside this branch, because a context is needed only when
        // there is a matter to open.
        val context = LocalContext.current

        // The !! dereference depends on the null check above being made against the same
        // matterPicked value.
        IntentNavigator.openZalleVex(context, viewModel.matterPicked!!, 0)

        viewModel.onZalleVexLaunched()
    }
}

/**
 * Chooses between two layouts on viewModel.idleState: filtered search results when it is false,
 * and recent matters (or the idle placeholder) when it is true.
 */
@Composable
fun MatterSearchListViewContent(viewModel: GlobalSearchMatterViewModel) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The white background sits behind both layouts, so the list area is never transparent.
        Box(
            modifier = Modifier
                .background(Color.White),
        ) {
            if (!viewModel.idleState) {
                // Fills the available space, with the filter header as the first lazy item and one
                // row per search result after it.
                LazyColumn(
                    modifier = Modifier.fillMaxSize()
                ) {
                    item {
                        // The count is the size of evsaFenSearchItems, so five results show "(5)"
                        // beside the selected filter's label.
                        AppliedFilterHeader(viewModel.selectedFilterOption.label,
                            viewModel.evsaFenSearchItems.size
                        )
                    }
                    // Each result is a clickable column that reports its position in
                    // evsaFenSearchItems to onItemClick.
                    itemsIndexed(viewModel.evsaFenSearchItems) { index, itemState ->
                        Column(
                            modifier = Modifier.clickable {
                                // itemsIndexed counts from 0 within evsaFenSearchItems, so the
                                // header item above does not shift the index passed here.
                                viewModel.onItemClick(index)
                            },
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            MatterEntryCell(itemState)
                            // A 2dp full-width divider follows every result row, including the
                            // last.
                            Divider(Modifier.height(2.dp).fillMaxWidth())
                        }
                    }
                }
            } else {
                // The placeholder appears only when both lists are empty. If search results exist
                // but recentEvsaFen is empty, the else branch still runs and shows the "Recent
                // Matters" heading with no rows beneath it.
                if (viewModel.evsaFenSearchItems.isEmpty() && viewModel.recentEvsaFen.isEmpty()) {
                    MatterSearchIdleView()
                } else {
                    // Unlike the results list, this LazyColumn has no fillMaxSize modifier.
                    LazyColumn() {
                        item {
                            Text(text = "Recent Matters")
                        }
                        // Recent rows mirror the result rows but report taps through
                        // onRecentMatterItemClick.
                        itemsIndexed(viewModel.recentEvsaFen) { index, itemState ->
                            Column(
                                modifier = Modifier.clickable {
                                    // The index refers to recentEvsaFen, not the search
                                    // results.
                                    viewModel.onRecentMatterItemClick(index)
                                },
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // Recent matters use their own cell view instead of
                                // MatterEntryCell, which the search results use.
                                RecentMatterCellView(itemState)
                                Divider(Modifier.height(2.dp).fillMaxWidth())
                            }
                        }
                    }
                }
            }
        }
    }
}
