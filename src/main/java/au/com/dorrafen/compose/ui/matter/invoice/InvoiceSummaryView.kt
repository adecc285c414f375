/*
 * Shows an invoice's money figures from InvoiceDetailsUiState in a grey, rounded, right-aligned
 * card. Each figure sits in its own AnimatedContent, so a changed value cross-fades over 500 ms
 * while unchanged figures stay put. Balance due comes first, then a short divider, then two
 * side-by-side pairs (adjustments with total paid, trust balance with protected), and credit
 * balance last. How each value is drawn comes from the matching lambda in
 * InvoiceSummaryComposables. The view keeps no state of its own and redraws from whatever state
 * object it is given.
 */
package au.com.dorrafen.compose.ui.matter.invoice

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import au.com.dorrafen.compose.domain.viewmodel.accounting.invoice.InvoiceDetailsUiState

@Composable
fun InvoiceSummaryView(invoiceDetailsUiState: InvoiceDetailsUiState) {
    // Clip comes before background so the grey fill follows the rounded shape; in the other order
    // the corners would stay square.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.small)
            .background(Color.LightGray),
        horizontalAlignment = Alignment.End
    ) {
        // This column has no width modifier, so it wraps its content and the outer column's End
        // alignment pushes the block to the right edge.
        Column(
            horizontalAlignment = Alignment.End
        ) {
            // A fade starts only when balanceDue stops being equal to the previous value; fade-in
            // and fade-out run at the same time, so old and new values overlap for the 500 ms.
            AnimatedContent(
                targetState = invoiceDetailsUiState.balanceDue,
                transitionSpec = { fadeIn(tween(500)) togetherWith fadeOut(
                    tween(500)
                ) },
                contentAlignment = Alignment.Center,
                content = InvoiceSummaryComposables.balanceDueContent
            )

            Spacer(modifier = Modifier.height(12.dp))

            // The Divider fills the width it is given, so this Box holds it to 204 dp across and 1
            // dp high.
            Box(
                modifier = Modifier
                    .width(204.dp)
                    .height(1.dp)
            ) {
                Divider(
                    color = MaterialTheme.colors.onSurface,
                    thickness = 1.dp
                )
            }

            // Both rows put two figures side by side with a fixed 24 dp gap, so each row is as
            // wide as its two values plus the gap.
            Row {
                AnimatedContent(
                    targetState = invoiceDetailsUiState.adjustments,
                    transitionSpec = { fadeIn(tween(500)) togetherWith fadeOut(
                        tween(500)
                    ) },
                    contentAlignment = Alignment.Center,
                    content = InvoiceSummaryComposables.adjustmentsContent
                )

                Spacer(modifier = Modifier.width(24.dp))

                AnimatedContent(
                    targetState = invoiceDetailsUiState.totalPaid,
                    transitionSpec = { fadeIn(tween(500)) togetherWith fadeOut(
                        tween(500)
                    ) },
                    contentAlignment = Alignment.Center,
                    content = InvoiceSummaryComposables.totalPaidContent
                )
            }

            Row {
                AnimatedContent(
                    targetState = invoiceDetailsUiState.trustBalance,
                    transitionSpec = { fadeIn(tween(500)) togetherWith fadeOut(
                        tween(500)
                    ) },
                    contentAlignment = Alignment.Center,
                    content = InvoiceSummaryComposables.trustBalanceContent
                )

                Spacer(modifier = Modifier.width(24.dp))

                AnimatedContent(
                    targetState = invoiceDetailsUiState.protected,
                    transitionSpec = { fadeIn(tween(500)) togetherWith fadeOut(
                        tween(500)
                    ) },
                    contentAlignment = Alignment.Center,
                    content = InvoiceSummaryComposables.protectedContent
                )
            }

            AnimatedContent(
                targetState = invoiceDetailsUiState.creditBalance,
                transitionSpec = { fadeIn(tween(500)) togetherWith fadeOut(
                    tween(500)
                ) },
                contentAlignment = Alignment.Center,
                content = InvoiceSummaryComposables.creditBalanceContent
            )

            // Space is added only below credit balance, so balance due touches the top of the
            // card.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
