/*
 * Renders the edit form for a single time or fee entry, driven by a TimeFeeEntryViewModel. The
 * main composable reads each displayed value from the model's uiState and sends every user edit
 * back to the model through callbacks, so the screen holds no form data of its own. The timeEntry
 * flag picks between a time layout (duration, units, minute billing units, billing rate and hourly
 * rate) and a fee layout (quantity and each). Three private section composables take only strings,
 * option lists and callbacks, and they group cells into rounded cards. When editable is false, the
 * timer and Save buttons are left out.
 */
package ui.matter.timefee

import app.ui.shared.DatePickerFormCell
import app.ui.shared.InputFormCell
import app.ui.shared.PickerFormCell
import app.ui.shared.SwitchFormCell
import app.ui.shared.TextViewFormCell
import app.ui.shared.TimePickerFormCell
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.docs.util.consumeTapEvents
import app.ui.shared.ActionButton
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.painterResource
import app.ui.shared.showLoadingDialog
import app.ui.shared.PriceLabel
import app.ui.shared.SharedIconButton
import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.accounting.TimeFeeEntryUIState
import au.com.dorrafen.compose.domain.viewmodel.accounting.TimeFeeEntryViewModel

/**
 * Builds the whole screen from one TimeFeeEntryViewModel, which defaults to the view model scoped
 * to the current owner. Every callback below goes to a method on that model.
 */
