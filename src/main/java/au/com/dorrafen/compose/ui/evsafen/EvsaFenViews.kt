/*
 * Builds the matters screen: a scaffold whose top bar and add button appear only outside picker
 * mode, and a body holding a search bar, a filter and sort dropdown, and a matter list shown
 * through a loading wrapper. The view model holds all shared state. Composables read
 * evsaFenUIState, and taps only call view model methods. After the layout, EvsaFenViewContent
 * checks flags in evsaFenUIState, starts the matching intent or calls onQuit, and then calls the
 * view model's acknowledge method. Filter and sort choices are read and written through a
 * SecurePreferences built from the session's user id.
 */
package au.com.dorrafen.compose.ui.evsafen

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import au.com.dorrafen.compose.domain.viewmodel.evsafen.EvsaFenViewModel
import au.com.dorrafen.docservices.models.matter.MatterEntry
import app.config.SecurePreferences
import app.contracts.MatterSearchContract
import app.navigation.IntentNavigator
import app.theme.ThemeColors
import app.ui.filter.EvsaFenFilterKeys
import app.ui.shared.FeedbackView
import app.ui.shared.LoadingContent
import app.ui.shared.NullContentView
import app.ui.shared.RoundedFloatingButton
import app.ui.shared.SearchButton
import app.ui.shared.ThemeMode
import au.com.dorrafen.R

/**
 * Outside picker mode, the screen gets a two-line top bar and a floating button. In picker mode it
 * shows only the content, whose background also changes colour.
 */
@Composable
internal fun EvsaFenView(viewModel: EvsaFenViewModel, onQuit: (MatterEntry?) -> Unit) {
    Scaffold(
        topBar = {
            if (!viewModel.isPickerMode()) {
                TopAppBar(
                    title = {
                        Column(
                            modifier = Modifier
                                .height(80.dp)
                                .wrapContentHeight(Alignment.CenterVertically)
                        ) {
                            // A null pageTitle falls back to the localized matters string, so the
                            // bar always has a heading.
                            val appBarTitle =
                                viewModel.evsaFenUIState.pageTitle ?: stringResource(R.string.matters)
                            Text(
                                text = appBarTitle, style = MaterialTheme.typography.h3
                            )

                            // A null subtitle becomes an empty Text rather than no Text. The
                            // matter_list_count tag therefore stays in the tree even before a
                            // count exists.
                            val title = viewModel.evsaFenUIState.pageSubTitle ?: ""
                            Text(
                                text = title,
                                Modifier.testTag("matter_list_count"),
                                style = MaterialTheme.typography.h6
                            )
                        }
                    },
                    Modifier.testTag("matter_list_top_bar"),
                    backgroundColor = ThemeColors.primaryColor()
                )
            }


        },
        floatingActionButton = {
            if (!viewModel.isPickerMode()) {
                // The tap only informs the view model. The app is opened later by
                // EvsaFenViewContent, once evsaFenUIState.launchLansaNix is true.
                RoundedFloatingButton(Modifier.padding(bottom = 24.dp), onClick = {
                    viewModel.launchLansaNix()
                })
            }
        },
    ) {
        EvsaFenViewContent(viewModel, onQuit)
    }
}

/**
 * An optional feedback row comes first as its own lazy item, followed by one clickable row per
 * entry of evsaFenItems. Because key is null, rows are keyed by position, so inserting or removing
 * matters shifts the identity of later rows.
 */
@Composable
private fun SetupListView(viewModel: EvsaFenViewModel, onItemClick: (Int) -> Unit) {
    Box(
        Modifier
            .background(Color.White)
            .fillMaxSize()
    ) {
        LazyColumn(modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
            content = {
                if (viewModel.evsaFenUIState.showsFeedback) {
                    item {
                        // The two callbacks differ only in the Boolean they pass to
                        // updateFeedbackRequestState: false for the first and true for the
                        // trailing lambda.
                        FeedbackView(state = viewModel.feedbackRequestState, {
                            viewModel.updateFeedbackRequestState(false)
                        }) { viewModel.updateFeedbackRequestState(true) }
                        Divider(
                            Modifier
                                .height(2.dp)
                                .fillMaxWidth()
                        )
                    }
                }
                itemsIndexed(items = viewModel.evsaFenItems, key = null) { index, item ->
                    Column(
                        Modifier
                            .clickable {
                                // The index counts only items in evsaFenItems. A feedback row
                                // above does not shift it, so 0 is always the first matter.
                                onItemClick(index)
                            }
                            .testTag("matter_list_matter_id_" + item.fileNumber)
                    ) {
                        // Each matter row is its cell plus a 2dp divider. The whole column is the
                        // click target, not just the cell.
                        MatterEntryCell(item)
                        Divider(
                            Modifier
                                .height(2.dp)
                                .fillMaxWidth()
                        )
                    }
                }
            })
    }

}

