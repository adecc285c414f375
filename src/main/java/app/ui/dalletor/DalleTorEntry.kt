/*
 * Renders an editable cost entry form that reads every shown value from the view model's uiState
 * and passes each user edit to a matching view model handler. The top bar shows a close button,
 * the title and the matter number. When the entry is editable it also shows a Save button, which
 * clears focus and then launches the save in a coroutine. The scrolling body stacks a price
 * summary with a recovery code picker, quantity and amount inputs, date and billing pickers, tax
 * settings and a description. A loading dialog state collected from the view model overlays a
 * confirmation dialog, a loading dialog or nothing.
 */
package app.ui.dalletor

import app.ui.shared.DatePickerFormCell
import app.ui.shared.InputFormCell
import app.ui.shared.PickerFormCell
import app.ui.shared.SwitchFormCell
import app.ui.shared.TextViewFormCell
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import app.ui.shared.ActionButton
import shared.AlertDialog
import app.ui.shared.PriceLabel
import app.ui.shared.SharedIconButton
import app.docs.util.consumeTapEvents
import app.ui.shared.showLoadingDialog
import au.com.dorrafen.compose.domain.viewmodel.accounting.DalleTorEntryUIState
import au.com.dorrafen.compose.domain.viewmodel.accounting.DalleTorEntryViewModel
import au.com.dorrafen.compose.domain.viewmodel.zallevex.LoadingDialogUiState
import kotlinx.coroutines.launch

/**
 * The view model defaults to the one supplied by viewModel() for the current owner, so callers
 * normally pass nothing.
 */
