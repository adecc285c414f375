/*
 * Provides the invoice summary's price rows as reusable composable lambdas, each rendering a
 * PriceLabel whose title is a localized string resource and whose value is the amount string it
 * receives. The AnimatedContentScope receiver lets a lambda serve as AnimatedContent's content, so
 * a row redraws whenever its target string changes.
 */
package au.com.dorrafen.compose.ui.matter.invoice

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.accounting.invoice.InvoiceDetailsUiState
import app.ui.shared.PriceLabel
import app.contracts.LeapString

object InvoiceSummaryComposables {
    /**
     * Balance due is the only row that sets isBoldText, which sets it apart from the other
     * amounts.
     */
    internal val balanceDueContent: @Composable (AnimatedContentScope.(String) -> Unit) = {
        PriceLabel(
            title = LeapString.ResourceString(id = R.string.invoice_balance_due).resolveComposable(),
            value = it,
            isBoldText = true
        )
    }

    /**
     * The amount arrives already formatted as a string, so this lambda and those below it do no
     * number formatting and show the text exactly as given.
     */
    internal val adjustmentsContent: @Composable (AnimatedContentScope.(String) -> Unit) = {
        PriceLabel(
            title = LeapString.ResourceString(id = R.string.invoice_adjustments).resolveComposable(),
            value = it
        )
    }

    internal val totalPaidContent: @Composable (AnimatedContentScope.(String) -> Unit) = {
        PriceLabel(
            title = LeapString.ResourceString(id = R.string.invoice_total_paid).resolveComposable(),
            value = it
        )
    }

    internal val trustBalanceContent: @Composable (AnimatedContentScope.(String) -> Unit) = {
        PriceLabel(
            title = LeapString.ResourceString(id = R.string.invoice_trust_balance).resolveComposable(),
            value = it
        )
    }

    internal val protectedContent: @Composable (AnimatedContentScope.(String) -> Unit) = {
        PriceLabel(
            title = LeapString.ResourceString(id = R.string.invoice_protected).resolveComposable(),
            value = it
        )
    }

    /**
     * To add another row, copy this pattern with a new string resource; no other code here needs
     * to change.
     */
    internal val creditBalanceContent: @Composable (AnimatedContentScope.(String) -> Unit) = {
        PriceLabel(
            title = LeapString.ResourceString(id = R.string.invoice_credit_balance).resolveComposable(),
            value = it
        )
    }

    // Preview of the summary with a sample balance due
    internal val previewContent: @Composable (() -> Unit) = {
        Row(
            modifier = Modifier.background(color = Color.White),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The other InvoiceDetailsUiState fields keep their constructor defaults. The
            // backslash stops Kotlin from treating the dollar sign as a string template.
            InvoiceSummaryView(invoiceDetailsUiState = InvoiceDetailsUiState(balanceDue = "\$2,384.60"))
        }
    }
}
