/*
 * Holds composable lambdas as properties of a singleton object, so each lambda is created once and
 * the same instance can be passed wherever a composable slot is expected. All but one simply call
 * a single preview function.
 */
package au.com.dorrafen.compose.ui.matter.invoice

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import app.theme.ThemeColors

object InvoiceItemDisplayComposables {
    /**
     * Typography is read inside the lambda because MaterialTheme.typography can only be read
     * during composition. targetAmount is the String that the AnimatedContent scope supplies for
     * each target state.
     */
    val animatedAmountLambda: @Composable AnimatedContentScope.(String) -> Unit =
        { targetAmount ->
            val typography = MaterialTheme.typography
            Text(text = targetAmount, color = ThemeColors.amountTextColor(), style = typography.bodyMedium)
        }
    val invoiceSectionWithItemsLambda: @Composable () -> Unit =
        { InvoiceSectionWithItemsPreview() }

    val invoiceItemListLambda: @Composable () -> Unit =
        { InvoiceItemListPreview() }

    val feeInvoiceItemLambda: @Composable () -> Unit =
        { FeeInvoiceItemPreview() }

    val feeInvoiceItemNoAmountsLambda: @Composable () -> Unit =
        { FeeInvoiceItemNoAmountsPreview() }

    val noneInvoiceItemLambda: @Composable () -> Unit =
        { NoneInvoiceItemPreview() }

    val invoiceSectionsLambda: @Composable () -> Unit =
        { InvoiceSectionsPreview() }
}
