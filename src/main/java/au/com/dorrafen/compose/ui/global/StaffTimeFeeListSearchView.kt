/*
 * Shows a searchable list of staff time and fee entries for one date, grouped into sections, each
 * with a header and a closing divider. On first composition the view model is set to the All fee
 * type and the given date, and then the list loads. When the model exposes entry input params, an
 * effect launches the entry contract, and a successful save reloads the list. The typed text
 * drives model.search, or model.reset when the text is empty, and an idle view is drawn when the
 * model reports idle mode.
 */
package au.com.dorrafen.compose.ui.global

import app.ui.shared.SectionHeaderFormCell
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.contracts.TimeFeeEntryContract
import app.docs.util.toDisplayText
import app.theme.ThemeColors
import app.ui.shared.LoadingContent
import app.ui.shared.SearchControl
import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.accounting.StaffTimeFeeListSearchViewModel
import au.com.dorrafen.services.models.accounting.timefee.StaffFee
import java.util.Date

@Composable
fun StaffTimeFeeListSearchView(
    selectedDate: Date,
    selectedRequestKey: Int?,
    model: StaffTimeFeeListSearchViewModel = viewModel(),
    onQuit: (String?) -> Unit
) {
    // The key is constant, so this runs once while the view stays in composition and does not
    // rerun if selectedDate or selectedRequestKey change. The search params must be set before
    // reloadList runs, because the reload uses them.
    LaunchedEffect(key1 = "StaffTimeFeeListSearchView") {
        model.configSearchParams(StaffFee.Type.All, selectedDate)
        model.reloadList(selectedRequestKey)
    }

    // The contract gives back a Boolean, and only true triggers a reload, using the same request
    // key as the first load.
    val contractLauncher = rememberLauncherForActivityResult(contract = TimeFeeEntryContract()) { saveSuccess ->
        if (saveSuccess) {
            model.reloadList(selectedRequestKey)
        }
    }
    val paramsValue = model.showTimeFeeEntryInputParams
    // Keyed on the params value, so the launch repeats only when that value changes, and a null
    // value launches nothing.
    LaunchedEffect(key1 = paramsValue) {
        paramsValue?.also { params ->
            contractLauncher.launch(params)
        }
    }

    // Remembered so the typed text survives recomposition, and it starts empty.
    val searchText = remember { mutableStateOf(TextFieldValue(text = "")) }
    SearchControl(
        textState = searchText,
        placeholder = "Search",
        onQuit = { onQuit(null) },
        onSearch = { model.reset() },
        content = {

            LoadingContent(
                modifier = Modifier.testTag("matter_search_results"),
                uiState = model.loadingUiState,
                onRefresh = { model.reloadList(selectedRequestKey) },
                loadedContent = {}
            ) {

                // The 134dp bottom padding leaves free space below the last row.
                LazyColumn(
                    Modifier
                        .fillMaxWidth()
                        .clip(MaterialTheme.shapes.large),
                    contentPadding = PaddingValues(bottom = 134.dp)
                ) {
                    // The filter caption appears only when there is at least one group.
                    if (model.staffTimeFeeSearchUIState.staffTimeFeeList.isNotEmpty()) {
                        item {
                            Text(
                                text = model.selectedFilter.toDisplayText().resolveComposable(),
                                modifier = Modifier.padding(
                                    start = 16.dp,
                                    top = 16.dp,
                                    end = 16.dp
                                ),
                                color = ThemeColors.textColor(),
                                style = MaterialTheme.typography.subtitle2,
                            )
                        }
                    }

                    // Each element is one group of entries. The header reads the group's first
                    // entry, so every group must hold at least one entry.
                    model.staffTimeFeeSearchUIState.staffTimeFeeList.forEach { staffTimeFees ->
                        val indexKey = staffTimeFees[0].indexKey
                        item {
                            SectionHeaderFormCell(indexKey)
                        }

                        val listSize = staffTimeFees.size
                        // Each cell gets the group size as topCorner and its own index as
                        // bottomCorner. For example, a group of 3 yields (3,0), (3,1) and (3,2).
                        itemsIndexed(staffTimeFees) { index, timeFeeSummaryUi ->
                            TimeFeeSummaryCell(
                                staffFee = timeFeeSummaryUi,
                                topCorner = listSize,
                                bottomCorner = index,
                                onSelect = {
                                    model.onStaffTimeFeeEntrySelected(timeFeeSummaryUi.feeGUID)
                                }
                            )
                        }

                        // One divider, indented 16dp, closes each group.
                        item {
                            Divider(
                                startIndent = 16.dp,
                                thickness = 1.dp,
                                color = ThemeColors.iconTint(),
                            )
                        }
                    }
                }
                // This is drawn after the LazyColumn inside the same loading content, so it
                // appears together with the list.
                if (model.staffTimeFeeSearchUIState.isIdleMode) {
                    StaffTimeFeeSearchIdleView()
                }
            }
        }
    )
    // This runs in the composition body, so it calls search or reset again on every recomposition.
    // Reading searchText.value makes each edit trigger that recomposition, and clearing the text
    // sends the model back to reset.
    if (searchText.value.text.isNotEmpty()) {
        model.search(searchText.value.text)
    } else {
        model.reset()
    }
}

/**
 * Idle placeholder: a search icon above the idle message, separated by 8dp, centered on a white
 * background with 36dp of top padding.
 */
@Composable
fun StaffTimeFeeSearchIdleView() {
    Column(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth()
            .padding(top = 36.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_search),
            contentDescription = null,
            tint = ThemeColors.iconTint()
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(id = R.string.search_time_fee_summary_idle),
            color = ThemeColors.iconTint(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1
        )
    }
}
