/*
 * Renders the staff time and fee summary screen. It is built from a modal bottom sheet of billing
 * status filters wrapped around a scaffold, which holds a date-picking top bar, a search and
 * filter row, and a loading-aware list area. StaffTimeFeeListView owns the sheet state and gives
 * StaffTimeFeeListViewContent a callback that shows the sheet. The content reads
 * StaffTimeFeeListViewModel and writes back to it for the selected date, filter, loading state and
 * summary-total flag. The list reloads when the content first enters composition, when a time fee
 * entry activity returns true, and on refresh. The cell, chip and totals composables are stateless
 * and driven only by their parameters.
 */
package au.com.dorrafen.compose.ui.global

import android.app.DatePickerDialog
import android.widget.DatePicker
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.accounting.StaffTimeFeeListViewModel
import au.com.dorrafen.compose.domain.viewmodel.accounting.StaffTimeFeeUI
import au.com.dorrafen.services.models.accounting.timefee.StaffFee
import au.com.dorrafen.services.util.DateUtil
import app.contracts.LeapString
import app.contracts.StaffTimeFeeListSearchContract
import app.contracts.StaffTimeFeeSearchParams
import app.contracts.TimeFeeEntryContract
import app.ui.shared.SharedIconButton
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import app.ui.shared.BadgeText
import app.ui.shared.LoadingContent
import app.ui.shared.ModalSheetLayout
import app.ui.shared.SearchButton
import app.ui.shared.ThemeMode
import app.theme.ThemeColors
import app.docs.util.clickableOnce
import app.docs.util.getRoundShape
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch

/**
 * Screen entry point; the view model defaults to the Compose-scoped instance, so callers normally
 * pass only onQuit. The material (not material3) bottom sheet API used here needs the experimental
 * opt-in.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun StaffTimeFeeListView(
    model: StaffTimeFeeListViewModel = viewModel(),
    onQuit: () -> Unit,
) {
    // Collected as Compose state so the sheet's menu recomposes whenever the view model emits a
    // new list of filter items.
    val filterListMenuItems by model.filterListMenuItems.collectAsState()
    val scope = rememberCoroutineScope()
    // Starts hidden and refuses any change to HalfExpanded, so the sheet only settles hidden or
    // fully expanded even though half expansion is not skipped.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
        skipHalfExpanded = false
    )

    // Arguments are passed by position: sheet state, resolved sheet title, filter items,
    // item-selected callback forwarding to onFilterChanged, then the screen content drawn behind
    // the sheet.
    ModalSheetLayout(
        sheetState,
        LeapString.ResourceString(R.string.billing_status_filter).resolveComposable(),
        filterListMenuItems,
        { menuItem -> model.onFilterChanged(menuItem) },
        {
            // show() suspends while the sheet animates, so it is launched in the remembered scope
            // rather than called from the click handler.
            StaffTimeFeeListViewContent(
                model,
                // Opens the filter sheet
                { scope.launch { sheetState.show() } },
                { onQuit() }
            )
        }
    )
}

/**
 * Keeps the screen in step with the view model: it triggers loads, launches the entry and search
 * activities, and recalculates totals when flagged.
 */
