/*
 * Renders an invoice's detail screen in Compose. InvoiceDetailsView gets an
 * InvoiceDetailsViewModel from Hilt and builds a Scaffold around it, with InvoiceTopAppBar on top
 * and InvoiceDetailsViewContent inside LoadingContent. On entering composition it first
 * initialises the view model with the invoice id and matter, then loads the invoice. After that,
 * each recomposition reads invoiceDetailsUiState, invoiceSectionUiState and loadingUiState from
 * the view model. Save, tax toggle and status change go back to the view model as callbacks, while
 * "view all" opens a separate sections screen through IntentNavigator. When the view model reports
 * a finished save, the screen calls onQuit.
 */
package au.com.dorrafen.compose.ui.matter.invoice

import app.ui.shared.BasicFormCell
import app.ui.shared.PickerFormCell
import app.ui.shared.SwitchFormCell
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import au.com.dorrafen.compose.domain.viewmodel.accounting.invoice.InvoiceDetailsUiState
import au.com.dorrafen.compose.domain.viewmodel.accounting.invoice.InvoiceDetailsViewModel
import au.com.dorrafen.compose.domain.viewmodel.accounting.invoice.InvoiceSectionUiState
import au.com.dorrafen.compose.domain.viewmodel.accounting.invoice.InvoiceStatus
import au.com.dorrafen.leapdoc.analytics.InvoiceViewAll
import au.com.dorrafen.services.models.Matter
import app.contracts.LeapString
import app.navigation.IntentNavigator
import app.theme.ThemeColors
import app.ui.shared.ActionButton
import app.ui.shared.ExpandableText
import app.ui.shared.LoadingContent
import app.ui.shared.showLoadingDialog
import app.ui.shared.SharedIconButton
import app.docs.util.clickableOnce
import au.com.dorrafen.R

/**
 * Draws a close button, then a title over a subtitle, then a save button, all in one row. A null
 * title or subtitle renders as empty text, so both lines still take their height. The save button
 * fades in and out with canSave. While isSaving is true it stays visible but disabled, so further
 * taps cannot call onSave again during a save.
 */
@Composable
internal fun InvoiceTopAppBar(
    canSave: Boolean,
    isSaving: Boolean,
    title: String?,
    subtitle: String?,
    onSave: () -> Unit,
    onQuit: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        SharedIconButton(icon = rememberVectorPainter(Icons.Default.Close), onClick = { onQuit() }, iconDesc = "Close")
        Spacer(modifier = Modifier.width(12.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the text column all the width left after the save button. Long
            // titles are then cut to one ellipsised line instead of pushing the button out of the
            // row.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = title ?: "",
                    color = ThemeColors.primaryText(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.h3
                )
                Text(
                    text = subtitle ?: "",
                    color = ThemeColors.primaryText(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.h6
                )
            }
            AnimatedVisibility(visible = canSave, enter = fadeIn(), exit = fadeOut()) {
                ActionButton(
                    text = LeapString.ResourceString(R.string.save).resolveComposable(),
                    enabled = !isSaving,
                    onClick = { onSave() }
                )
            }
        }
    }
}

/**
 * Stateful entry point for the screen. It owns the view model, starts loading, passes derived
 * state and callbacks down, and leaves the screen through onQuit on close or after a save.
 */
