/*
 * Holds composable lambdas as properties of a Kotlin object. Each lambda is therefore created
 * once, and the same instance is reused wherever it is referenced. Two of them add a spacer as a
 * lazy-list item, and one lays out a column of time-fee dropdown entries.
 */
package ui.matter.timefee

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object InvoiceListSingletons {
    /**
     * Both spacer lambdas add the same 2.dp gap, but they are separate instances.
     */
    val spacerItemLambdaOne: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.height(2.dp)) }
    val spacerItemLambdaTwo: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.height(2.dp)) }

    /**
     * Stacks two fixed entries at the top-start. Only the second, labelled "Later Invoice", is
     * marked selected.
     */
    val invoiceRowsLambda: @Composable () -> Unit = {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            TimeFeeDropdownItemEntry(
                selected = false,
                label = "Next Invoice",
                onSelect = {}
            )

            TimeFeeDropdownItemEntry(
                selected = true,
                label = "Later Invoice",
                onSelect = {}
            )
        }
    }
}