@Composable
fun StaffTimeFeeListViewContent(
    viewModel: StaffTimeFeeListViewModel,
    onFilterClicked: () -> Unit,
    onQuit: () -> Unit
) {
    // The constant key makes this run once each time the content enters composition, not on every
    // recomposition.
    LaunchedEffect(key1 = "GlobalTimeFeeListView") {
        viewModel.reloadList()
    }
    // The entry contract yields a Boolean, and only true triggers a reload, so a cancelled or
    // unchanged entry leaves the list as is.
    val timeFeeEntryLauncher = rememberLauncherForActivityResult(TimeFeeEntryContract()) {
        if (it) viewModel.reloadList()
    }
    val staffTimeFeeSearchFilterLauncher = rememberLauncherForActivityResult(StaffTimeFeeListSearchContract()){
        //Nothing need to do here.
    }

    val showTimeFeeEntryInputParams = viewModel.showTimeFeeEntryInputParams
    // Keyed on the params object, so the entry activity launches once per new non-null value; null
    // launches nothing, and an equal value set again does not relaunch.
    LaunchedEffect(key1 = showTimeFeeEntryInputParams) {
        showTimeFeeEntryInputParams?.let {
            timeFeeEntryLauncher.launch(it)
        }
    }
    val reloadSummaryTotals = viewModel.staffTimeFeeListUIState.reloadSummaryTotals
    // Reruns only when the flag's value changes. After calculateSummaryTotals,
    // onSummaryTotalsReloaded is called, and a later switch back to true can then trigger another
    // recalculation.
    LaunchedEffect(key1 = reloadSummaryTotals) {
        if (reloadSummaryTotals) {
            viewModel.calculateSummaryTotals()
            viewModel.onSummaryTotalsReloaded()
        }

    }

    // The top bar reads selectedDate from UI state, so picking a date flows up through
    // onSelectedDateChanged and back down on recomposition.
    Scaffold(
        topBar = {
            val selectedDate = viewModel.staffTimeFeeListUIState.selectedDate
            StaffTimeFeeTopAppBar(selectedDate, { viewModel.onSelectedDateChanged(it) }, { onQuit() })
        },
        content = { paddingValues ->
            Box(
                modifier = Modifier
                    .background(ThemeColors.background())
                    .padding(paddingValues)
            ) {
                Column(
                    modifier = Modifier
                        .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                        .background(Color.White)
                ) {
                    val selectedFilter = viewModel.selectedFilter

                    // The search activity receives the current date and the filter's value read at
                    // click time, not at composition.
                    TimeFeeSummarySearchAndFilter(
                        selectedFilter = selectedFilter,
                        onSearchClicked = {
                            staffTimeFeeSearchFilterLauncher.launch(
                                StaffTimeFeeSearchParams(
                                    viewModel.staffTimeFeeListUIState.selectedDate,
                                    viewModel.selectedFilter.value
                                )
                            )
                        },
                        { onFilterClicked() }
                    )
                    Spacer(
                        modifier = Modifier
                            .height(2.dp)
                            .fillMaxWidth()
                            .background(MaterialTheme.colors.background)
                    )
                    // Refresh calls reloadList; the loadedContent slot is empty, and the list
                    // itself is drawn by the trailing lambda.
                    LoadingContent(
                        uiState = viewModel.loadingUiState,
                        onRefresh = {
                            viewModel.reloadList()
                        },
                        loadedContent = {}
                    ) {
                        Column {
                            // Builds a LoadingContentBody from the view model and draws it inside
                            // a Column.
                            LoadingContentBody(viewModel).run { drawLoadingContent() }
                        }
                    }
                }
            }
        }
    )
}

/**
 * Two equal-weight total cells separated by a 2 dp divider in the theme background colour, in a
 * row 74 dp tall.
 */
@Composable
fun StaffTimeFeeSummaryTotalsView(totalHoursDisplay: String, totalAmountDisplay: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(74.dp)
    ) {
        SummaryTotalView(
            modifier = Modifier
                .weight(1.0f / 3.0f)
                .fillMaxHeight(),
            title = "Total Hrs",
            value = totalHoursDisplay
        )

        Spacer(
            modifier = Modifier
                .width(2.dp)
                .fillMaxHeight()
                .background(MaterialTheme.colors.background)
        )

        SummaryTotalView(
            modifier = Modifier
                .weight(1.0f / 3.0f)
                .fillMaxHeight(),
            title = "Total",
            value = totalAmountDisplay
        )
    }
}

/**
 * Close button, title with the formatted selected date, and a circular date-picker trigger; the
 * date only changes through onSelectedDateChanged.
 */
@Composable
fun StaffTimeFeeTopAppBar(
    selectedDate: Date,
    onSelectedDateChanged: (Date) -> Unit,
    onQuit: () -> Unit
) {
    // Formatted on each recomposition from the passed date, so the subtitle follows whatever date
    // the caller supplies.
    val dateSelectionTitle = DateUtil.getDayMonthYearStringKeepYear(selectedDate)
    val context = LocalContext.current

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp)
    ) {
        SharedIconButton(icon = rememberVectorPainter(Icons.Default.Close), onClick = { onQuit() }, iconDesc = "Close")
        Spacer(modifier = Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1.0f)) {
            Text(
                LeapString.ResourceString(R.string.time_and_fee_summary).resolveComposable(),
                color = ThemeColors.onSurfaceVariant(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.h6
            )
            Text(
                dateSelectionTitle,
                color = ThemeColors.onSurfaceVariant(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.caption
            )
        }
        Box(
            Modifier
                .size(42.dp)
                .fillMaxHeight()
                .clip(CircleShape)
                .clickableOnce {
                    // The picker opens on the currently selected date. Calendar.MONTH is
                    // zero-based, and DatePickerDialog uses the same numbering, so month passes
                    // straight through (March is 2).
                    val calendar = Calendar.getInstance().apply {
                        time = selectedDate
                    }
                    val year = calendar.get(Calendar.YEAR)
                    val month = calendar.get(Calendar.MONTH)
                    val day = calendar.get(Calendar.DAY_OF_MONTH)
                    // The picked values arrive zero-based too, so 5 March gives monthOfYear 2, and
                    // set(year, 2, 5) rebuilds that date. The time of day comes from the current
                    // clock, not from the old selection.
                    val datePickerDialog = DatePickerDialog(
                        context,
                        { _: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int ->
                            val selectedDate = Calendar.getInstance()
                            selectedDate.set(year, monthOfYear, dayOfMonth)
                            onSelectedDateChanged(selectedDate.time)
                        },
                        year,
                        month,
                        day
                    )
                    datePickerDialog.show()
                },
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_date_selector),
                contentDescription = "",
                modifier = Modifier
                    .padding(vertical = 6.dp),
                tint = ThemeColors.accent()
            )
        }
    }
}