@Composable
fun InvoiceDetailsView(
    invoiceId: String,
    matter: Matter,
    viewModel: InvoiceDetailsViewModel = hiltViewModel(),
    onQuit: () -> Unit
) {
    val context = LocalContext.current
    // Constant key: the invoice is initialised and loaded once per entry into the composition
    LaunchedEffect("InvoiceDetailsView") {
        // Both calls run in order inside the same coroutine, so loadInvoice starts only after
        // initialise has returned with the id and matter.
        viewModel.initialise(invoiceId, matter)
        viewModel.loadInvoice()
    }
    // The flag is the effect key, so this block reruns each time the flag changes value. It quits
    // only when the new value is true; a change back to false does nothing.
    LaunchedEffect(viewModel.onSaveActionPerformedUiState) {
        if (viewModel.onSaveActionPerformedUiState) {
            onQuit()
        }
    }
    // The top bar title is built here by putting the invoice number after a fixed "Invoice No. "
    // prefix. The subtitle is the matter number from the same state.
    Scaffold(
        modifier = Modifier
            .background(MaterialTheme.colors.primary),
        topBar = {
            InvoiceTopAppBar(
                canSave = viewModel.invoiceDetailsUiState.canSave,
                isSaving = viewModel.invoiceDetailsUiState.isSaving,
                title = "Invoice No. ${viewModel.invoiceDetailsUiState.number}",
                subtitle = viewModel.invoiceDetailsUiState.matterNumber,
                onSave = viewModel::onSave,
                onQuit = { onQuit() }
            )
        }
    ) { paddingValues ->
        LoadingContent(uiState = viewModel.loadingUiState,
            onRefresh = viewModel::loadInvoice,
            content = {
                InvoiceDetailsViewContent(
                    modifier = Modifier.padding(
                        top = paddingValues.calculateTopPadding(),
                        bottom = paddingValues.calculateBottomPadding()
                    ),
                    invoiceDetailsUiState = viewModel.invoiceDetailsUiState,
                    sections = viewModel
                        .invoiceSectionUiState
                        .children
                        .orEmpty(),
                    onViewAll = {
                        IntentNavigator.openInvoiceSections(
                            context,
                            invoiceId,
                            viewModel.invoiceDetailsUiState.isIncTax,
                            viewModel.invoiceDetailsUiState.totalSectionItems
                        )
                        InvoiceViewAll().log()
                    },
                    onIncTaxToggle = viewModel::onIncTaxToggle,
                    onStatusChanged = viewModel::onStatusChanged
                )
                if (viewModel.invoiceDetailsUiState.isSaving) {
                    // Evaluated on each recomposition of the content, so the dialog is requested
                    // only while isSaving is true. It is passed an empty callback.
                    showLoadingDialog(true) {}
                }
            }
        )
    }
}

/**
 * Stateless body of the screen. It takes the state and callbacks and lays out six list items:
 * summary, header fields with the tax switch, sections with an optional view-all link, totals,
 * memo, and status picker. Each item except the last ends with a 2dp spacer, which lets the grey
 * list background show as a thin gap between cards.
 */
