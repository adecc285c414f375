/*
 * Shows an invoice's sections in a full-screen layout: a top bar with a close button and an
 * item-count heading, and below it a loading wrapper around a scrolling list. When first composed
 * for an invoice id, the effect gives that id to the view model and then loads data using the
 * caller's refresh flag. The same flag is passed again whenever the loading wrapper asks for a
 * refresh. The content composable reads the model's section state and hands its children to the
 * section structure renderer.
 */
package au.com.dorrafen.compose.ui.matter.invoice

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import au.com.dorrafen.compose.domain.viewmodel.accounting.invoice.InvoiceAllSectionsViewModel
import au.com.dorrafen.compose.domain.viewmodel.accounting.invoice.InvoiceSectionUiState
import app.ui.shared.LoadingContent
import app.ui.shared.SharedIconButton

@Composable
fun InvoiceAllSectionsView(
    invoiceId: String,
    refresh: Boolean,
    itemCount: Int,
    model: InvoiceAllSectionsViewModel = viewModel(),
    onQuit: () -> Unit
) {
    // Keyed on invoiceId only, so this reruns when the id changes but not when refresh or
    // itemCount change; initialise runs before loadData so the load sees the new id.
    LaunchedEffect(invoiceId) {
        model.initialise(invoiceId)
        model.loadData(refresh)
    }

    Scaffold(
        modifier = Modifier
            .background(MaterialTheme.colors.surface),
        topBar = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Closing only calls onQuit, and nothing here resets the view model.
                SharedIconButton(
                    icon = rememberVectorPainter(Icons.Default.Close),
                    onClick = { onQuit() },
                    iconDesc = "Close"
                )

                Spacer(modifier = Modifier.width(12.dp))
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives this column the remaining width of the inner row.
                    Column(
                        modifier = Modifier.weight(1f),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The count comes from the caller rather than the loaded sections, so
                        // itemCount 3 reads "Items (3)" whatever was loaded; long text is cut to
                        // one line with an ellipsis.
                        Text(
                            text = "Items ($itemCount)",
                            color = MaterialTheme.colors.primary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.h3
                        )
                    }
                }
            }
        }
    ) { paddingValues ->
        LoadingContent(
            uiState = model.loadingUiState,
            onRefresh = { model.loadData(refresh) }
        ) {
            // The content reads the model's section state each time it is composed.
            InvoiceAllSectionsViewContent(
                invoiceSectionUiState = model.invoiceSectionUiState
            )
        }
    }
}

@Composable
fun InvoiceAllSectionsViewContent(
    invoiceSectionUiState: InvoiceSectionUiState
) {
    LazyColumn(
        modifier = Modifier
            .clip(MaterialTheme.shapes.small)
            .background(Color.White)
            .fillMaxSize(),
    ) {
        // The whole section tree is one lazy item, so sections are not composed lazily one by one;
        // null children render as an empty list.
        item {
            InvoiceSectionStructure(
                sections = invoiceSectionUiState.children ?: emptyList()
            )
        }
    }
}