/**
 * Null values show "-". The white background is applied before the caller's modifier, so caller
 * sizing and weight wrap an already white column.
 */
@Composable
fun SummaryTotalView(modifier: Modifier = Modifier, title: String, value: String?) {
    Column(
        modifier = Modifier.background(Color.White).then(modifier),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(title, color = ThemeColors.onSurface(), style = MaterialTheme.typography.caption)
        Text(value ?: "-", color = ThemeColors.onSurfaceVariant(), style = MaterialTheme.typography.subtitle1)
    }
}


/**
 * One list entry showing hours and the ex-tax total, a description of up to two lines, then
 * fee-type and billing-mode badges. The corner values are passed to getRoundShape so neighbouring
 * cells can join into one rounded block.
 */
@Composable
fun TimeFeeSummaryCell(staffFee: StaffTimeFeeUI, topCorner: Int, bottomCorner: Int, onSelect: () -> Unit) {
    // Clip comes before background so the fill follows the rounded shape, and clickable comes
    // before padding so the whole padded area responds to taps.
    Column(
        modifier = Modifier
            .clip(getRoundShape(topCorner, bottomCorner))
            .background(MaterialTheme.colors.surface)
            .fillMaxWidth()
            .clickable {
                onSelect()
            }
            .padding(16.dp)
            .testTag("time_fee_item")
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {

            Text(
                text = staffFee.hourQuantity,
                modifier = Modifier.testTag("time_fee_quantity"),
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.body1
            )
            Text(
                text = staffFee.totalExTax,
                modifier = Modifier.testTag("time_fee_total"),
                color = MaterialTheme.colors.primary,
                style = MaterialTheme.typography.body1
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        Row {
            Text(
                text = staffFee.description,
                modifier = Modifier.testTag("time_fee_description"),
                color = ThemeColors.onSurface(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.body2
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row {
                TimeFeeSummaryChip(staffFee)
                Spacer(Modifier.width(10.dp))
                // The billing mode name is resolved as a string resource and upper-cased before it
                // is shown as a badge.
                BadgeText(staffFee.billingModeDisplayName.resolveComposable().uppercase())
            }
        }
    }
}

/**
 * Picks badge text and colours from the fee type string.
 */
@Composable
private fun TimeFeeSummaryChip(staffFee: StaffTimeFeeUI) {
        // Matching is exact and case-sensitive: only "auto" and "time" get their own badges, and
        // anything else, including "Time", shows the grey "fee" badge.
        when (staffFee.feeType) {
            "auto" -> BadgeText("auto", ThemeColors.autoTag(), ThemeColors.autoTag().copy(alpha = 0.25f))
            "time" -> BadgeText("time", ThemeColors.timeTag(), ThemeColors.timeTagBackground())
            else -> {
                BadgeText("fee", ThemeColors.inactive(), ThemeColors.inactive().copy(alpha = 0.25f))
            }
        }
}

/**
 * Search bar stretched by weight next to a filter icon button; both only forward clicks to the
 * caller.
 */
@Composable
fun TimeFeeSummarySearchAndFilter(
    selectedFilter: StaffFee.Type,
    onSearchClicked: () -> Unit,
    onFilterClicked: () -> Unit,
) {
    Row(
        Modifier
            .padding(start = 16.dp)
            .height(68.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        SearchButton(modifier = Modifier.weight(1.0f).testTag("matter_list_search_bar_inactive"),
            theme = ThemeMode.LIGHT,
            onClick = onSearchClicked)

        Box(modifier = Modifier.align(Alignment.CenterVertically)) {
            // The icon uses the primary colour when the filter is BillableAll and the inactive
            // colour for any other type.
            IconButton(onClick = onFilterClicked, modifier = Modifier.testTag("matter_list_filter_button"),
                content = {
                    Icon(painter = painterResource(id = R.drawable.ic_filter),
                        contentDescription = null,
                        tint = if (selectedFilter == StaffFee.Type.BillableAll) ThemeColors.primary() else ThemeColors.inactive()
                    )
                }
            )
        }
    }
}
