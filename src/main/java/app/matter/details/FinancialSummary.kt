/*
 * Builds the financial summary screen for a matter with Jetpack Compose, driven entirely by
 * FinancialSummaryViewModel. FinancialSummary starts the model's setup once, wraps the screen in
 * LoadingContent for the spinner and pull-to-refresh, and lays out three rows: OfficeAccounting,
 * SubMenu and Balance. The child composables only draw preformatted strings and colours passed in.
 * Taps come back up as callbacks: a segment index goes to onSegmentedIndexChange and a tab index,
 * 0 or 1, goes to onSelectedTitleChange. The model then changes its state and the rows show the
 * new values when they recompose.
 */
package app.matter.details

import app.ui.shared.BasicFormCell
import app.ui.shared.HeaderFormCell
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.animation.AnimatedVisibility
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.accounting.FinancialSummaryViewModel
import au.com.dorrafen.services.models.Matter
import app.theme.ThemeColors
import app.ui.shared.LoadingContent
import app.ui.shared.SegmentedControl
import app.activity.LoadingUiState

/**
 * A composable to display balance information.
 *
 * @param fundTitle The title of the fund.
 * @param fundBalance The balance of the fund.
 * @param availableBalance The available balance.
 * @param controlledBalance The controlled investment balance.
 */
@Composable
fun Balance(fundTitle: String, fundBalance: String, availableBalance: String, controlledBalance: String) {
    // Lays out a heading and then two right-aligned cards. The balances arrive already formatted
    // and are shown as given, with no parsing or rounding here.
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = stringResource(R.string.balance),
            color = ThemeColors.onSurface(),
            style = MaterialTheme.typography.h6
        )
        Spacer(Modifier.height(16.dp))
        // The first card stacks the fund title and its balance, then the available amount under a
        // small gap.
        Surface(
            shape = MaterialTheme.shapes.large,
            color = MaterialTheme.colors.surface
        ) {
            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.End
            ) {

                Text(
                    text = fundTitle,
                    color = ThemeColors.primary(),
                    style = MaterialTheme.typography.body2
                )

                // This text is always LightGray, whatever the theme. UI tests can find it by the
                // "trust_balance" tag, so renaming the tag breaks any lookup that uses it.
                Text(
                    text = fundBalance,
                    color = Color.LightGray,
                    modifier = Modifier.testTag("trust_balance"),
                    style = MaterialTheme.typography.h3
                )

                Spacer(Modifier.height(8.dp))

                Text(
                    text = stringResource(R.string.available),
                    color = MaterialTheme.colors.onSurface,
                    style = MaterialTheme.typography.body2
                )

                Text(
                    text = availableBalance,
                    color = MaterialTheme.colors.onSurface,
                    modifier = Modifier.testTag("available_balance"),
                    style = MaterialTheme.typography.h5
                )

            }
        }
        Spacer(Modifier.height(16.dp))
        // The second card holds only the controlled investment figure, under its own heading.
        Surface(
            shape = MaterialTheme.shapes.large,
            color = MaterialTheme.colors.surface
        ) {
            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.End
            ) {

                Text(
                    text = stringResource(R.string.controller_money),
                    color = ThemeColors.primary(),
                    style = MaterialTheme.typography.body2
                )
                Text(
                    text = controlledBalance,
                    color = MaterialTheme.colors.primary,
                    modifier = Modifier.testTag("controlled_investment_balance"),
                    style = MaterialTheme.typography.h3
                )
            }
        }

        // This align is the Column scope's align, so only this footnote moves to the end edge,
        // below both cards.
        Text(
            text = stringResource(R.string.amount_excludes_tax),
            color = ThemeColors.secondary(),
            modifier = Modifier
                .align(Alignment.End)
                .padding(top = 16.dp),
            style = MaterialTheme.typography.caption,
        )
    }
}

/**
 * A composable to display a financial summary.
 *
 */
