/*
 * Shows a matter's office ledger as a grouped, segment-filtered list with a balance bar over it,
 * driven by an OfficeAccountingViewModel. OfficeAccounting hands the matter to the view model
 * once, then renders whatever uiState holds: segment titles, the selected index, grouped rows, the
 * balance and the loading flag. Each row goes through OfficeAccountingCell, which recasts the
 * office row as a TrustLedgerUI so TrustLedgerCell can draw it. Tapping an invoice row opens
 * invoice details, and returning from that screen bumps a counter that reloads the data.
 */
package app.ui.matter

import app.ui.shared.SectionHeaderFormCell
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.lifecycle.viewmodel.compose.viewModel
import app.contracts.InvoiceDetailsContract
import app.ui.shared.DefaultEmptyState
import app.ui.shared.BalanceBar
import app.ui.shared.LoadingContent
import app.ui.shared.SegmentedControl
import app.activity.LoadingUiState
import au.com.dorrafen.compose.domain.viewmodel.accounting.OfficeAccountingViewModel
import au.com.dorrafen.compose.domain.viewmodel.accounting.OfficeLedgerUI
import au.com.dorrafen.compose.domain.viewmodel.accounting.TrustLedgerUI
import au.com.dorrafen.compose.domain.viewmodel.accounting.TransactionType
import au.com.dorrafen.services.models.Matter

/**
 * The parameter named modifier holds the Matter, which is passed both to setupServices and to the
 * invoice details launcher.
 */
@Composable
fun OfficeAccounting(modifier: Matter, model: OfficeAccountingViewModel = viewModel()) {

    val context = LocalContext.current
    val uiState = model.uiState
    val ledgers = uiState.list
    // remember has no key, so the titles are read only on first composition and later changes to
    // segmentTitles do not reach the control.
    val including = remember {
        uiState.segmentTitles
    }
    // The counter only ever grows. Each new value restarts the effect below.
    var refresh by remember { mutableStateOf(0) }

    LaunchedEffect(key1 = refresh) {
        // The effect also runs on first composition with refresh at 0, and this guard skips a
        // reload then. A first return from invoice details moves it 0 to 1 and calls
        // onRefreshData.
        if (refresh > 0) {
            model.onRefreshData()
        }
    }

    // Reload the ledger once the invoice details screen returns
    val contract =
        rememberLauncherForActivityResult(InvoiceDetailsContract()) {
            refresh += 1
        }

    // A constant key makes setupServices run once while this stays in composition, not on every
    // recomposition.
    LaunchedEffect("load office accounting") {
        model.setupServices(modifier, context)
    }

    LoadingContent(
        modifier = Modifier.background(MaterialTheme.colors.background),
        uiState = LoadingUiState(uiState.loading),
        onRefresh = {
            model.onRefreshData()
        }) {
        Column {
            Box(
                modifier = Modifier
                    .clip(MaterialTheme.shapes.small)
                    .background(MaterialTheme.colors.surface)
                    .padding(horizontal = 16.dp, vertical = 12.dp)
            ) {
                SegmentedControl(titles = including, selectedIndex = uiState.selected,
                 {
                     model.onChangeTitle(it)
                 },
                    backgroundColor = MaterialTheme.colors.surface,
                    indicatorColor = MaterialTheme.colors.primary)
            }

            // Only a null list shows the empty state. An empty non-null list shows a blank list.
            if (ledgers == null) {
                DefaultEmptyState()
            } else {
                Spacer(modifier = Modifier.height(2.dp))
                // The 134dp bottom padding leaves room at the list's end under the bottom-aligned
                // balance bar.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(MaterialTheme.colors.background)
                        .clip(MaterialTheme.shapes.small),
                    contentPadding = PaddingValues(bottom = 134.dp)
                ) {
                    // Each item is one group, and its first row supplies the header, so every
                    // group must hold at least one row.
                    items(ledgers ?: emptyList()) { cellIds ->
                        SectionHeaderFormCell(title = cellIds[0].indexKey)
                        cellIds.forEachIndexed { i, cellId ->

                            OfficeAccountingCell(cellId, cellIds.size, i) {
                                // Taps on rows of any other transaction type do nothing.
                                if (cellId.transactionType == TransactionType.INVOICE) {
                                    contract.launch(cellId.id to modifier)
                                }
                            }
                        }
                        Spacer(modifier = Modifier.height(2.dp))
                    }
                }
            }
        }
        // A null balance shows as "-".
        BalanceBar(
            title = "Balance",
            amount = uiState.balance ?: "-",
            modifier = Modifier.align(Alignment.BottomCenter)
        )
    }
}

@Composable
private fun OfficeAccountingCell(
    ledgerUI: OfficeLedgerUI,
    count: Int,
    index: Int,
    onClick: () -> Unit
) {
    // The local name shadows the parameter, and invoiceStatus becomes the trust row's status.
    val ledgerUI = TrustLedgerUI(
        indexKey = ledgerUI.indexKey,
        index = ledgerUI.index,
        title = ledgerUI.title,
        description = ledgerUI.description,
        status = ledgerUI.invoiceStatus,
        total = ledgerUI.total,
        positive = ledgerUI.positive
    )

    TrustLedgerCell(
        trust = ledgerUI,
        size = count,
        index = index,
        onClick = { onClick() }
    )
}