@Composable
fun DalleTorEntry(model: DalleTorEntryViewModel = viewModel()) {

  val uiState: DalleTorEntryUIState = model.uiState
  // This one scroll state drives the body's verticalScroll and is also handed to the description
  // cell, so both work against the same scroll position.
  val verticalScrollState = rememberScrollState(0)

  // The scope belongs to this composition, and the Save action launches saveDalleTor in it.
  val scope = rememberCoroutineScope()

  val focusManager: FocusManager = LocalFocusManager.current

  Scaffold(
    modifier = Modifier
      .background(MaterialTheme.colors.background),
    topBar = {
      Row(
        modifier = Modifier
          .fillMaxWidth()
          .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
      ) {
        Row {
          SharedIconButton(icon = rememberVectorPainter(Icons.Default.Close), iconDesc = "Close cost recovery", onClick = {
            model.closeForm()
          })
          Column {
            Text(
              text = uiState.entryTitle,
              color = MaterialTheme.colors.onSurface,
              style = MaterialTheme.typography.h6
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(modifier = Modifier.testTag("cost_recovery_matter_number"),
              text = uiState.matterNumber,
              color = MaterialTheme.colors.onSurface,
              style = MaterialTheme.typography.body2
            )
          }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
          if (uiState.editable) {
            ActionButton(text = "Save") {
              // Clearing focus first lets a focused Quantity or Amount Each cell report its focus
              // change to the view model before the save is launched.
              focusManager.clearFocus()
              scope.launch {
                model.saveDalleTor()
              }
            }
          }
        }
      }
    },
    content = { paddingValues ->
      Column(
        modifier = Modifier
          .consumeTapEvents(!uiState.editable)
          .verticalScroll(verticalScrollState)
          .padding(paddingValues)
          .padding(bottom = 16.dp)
      ) {
        // Amount, tax and total are passed as ready-formatted strings, and this composable does no
        // arithmetic on them.
        PriceSection(
          amount = uiState.totalWithoutTax, tax = uiState.tax,
          total = uiState.total,
          recoveryCode = uiState.recoveryCode,
          recoveryCodeOptions = uiState.recoveryCodeOptions,
          onRecoveryCodeChange = model::onRecoveryCodeChange
        )
        Spacer(modifier = Modifier.height(2.dp))
        Column(modifier = Modifier.clip(MaterialTheme.shapes.small)) {
          // The second argument to onQuantityChange is false for each keystroke and true when the
          // keyboard's done action fires, so the view model can tell the two apart.
          InputFormCell(
            title = "Quantity",
            onValueChange = { model.onQuantityChange(it, false) },
            value = uiState.quantity,
            keyboardType = KeyboardType.Number,
            onDone = { model.onQuantityChange(it, true) },
            onFocusChanged = model::onQuantityFocus
          )
          // This cell follows the same false-then-true pattern as Quantity, with onEachChange
          // handling keystrokes and the done action separately.
          InputFormCell(
            title = "Amount Each",
            onValueChange = { model.onEachChange(it, false) },
            value = uiState.each,
            keyboardType = KeyboardType.Number,
            onDone = { model.onEachChange(it, true) },
            onFocusChanged = model::onEachFocus
          )
          // The picker gets both model.transactionDate and the display string
          // uiState.transactionDate, so the model and the UI state both supply date data.
          DatePickerFormCell(
            title = "Transaction Date",
            onDateChanged = model::onTransactionDateChange,
            date = model.transactionDate,
            value = uiState.transactionDate
          )
          // onOptionPicked is given a view model handler that takes an Int, as PriceSection's
          // onRecoveryCodeChange shows, so the picked option arrives as an index into
          // billingOptions.
          PickerFormCell(
            title = "Billing",
            value = uiState.billing,
            options = uiState.billingOptions,
            onOptionPicked = model::onBillingChange
          )
        }
        Spacer(modifier = Modifier.height(2.dp))
        Column(modifier = Modifier.clip(MaterialTheme.shapes.small)) {
          SwitchFormCell(title = "Inc. Tax", checked = uiState.includeTax, onCheckedChange = model::onIncludeTaxChange)
          PickerFormCell(
            title = "Tax Code",
            value = uiState.selectedTaxCode,
            options = uiState.taxCodeOptions,
            onOptionPicked = model::onTaxCodeChange
          )
        }
        Spacer(modifier = Modifier.height(2.dp))
        // This shape rounds only the bottom corners, which closes off the card that PriceSection
        // opens with rounded top corners.
        TextViewFormCell(
          title = "Description",
          placeholder = "Enter a description",
          text = uiState.description,
          modifier = Modifier.clip(RoundedCornerShape(4.dp, 4.dp, 16.dp, 16.dp)),
          onTextChange = model::onDescriptionChange,
          scrollState = verticalScrollState,
        )
      }
    }
  )

  // Because the initial value is Loading, a loading dialog is shown from the first composition
  // until the flow emits its first value.
  val loadingDialogUiState by model.loadingDialogUiState.collectAsState(initial = LoadingDialogUiState.Loading)

  // Binding the delegated value to a local lets the branches smart-cast it and read Confirmation's
  // fields.
  when(val dialogUiState = loadingDialogUiState) {
    is LoadingDialogUiState.Confirmation -> {
      // Back press and outside taps are turned off, so the dialog closes only through Yes or
      // Cancel. A null message is shown as empty text.
      AlertDialog(
        onDismissRequest = { dialogUiState.onDismiss() },
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
        title = dialogUiState.title,
        message = dialogUiState.message ?: "",
        confirmText = "Yes",
        onConfirm = { dialogUiState.onConfirm() },
        cancelText = "Cancel",
        onDismiss = { dialogUiState.onDismiss() }
      )
    }
    is LoadingDialogUiState.Loading -> showLoadingDialog(cancelable = true, onDismissRequest = {})
    is LoadingDialogUiState.NotLoading -> Unit
  }
}

/**
 * Shows the formatted amount in bold on the right, with tax and total 24dp apart beneath it,
 * followed by a recovery code picker. Everything sits in a surface card with rounded top corners.
 * The picker reports the chosen option through onRecoveryCodeChange as an Int.
 */
@Composable
private fun PriceSection(
  amount: String,
  tax: String,
  total: String,
  recoveryCode: String,
  recoveryCodeOptions: List<String>,
  onRecoveryCodeChange: (Int) -> Unit
) {
  Column(
    modifier = Modifier
      .clip(RoundedCornerShape(16.dp, 16.dp, 4.dp, 4.dp))
      .background(MaterialTheme.colors.surface)
  ) {
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.End) {
      PriceLabel(title = "Amount", value = amount, isBoldText = true)
      Row(horizontalArrangement = Arrangement.End) {
        PriceLabel(title = "Tax", value = tax)
        Spacer(modifier = Modifier.width(24.dp))
        PriceLabel(title = "Total", value = total)
      }
    }
    PickerFormCell(
      title = "Recovery Code",
      value = recoveryCode,
      options = recoveryCodeOptions,
      onOptionPicked = onRecoveryCodeChange
    )
  }
}