@Composable
fun FinancialSummary(matter: Matter, model: FinancialSummaryViewModel= viewModel()) {
    // Outside the list, only the loading flag is read from this value.
    val uiState = model.getUiState()
    val context = LocalContext.current
    rememberScrollState()
    // The key is a constant string, so the effect runs once when the screen enters composition and
    // never reruns on recomposition. A new matter passed in while the screen stays composed does
    // not trigger setupServices again.
    LaunchedEffect("setup & load data") {
        model.setupServices(matter, context)
    }
    // The loading flag is copied from the model's state into LoadingUiState, and a refresh goes
    // straight to onRefreshData. The screen body is passed as the trailing lambda, while
    // loadedContent is an empty block.
    LoadingContent(
        modifier = Modifier.background(MaterialTheme.colors.background),
        uiState = LoadingUiState(isLoading = uiState.loading),
        onRefresh =  { model.onRefreshData()},
        loadedContent = {}
    ) {
        // The Scaffold's padding goes onto the LazyColumn, and 16dp of content padding is added
        // inside the list.
        Scaffold { scaffoldPadding ->
            LazyColumn(
                modifier = Modifier.padding(scaffoldPadding),
                contentPadding = PaddingValues(16.dp)
            ) {
                // Read again here: the state object changes in place, so only a read in this block
                // brings its rows the new figures.
                val uiState = model.getUiState()
                // The order of the items sets the order on screen: office totals, then the two
                // tabs, then the balances.
                item {
                    // A segment tap only passes the new index to the model. The highlighted
                    // segment changes when selectedSegmentTab changes in the re-read state.
                    OfficeAccounting(uiState.totalAmount, uiState.segmentedTabs, uiState.selectedSegmentTab,
                        onIndexChange = { model.onSegmentedIndexChange(it) }
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                }
                item {
                    // backgroundOf(0) and backgroundOf(1) colour the left and right tabs. These
                    // indices match the 0 and 1 that SubMenu reports on a tap, so one selection
                    // decides both the highlight and the callback value.
                    SubMenu(leftTitle = uiState.leftTitle,
                        leftAmount = uiState.leftAmount,
                        leftBackground = uiState.backgroundOf(0),
                        rightTitle = uiState.rightTitle,
                        rightAmount = uiState.rightAmount,
                        rightBackground = uiState.backgroundOf(1),
                        currentAmount = uiState.currentAmount,
                        moreThan30Amount = uiState.moreThan30Amount,
                        moreThan60Amount = uiState.moreThan60Amount,
                        moreThan90Amount = uiState.moreThan90Amount,
                        expanded = uiState.expanded,
                        selectedSection = uiState.selectedSection,
                        onSelectedTitleChange = { model.onSelectedTitleChange(it) }
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                }
                item {
                    // The fund title comes from the model, using the current context, rather than
                    // from the state object like the three amounts.
                    Balance(model.getClientFundsTitle(context), uiState.fundBalance,
                        uiState.availableBalance, uiState.controlledBalance)
                }
            }
        }
    }
}

/**
 * A composable to display a financial summary cell.
 *
 * @param title The title of the cell.
 * @param amount The amount to display.
 */
@Composable
private fun FinancialSummaryCell(title: String, amount: String) {
    // The title uses the background's content colour and the amount uses the theme's secondary
    // colour.
    val color = ThemeColors.secondary()
    val titleColor = MaterialTheme.colors.onBackground
    // Every cell gets the same "date_range" tag, so all four ageing rows in SubMenu share it. A
    // test has to tell them apart by position or text.
    BasicFormCell(
        title = title,
        value = amount,
        titleColor = titleColor,
        valueColor = color,
        modifier = Modifier
            .clip(MaterialTheme.shapes.small)
            .testTag("date_range")
    )
}

/**
 * A composable to display a header for the financial summary.
 *
 */
@Composable
private fun FinancialSummaryHeader() {
    // This is the fixed heading above the office total, with 16dp of padding on all sides.
    HeaderFormCell(
        title = stringResource(R.string.matter_details_tab_office),
        modifier = Modifier.padding(16.dp)
    )
}

/**
 * A composable to display the office accounting information.
 *
 */
@Composable
fun OfficeAccounting(
    totalAmount: String,
    title: List<String>,
    selectedIndex: Int,
    onIndexChange: (Int) -> Unit) {
    // Clipping the outer column to the large shape rounds the header and the card together as one
    // block, with a 2dp gap between them.
    Column(modifier = Modifier.clip(MaterialTheme.shapes.large)) {
        FinancialSummaryHeader()
        Spacer(modifier = Modifier.height(2.dp))
        Surface(modifier = Modifier
            .clip(MaterialTheme.shapes.small)
            .fillMaxSize()) {
            Column(modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    text = stringResource(R.string.total),
                    color = MaterialTheme.colors.onSurface,
                    style = MaterialTheme.typography.h6
                )
                // The total uses the largest text style, h1, and can be found by the
                // "total_amount" tag.
                Text(
                    text = totalAmount,
                    color = MaterialTheme.colors.onSurface,
                    modifier = Modifier.testTag("total_amount"),
                    style = MaterialTheme.typography.h1
                )
                Spacer(Modifier.height(16.dp))

                // The selection shown is whatever selectedIndex the caller passes. Taps are only
                // reported through onIndexChange, so the highlight follows the caller's state.
                SegmentedControl(titles = title,
                    selectedIndex = selectedIndex,
                    onIndexChange = onIndexChange
                )
            }
        }
    }
}

/**
 * A composable to display a sub-menu with two selectable tabs and an expandable list of amounts.
 *
 */
@Composable
fun SubMenu(
    leftTitle: String,
    leftAmount: String,
    leftBackground: Color,
    rightTitle: String,
    rightAmount: String,
    rightBackground: Color,
    currentAmount: String,
    moreThan30Amount: String,
    moreThan60Amount: String,
    moreThan90Amount: String,
    expanded: Boolean,
    selectedSection: Int,
    onSelectedTitleChange: (Int) -> Unit) {
    // Both tabs share one remembered interaction source, which lasts across recompositions.
    // Passing indication = null to each clickable turns off the press ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Column(modifier = Modifier.clip(MaterialTheme.shapes.large)) {
        Row(modifier = Modifier
            .height(80.dp)
            .fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically) {

            // Both tabs have weight 1f, so they split the 80dp row's width equally. The left tab
            // always reports 0. The click lambda is remembered per callback and rebuilt only when
            // onSelectedTitleChange changes.
            Column(modifier = Modifier
                .testTag("sub_menu_left_tab").weight(1f)
                .fillMaxHeight()
                .clip(MaterialTheme.shapes.small)
                .background(leftBackground)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = remember(onSelectedTitleChange) { { onSelectedTitleChange(0) } }
                ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally) {
                // maxLines = 1 keeps a long title from making the tab taller than the row's fixed
                // 80dp.
                Text(text = leftTitle,
                    color = ThemeColors.secondary(),
                    maxLines = 1,
                    style = MaterialTheme.typography.h6
                )
                // The amount uses the surface colour so it stands out against the tab's own
                // background colour, not the card colour.
                Text(text = leftAmount,
                    modifier = Modifier.testTag("sub_menu_left_amount"),
                    color = MaterialTheme.colors.surface,
                    style = MaterialTheme.typography.h6
                )
            }
            // This 2dp spacer is the visible divider between the two tabs.
            Spacer(Modifier
                .fillMaxHeight()
                .width(2.dp))
            // The right tab mirrors the left one but always reports 1.
            Column(modifier = Modifier
                .testTag("sub_menu_right_tab").weight(1f)
                .fillMaxHeight()
                .clip(MaterialTheme.shapes.small)
                .background(rightBackground)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = remember(onSelectedTitleChange) { { onSelectedTitleChange(1) } }
                ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally) {
                // This copy of h6 drops the style's line height and centres the text, so the right
                // title keeps one centred line.
                Text(text = rightTitle,
                    color = ThemeColors.secondary(),
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    style = MaterialTheme.typography.h6.copy(lineHeight = TextUnit.Unspecified)
                )
                Text(text = rightAmount,
                    modifier = Modifier.testTag("sub_menu_right_amount"),
                    color = MaterialTheme.colors.surface,
                    style = MaterialTheme.typography.h6
                )
            }
        }
        // The ageing rows slide in and out with animation whenever expanded changes in the
        // caller's state. SubMenu itself never flips this flag.
        AnimatedVisibility (visible = expanded) {
            // The four rows are separated by 2dp gaps. Only the first label is a string resource;
            // the three overdue labels are fixed text.
            Column {
                Spacer(Modifier.height(2.dp))
                FinancialSummaryCell(title = stringResource(id = R.string.current), amount = currentAmount)
                Spacer(Modifier.height(2.dp))
                FinancialSummaryCell(title = "> 30", amount = moreThan30Amount)
                Spacer(Modifier.height(2.dp))
                FinancialSummaryCell(title = "> 60", amount = moreThan60Amount)
                Spacer(Modifier.height(2.dp))
                FinancialSummaryCell(title = "> 90", amount = moreThan90Amount)
            }
        }
    }
}