/**
 * Sets up the search launcher and the feedback check, then lays out the search, filter and list
 * area. After that it runs the one-shot navigation checks, which are plain code in the composable
 * body and so run again on every recomposition while their flag is set.
 */
@Composable
internal fun EvsaFenViewContent(viewModel: EvsaFenViewModel, onQuit: (MatterEntry?) -> Unit) {

    val context = LocalContext.current
    // This is not remembered, so a new instance is made on each recomposition. It is keyed by the
    // session's userId, which keeps filter and sort choices per user.
    val securePreferences = SecurePreferences(context, viewModel.sessionData.userId)
    // The launcher is remembered across recompositions. Whatever MatterSearchContract returns is
    // handed straight to onMatterPickedFromSearch.
    val searchActivityLauncher =
        rememberLauncherForActivityResult(MatterSearchContract()) { viewModel.onMatterPickedFromSearch(it) }

    // Once when the list appears: a recomposition must not put an answered prompt back to its start.
    LaunchedEffect(Unit) { viewModel.showFeedbackWhenNeeded() }
    // Read once here to pick the outer colour that shows around the rounded top corners of the
    // white column below.
    val pickerMode = viewModel.isPickerMode()
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(if (pickerMode) ThemeColors.pickerBackgroundColor() else ThemeColors.primaryColor())
            .testTag("matter_list_main")
    ) {
        // Clipping before the white background rounds only the top corners, letting the Box colour
        // show through at the top edge.
        Column(
            Modifier
                .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                .background(Color.White)
                .fillMaxSize()
        ) {
            Row(
                Modifier
                    .height(68.dp)
                    .padding(start = 16.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                SearchButton(
                    Modifier
                        .weight(1f)
                        .testTag("matter_list_search_bar_inactive"),
                    theme = ThemeMode.LIGHT,
                ) {
                    // The currently selected filter option is passed as the contract input when
                    // search opens.
                    searchActivityLauncher.launch(viewModel.evsaFenUIState.selectedFilterOption)
                }
                Box(Modifier.align(Alignment.CenterVertically)) {
                    IconButton(
                        onClick = {
                            viewModel.onFilterButtonClick()
                        },
                        Modifier.testTag("matter_list_filter_button")
                    ) {
                        // Read during composition, so the tint updates whenever the stored
                        // preferences differ from the defaults. It uses the default icon colour
                        // for defaults and the accent colour otherwise.
                        val hasDefaultFilterAndSort = viewModel.hasDefaultFilterAndSort(securePreferences)
                        Icon(
                            painter = painterResource(id = R.drawable.ic_filter),
                            null,
                            tint = if (hasDefaultFilterAndSort) ThemeColors.defaultIconColor() else ThemeColors.accentColor()
                        )
                    }

                    // The three lambdas are positional and must stay in the order onDismiss,
                    // filter selection, sort selection. Both selections receive the same
                    // securePreferences that the getters above read from.
                    MatterFilterDropDownMenu(
                        viewModel.evsaFenUIState.showsFilter,
                        filterOption = viewModel.getFilterOption(securePreferences),
                        sortOption = viewModel.getSortOption(securePreferences),
                        {
                            viewModel.dismissFilter()
                        },
                        {
                            viewModel.onFilterOptionSelected(it, securePreferences)
                        },
                        {
                            viewModel.onSortByOptionSelected(it, securePreferences)
                        },
                    )
                }
            }
            Divider(
                Modifier
                    .height(2.dp)
                    .fillMaxWidth()
            )

            // Which slot is shown depends on loadingUiState: loadedContent shows NullContentView,
            // content shows the list. A refresh only calls reload.
            LoadingContent(
                uiState = viewModel.loadingUiState,
                onRefresh = {
                    viewModel.reload()
                },
                loadedContent = {
                    NullContentView()
                },
                content = {
                    SetupListView(viewModel, onItemClick = {
                        viewModel.onItemClick(it)
                    })
                })
        }
    }

    // If selectedMatterEntry is null, nothing opens but the reset still runs. The reset follows
    // the launch directly, because this check repeats on each composition while showsZalleVex
    // stays true.
    if (!viewModel.evsaFenUIState.isPickerMode && viewModel.evsaFenUIState.showsZalleVex) {

        viewModel.selectedMatterEntry?.let {
            IntentNavigator.openZalleVex(
                context,
                it,
                0,
            )
        }
        viewModel.resetEvsaFenUiState()
    }

    // onQuit receives selectedMatterEntry as it stands, which may be null. No reset follows, so
    // the call repeats on any recomposition while isMatterPicked stays true.
    if (viewModel.isPickerMode() && viewModel.evsaFenUIState.isMatterPicked) {
        onQuit(viewModel.selectedMatterEntry)
    }

    // Same pattern as the other one-shot flags: act on the flag, then tell the view model it was
    // handled.
    if (viewModel.evsaFenUIState.launchTypeForm) {
        viewModel.showFeedbackForm(context)
        viewModel.onTypeFormLaunched()
    }

    // Opens the store listing, then acknowledges it so the view model can clear the request.
    if (viewModel.evsaFenUIState.launchPlayStore) {
        IntentNavigator.openStoreListing(context)
        viewModel.onPlayStoreLaunched()
    }

    if (viewModel.evsaFenUIState.launchLansaNix) {
        // The view model is told the launch happened only after openLansaNix returns.
        IntentNavigator.openLansaNix(context, null)
        viewModel.onLansaNixLaunched()
    }

}