@Composable
fun TimeFeeEntry(
    model: TimeFeeEntryViewModel = viewModel()
) {

    // The Android context is passed to setupServices, closeForm, openTimer and saveFee, so the
    // model never stores one itself.
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current

    // All displayed values are read from this uiState snapshot, so the screen shows new values
    // only when this composable recomposes.
    val uiState: TimeFeeEntryUIState = model.uiState
    // timeEntry is checked in three places: the timer button, the duration/units versus
    // quantity/each cells, and the TimeRateSection with its spacer.
    val timeEntry = uiState.timeEntry

    // The same scroll state is used by the body column's verticalScroll and is also handed to the
    // description cell, so both share one scroll position.
    val scrollState = rememberScrollState()
    // Keyed on Unit, the effect runs setupServices once when the screen enters composition, not on
    // each recomposition.
    LaunchedEffect(Unit) {
        model.setupServices(context)
    }

    // The dialog is composed only while loading is true; once loading turns false, the call leaves
    // composition on the next recomposition.
    if (uiState.loading) {
        showLoadingDialog(true) {}
    }

    Scaffold(
        modifier = Modifier
            .background(MaterialTheme.colors.onBackground),
        topBar = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row {
                    // Close is shown even for read-only entries, so the form can always be left
                    // through closeForm.
                    SharedIconButton(rememberVectorPainter(Icons.Default.Close), onClick = { model.closeForm(context) }, iconDesc = "Close time & fee")
                    Spacer(modifier = Modifier.width(16.dp))
                    Column {
                        Text(
                            uiState.entryTitle,
                            color = MaterialTheme.colors.secondary,
                            style = MaterialTheme.typography.h2
                        )
                        Text(
                            uiState.matterNumber,
                            modifier = Modifier.testTag("time_fee_matter_number"),
                            color = MaterialTheme.colors.secondary,
                            style = MaterialTheme.typography.h6
                        )
                    }
                }
                // The trailing actions exist only for editable entries; for a read-only entry this
                // row stays empty.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    if (uiState.editable) {
                        if (timeEntry) {
                            SharedIconButton(painterResource(R.drawable.ic_timer), onClick = { model.openTimer(context) }, iconDesc = "Show the timer")
                            Spacer(modifier = Modifier.width(10.dp))
                        }
                        // Focus is cleared before saveFee, so a field that is still being edited
                        // loses focus first and its onFocusChanged callback is not left pending on
                        // a focused cell.
                        ActionButton(
                            text = "Save",
                            onClick = {
                                focusManager.clearFocus()
                                model.saveFee(context)
                            }
                        )
                    }
                }
            }
        },
        content = {innerPadding: PaddingValues ->
            Column(
                modifier = Modifier
                // Read-only entries swallow taps so the form cannot be edited
                .consumeTapEvents(!uiState.editable)
                .verticalScroll(scrollState)
                .padding(innerPadding)
                .padding(bottom = 16.dp)
            ) {
                // The amount, tax and total strings come ready-formatted from uiState; this
                // section only lays them out.
                PriceSection(
                    totalWithoutTax = uiState.totalWithoutTax,
                    tax = uiState.tax,
                    total = uiState.total,
                    activityCode = uiState.activityCode,
                    activityCodeOptions = uiState.activityCodeOptions,
                    onActivityCodeSelected = { model.onActivityCodeChange(it) }
                )
                // The 2.dp spacers leave thin gaps between the rounded cards, so the sections read
                // as separate blocks.
                Spacer(modifier = Modifier.height(2.dp))
                Column(
                    modifier = Modifier.clip(MaterialTheme.shapes.small)
                ) {
                    if (timeEntry) {
                        // The display text comes from uiState.duration, while durationInSeconds is
                        // read straight from the model instead of from the uiState snapshot.
                        TimePickerFormCell(
                            title = "Duration",
                            value = uiState.duration,
                            durationInSeconds = model.duration,
                            onDurationChanged = { model.onDurationUpdate(it) }
                        )
                        // The input cells share one pattern: each keystroke calls the model with
                        // false, and the keyboard Done action calls it with true. Focus changes go
                        // to a separate focus handler.
                        InputFormCell(
                            title = "Units",
                            value = uiState.units,
                            onValueChange = { model.onUnitChange(it, false) },
                            keyboardType = KeyboardType.Number,
                            onDone = { model.onUnitChange(it, true) },
                            onFocusChanged = { model.onUnitFocus(it) }
                        )
                        PickerFormCell(
                            title = "Minute Billing Units",
                            value = uiState.billingUnits,
                            options = uiState.billingUnitsOptions,
                            onOptionPicked = { model.onBillingUnitChange(it) }
                        )
                    } else {
                        // Fee entries replace duration and units with quantity and each, and both
                        // use the same false-on-type, true-on-Done convention.
                        InputFormCell(
                            title = "Quantity",
                            value = uiState.quantity,
                            onValueChange = { model.onQuantityChange(it, false) },
                            keyboardType = KeyboardType.Number,
                            onDone = { model.onQuantityChange(it, true) },
                            onFocusChanged = { model.onQuantityFocus(it) }
                        )
                        InputFormCell(
                            title = "Each",
                            value = uiState.each,
                            onValueChange = { model.onEachChange(it, false) },
                            keyboardType = KeyboardType.Number,
                            onDone = { model.onEachChange(it, true) },
                            onFocusChanged = { model.onEachFocus(it) }
                        )
                    }
                    // As with duration, the cell gets a display string from uiState and the raw
                    // date value from model.transactionDate.
                    DatePickerFormCell(
                        title = "Transaction Date",
                        value = uiState.transactionDate,
                        date = model.transactionDate,
                        onDateChanged = {
                            model.onTransactionDateChange(it)
                        }
                    )
                    // Pickers report the chosen option as an Int, and the model method turns it
                    // into a billing value.
                    PickerFormCell(
                        title = "Billing",
                        value = uiState.billing,
                        options = uiState.billingOptions,
                        onOptionPicked = { model.onBillingChange(it) }
                    )
                }
                Spacer(modifier = Modifier.height(2.dp))
                // TaxSection is shown for both time and fee entries.
                TaxSection(
                    includeTax = uiState.includeTax,
                    onIncludeTaxChange = { model.onIncludeTaxChange(it) },
                    taxCode = uiState.taxCode,
                    taxCodeOptions = uiState.taxCodeOptions,
                    onTaxCodeSelected = { model.onTaxCodeChange(it) }
                )
                Spacer(modifier = Modifier.height(2.dp))
                // The trailing spacer sits inside the condition, so fee entries do not get two
                // gaps in a row before the description.
                if (timeEntry) {
                    TimeRateSection(
                        billingRate = uiState.billingRate,
                        billingRateOptions = uiState.billingRateOptions,
                        onBillingRateSelected = { model.onBillingRateChange(it) },
                        ratePerHour = uiState.ratePerHour,
                        onRateChanged = { it, commit -> model.onRateChange(it, commit) },
                        onRateFocused = { model.onRateFocus(it) }
                    )
                    Spacer(modifier = Modifier.height(2.dp))
                }
                // The description cell is the last card. Its 16.dp bottom corners mirror
                // PriceSection's 16.dp top corners, so the form reads as one rounded block. The
                // change callback is passed by position, between modifier and scrollState.
                TextViewFormCell(
                    title = "Description",
                    placeholder = "Enter a description",
                    text = uiState.description,
                    modifier = Modifier
                        .clip(RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp, bottomStart = 16.dp, bottomEnd = 16.dp)),
                    { model.onDescriptionChange(it) },
                    scrollState = scrollState
                )
            }
        }
    )
}