@Composable
fun InvoiceDetailsViewContent(
    modifier: Modifier = Modifier,
    invoiceDetailsUiState: InvoiceDetailsUiState,
    sections: List<InvoiceSectionUiState>,
    onViewAll: () -> Unit = {},
    onIncTaxToggle: (Boolean) -> Unit,
    onStatusChanged: (InvoiceStatus) -> Unit
) {
    // The caller's modifier is chained after clip and background. Padding passed from the Scaffold
    // therefore insets the items inside the rounded grey area rather than moving the area itself.
    return LazyColumn(modifier = Modifier
        .fillMaxSize()
        .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
        .background(Color.Gray)
        .then(modifier)
    ) {
        item {
            InvoiceSummaryView(invoiceDetailsUiState = invoiceDetailsUiState)
            Spacer(modifier = Modifier.height(2.dp))
        }
        item {
            val state = invoiceDetailsUiState
            Column(modifier = Modifier.clip(MaterialTheme.shapes.small)) {
                // Each header field cross-fades to its new value when that value changes, for
                // example when the loaded number replaces the earlier one. The fade-in and
                // fade-out both run 500 ms and overlap.
                AnimatedContent(
                    targetState = state.number, transitionSpec = {
                        fadeIn(animationSpec = tween(500)) togetherWith fadeOut(
                            animationSpec = tween(
                                500
                            )
                        )
                    }, contentAlignment = Alignment.Center) {
                    Text(text = it)
                }
                AnimatedContent(
                    targetState = state.to, transitionSpec = {
                        fadeIn(animationSpec = tween(500)) togetherWith fadeOut(
                            animationSpec = tween(
                                500
                            )
                        )
                    }, contentAlignment = Alignment.Center) {
                    Text(text = it)
                }
                AnimatedContent(
                    targetState = state.date, transitionSpec = {
                        fadeIn(animationSpec = tween(500)) togetherWith fadeOut(
                            animationSpec = tween(
                                500
                            )
                        )
                    }, contentAlignment = Alignment.Center) {
                    Text(text = it)
                }
                AnimatedContent(
                    targetState = state.dueDate, transitionSpec = {
                        fadeIn(animationSpec = tween(500)) togetherWith fadeOut(
                            animationSpec = tween(
                                500
                            )
                        )
                    }, contentAlignment = Alignment.Center) {
                    Text(text = it)
                }
                // The switch is disabled until isDataLoaded is true, so onIncTaxToggle cannot fire
                // before the invoice data has arrived.
                SwitchFormCell(
                    title = LeapString.ResourceString(R.string.invoice_inc_tax).resolveComposable(),
                    checked = state.isIncTax,
                    onCheckedChange = { onIncTaxToggle(it) },
                    enabled = state.isDataLoaded
                )
            }
            Spacer(modifier = Modifier.height(2.dp))
        }
        item {
            Column(
                modifier = Modifier
                    .clip(MaterialTheme.shapes.small)
                    .background(Color.LightGray)
                    .padding(top = 12.dp)
            ) {
                // Only the section list the view model currently holds is shown here. If
                // invoiceSectionUiState has no children, orEmpty in the caller turns that into an
                // empty list, so nothing renders.
                InvoiceSectionStructure(sections = sections)
                // The link row appears only when hasViewAllSections is true. Its label formats
                // totalSectionItems into the string resource, so a value of 12 shows that count in
                // the link text.
                if (invoiceDetailsUiState.hasViewAllSections) {
                    Row(
                        modifier = Modifier
                            .clickableOnce { onViewAll() }
                            .fillMaxWidth()
                            .background(Color.LightGray)
                            .padding(horizontal = 16.dp)
                            .height(60.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = LeapString.ResourceString(
                                R.string.invoice_view_all,
                                invoiceDetailsUiState.totalSectionItems
                            ).resolveComposable(),
                            color = ThemeColors.linkText(),
                            style = MaterialTheme.typography.body2
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(2.dp))
        }
        item {
            val state = invoiceDetailsUiState
            Column(modifier = Modifier.clip(MaterialTheme.shapes.small)) {
                // The totals card uses the same 500 ms cross-fade for total. The inc-tax and
                // balance rows below update without animation.
                AnimatedContent(
                    targetState = state.total, transitionSpec = {
                        fadeIn(animationSpec = tween(500)) togetherWith fadeOut(
                            animationSpec = tween(
                                500
                            )
                        )
                    }, contentAlignment = Alignment.Center) {
                    Text(text = it)
                }
                // This row reuses the invoice_inc_tax label from the switch above, paired here
                // with the totalIncTax value.
                BasicFormCell(
                    title = LeapString.ResourceString(R.string.invoice_inc_tax).resolveComposable(),
                    value = state.totalIncTax,
                    titleColor = ThemeColors.primaryText()
                )
                // The Divider is wrapped in a LightGray Box so its 16dp side insets show LightGray
                // rather than the Gray list background.
                Box(modifier = Modifier.background(Color.LightGray)) {
                    Divider(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = MaterialTheme.colors.secondary
                    )
                }
                // The balance row is the only one where both title and value use the theme's
                // secondary colour, which sets it apart from the other totals.
                BasicFormCell(
                    title = LeapString.ResourceString(R.string.invoice_balance_due).resolveComposable(),
                    value = state.balanceDue,
                    titleColor = MaterialTheme.colors.secondary,
                    valueColor = MaterialTheme.colors.secondary
                )
            }
            Spacer(modifier = Modifier.height(2.dp))
        }
        item {
            val state = invoiceDetailsUiState
            Column(
                modifier = Modifier
                    .clip(MaterialTheme.shapes.small)
                    .fillMaxWidth()
                    .background(Color.LightGray)
            ) {
                // The memo heading has only start and top padding. The ExpandableText below
                // supplies its own 16dp padding on every side, which spaces it from the heading.
                Text(
                    text = LeapString.ResourceString(R.string.invoice_memo).resolveComposable(),
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp),
                    style = MaterialTheme.typography.h5
                )
                ExpandableText(
                    Modifier.padding(16.dp),
                    state.memo,
                    3,
                    MaterialTheme.typography.body1
                )
            }
            Spacer(modifier = Modifier.height(2.dp))
        }
        item {
            val state = invoiceDetailsUiState
            Column(modifier = Modifier.clip(MaterialTheme.shapes.small)) {
                // The options are built from InvoiceStatus.values() in declaration order, and the
                // picked index is mapped back through values() in the same order. Index i
                // therefore always gives the i-th declared status. The picker can expand only when
                // canChangeStatus and isDataLoaded are both true.
                PickerFormCell(
                    title = LeapString.ResourceString(R.string.invoice_status).resolveComposable(),
                    value = state.status.string,
                    options = InvoiceStatus.values().map { it.string },
                    onOptionPicked = { onStatusChanged(InvoiceStatus.values()[it]) },
                    expandable = state.canChangeStatus && state.isDataLoaded
                )
            }
        }
    }
}