/**
 * One dropdown lists every MatterFilterOption and then every MatterDisplayField. The item equal to
 * the current option is shown with a check icon and accent tint. Section headers are placed by
 * enum position, so reordering either enum moves items between headers.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun MatterFilterDropDownMenu(
    expanded: Boolean,
    filterOption: MatterFilterOption = MatterFilterOption.FIRM_MATTERS,
    sortOption: MatterDisplayField = MatterDisplayField.NUMBER,
    onDismiss: () -> Unit,
    onFilterItemSelected: (MatterFilterOption) -> Unit,
    onSortByItemSelected: (MatterDisplayField) -> Unit,
) {
    DropdownMenu(
        expanded,
        onDismissRequest = { onDismiss() },
        modifier = Modifier
            .testTag("matter_list_filter_list")
            .semantics {
                // Exposes the testTag values as resource ids, so tools outside Compose, such as
                // UiAutomator, can find the menu items.
                testTagsAsResourceId = true
            },
        offset = DpOffset(15.dp, 0.dp)
    ) {
        /**
         * filter items
         */
        MatterFilterOption.values().forEach { item ->
            if (item == MatterFilterOption.FIRM_MATTERS) {
                // A header appears just before FIRM_MATTERS and another just before MY_CURRENT.
                // The options that follow each one, in declaration order, fall visually under it
                // until the next header.
                Text(
                    text = "Firm Matters",
                    Modifier.padding(start = 14.dp, top = 4.dp, bottom = 4.dp),
                    ThemeColors.primaryColor(),
                    style = MaterialTheme.typography.h6
                )
            } else if (item == MatterFilterOption.MY_CURRENT) {
                Text(
                    text = "My Matters",
                    Modifier.padding(start = 14.dp, top = 4.dp, bottom = 4.dp),
                    ThemeColors.primaryColor(),
                    style = MaterialTheme.typography.h6
                )
            }
            // The test tag comes from the item's label through EvsaFenFilterKeys.filterItemKey, so
            // renaming a label changes the tag that tests look up.
            DropdownMenuItem(
                modifier = Modifier
                    .padding(start = 12.dp, top = 4.dp, end = 12.dp, bottom = 4.dp)
                    .testTag(EvsaFenFilterKeys.filterItemKey(item.label)),
                onClick = {
                    onFilterItemSelected(item)
                },

                ) {
                // Icon and text share one Box. The 48dp start padding on every label leaves room
                // for the check, so selected and unselected labels line up.
                Box {
                    // filterOption is an enum value, so exactly one filter row matches and shows
                    // the check.
                    val selected = item == filterOption
                    val tint = when (selected) {
                        true -> {
                            ThemeColors.accentColor()
                        }

                        else -> {
                            ThemeColors.textColor()
                        }
                    }
                    if (selected) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_check),
                            null,
                            tint = tint
                        )
                    }
                    Text(
                        text = item.label,
                        Modifier.padding(start = 48.dp),
                        color = tint,
                        style = MaterialTheme.typography.body1
                    )
                }
            }
        }

        // The Sort By header is emitted only before index 0, so it appears once above the first
        // display field. If the enum had no values, it would not appear at all.
        MatterDisplayField.values().forEachIndexed { index: Int, item: MatterDisplayField ->
            if (index == 0) {
                Text(
                    text = "Sort By",
                    Modifier.padding(start = 14.dp, top = 4.dp, bottom = 4.dp),
                    ThemeColors.primaryColor(),
                    style = MaterialTheme.typography.h6
                )
            }
            DropdownMenuItem(
                modifier = Modifier
                    .padding(start = 12.dp, top = 4.dp, end = 12.dp, bottom = 4.dp)
                    .testTag(EvsaFenFilterKeys.filterItemKey(item.label)),
                onClick = {
                    onSortByItemSelected(item)
                },
            ) {
                Box {
                    // Like the filter section, exactly one sort row matches sortOption, because it
                    // must be one of MatterDisplayField.values().
                    val selected = item == sortOption
                    val tint = when (selected) {
                        true -> {
                            ThemeColors.accentColor()
                        }

                        else -> {
                            ThemeColors.textColor()
                        }
                    }
                    if (selected) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_check),
                            null,
                            tint = tint
                        )
                    }
                    // Selected and unselected sort rows use the same body1 style and differ only
                    // in colour.
                    Text(
                        text = item.label,
                        Modifier.padding(start = 48.dp),
                        color = tint,
                        style = MaterialTheme.typography.body1
                    )
                }
            }
        }
    }
}