/**
 * Draws the top card: a right-aligned amount, then tax and total side by side, then the activity
 * code picker. The Int picked in the picker is passed through unchanged to onActivityCodeSelected.
 */
@Composable
private fun PriceSection(
    totalWithoutTax: String,
    tax: String,
    total: String,
    activityCode: String,
    activityCodeOptions: List<String>,
    onActivityCodeSelected: (Int) -> Unit
) {
    // The large top corners and small bottom corners make this card the head of the stacked form.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomStart = 4.dp, bottomEnd = 4.dp))
            .background(MaterialTheme.colors.onSurface)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.End
        ) {
            // Only the amount label gets true as its third argument; the tax and total labels use
            // the default.
            PriceLabel("Amount", totalWithoutTax, true)
            Row(horizontalArrangement = Arrangement.End) {
                PriceLabel("Tax", tax)
                Spacer(modifier = Modifier.width(24.dp))
                PriceLabel("Total", total)
            }
        }
        PickerFormCell(
            title = "Activity Code",
            value = activityCode,
            options = activityCodeOptions,
            onOptionPicked = onActivityCodeSelected
        )
    }
}

/**
 * Groups the tax-inclusive switch and the tax code picker in one card. The switch value is
 * forwarded as given, and the picked Int goes straight to onTaxCodeSelected.
 */
@Composable
private fun TaxSection(
    includeTax: Boolean,
    onIncludeTaxChange: (Boolean) -> Unit,
    taxCode: String,
    taxCodeOptions: List<String>,
    onTaxCodeSelected: (Int) -> Unit
) {
    Column(
        modifier = Modifier.clip(MaterialTheme.shapes.small)
    ) {
        SwitchFormCell(
            title = "Inc. Tax",
            checked = includeTax,
            onCheckedChange = { onIncludeTaxChange(it) }
        )
        PickerFormCell(
            title = "Tax Code",
            value = taxCode,
            options = taxCodeOptions,
            onOptionPicked = onTaxCodeSelected
        )
    }
}

/**
 * Groups the billing rate picker and the hourly rate input for time entries. It turns the single
 * onRateChanged callback into the false-on-type, true-on-Done pair that the other input cells use.
 */
@Composable
private fun TimeRateSection(
    billingRate: String,
    billingRateOptions: List<String>,
    onBillingRateSelected: (Int) -> Unit,
    ratePerHour: String,
    onRateChanged: (String, Boolean) -> Unit,
    onRateFocused: (String) -> Unit
) {
    Column(
        modifier = Modifier.clip(MaterialTheme.shapes.small)
    ) {
        PickerFormCell(
            title = "Billing Rate",
            value = billingRate,
            options = billingRateOptions,
            onOptionPicked = onBillingRateSelected
        )
        // For example, typing a character calls onRateChanged with the current text and false, and
        // pressing Done calls it with the final text and true; the caller maps both to
        // model.onRateChange.
        InputFormCell(
            title = "Rate per Hour",
            value = ratePerHour,
            onValueChange = { onRateChanged(it, false) },
            keyboardType = KeyboardType.Number,
            onDone = { onRateChanged(it, true) },
            onFocusChanged = { onRateFocused(it) }
        )
    }
}
