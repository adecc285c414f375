/*
 * Shows a matter's general trust ledger as a pull-to-refresh list of grouped, rounded entry cards,
 * with a balance bar drawn over the bottom. GeneralTrust reads its state from
 * GeneralTrustViewModel, passes the matter to setupServices once when it first composes, and sends
 * refreshes to onRefreshData. Each group in the state's list becomes one section, and
 * TrustLedgerCell draws each entry using its position in the group to choose the clip shape.
 */
package app.ui.matter

import app.ui.shared.SectionHeaderFormCell
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import au.com.dorrafen.compose.domain.viewmodel.accounting.GeneralTrustViewModel
import au.com.dorrafen.compose.domain.viewmodel.accounting.TrustLedgerUI
import au.com.dorrafen.services.models.Matter
import app.docs.util.getRoundShape
import app.docs.util.clickableOnce
import app.ui.shared.DefaultEmptyState
import app.ui.shared.LoadingContent
import app.ui.shared.BalanceBar
import app.activity.LoadingUiState
import app.theme.ThemeColors

@Composable
fun GeneralTrust(
    matter: Matter?,
    model: GeneralTrustViewModel = viewModel<GeneralTrustViewModel>()
) {

    // Read on every composition, so changes to the loading flag, the grouped list and the balance
    // redraw this screen.
    val uiState = model.getUiState()
    val list = uiState.list

    // The key is a constant, so setupServices runs once while this stays composed; a later change
    // of matter does not run it again.
    LaunchedEffect("load general trust") {
        model.setupServices(matter)
    }

    LoadingContent(
        modifier = Modifier
            .background(MaterialTheme.colors.background),
        uiState = LoadingUiState(isLoading = uiState.loading),
        onRefresh = {
            model.onRefreshData()
        },
        content = {

            if (list == null) {
                // Only a null list shows the empty state; an empty, non-null list shows no
                // sections and no empty state.
                DefaultEmptyState()
            } else {

                // The 134 dp (72 + 62) of bottom padding leaves room after the last section, where
                // the bottom-aligned balance bar is drawn over the list.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(MaterialTheme.colors.background)
                        .clip(MaterialTheme.shapes.large),
                    contentPadding = PaddingValues(bottom = (72 + 62).dp),
                    content = {
                        // one section per group, headed by the first entry's index key
                        items(list) { item ->
                            SectionHeaderFormCell(item[0].indexKey)
                            // The header reads item[0], so every group must hold at least one
                            // entry. Each cell gets the group size and its own index so
                            // getRoundShape can pick its clip; the click handler passed is empty.
                            val size = item.size
                            item.forEachIndexed { i, snapshot ->
                                TrustLedgerCell(snapshot, size, i, {})
                            }

                            // Adds a 2 dp gap after each group before the next header.
                            Spacer(modifier = Modifier.height(2.dp))
                        }
                    }
                )
            }

            BalanceBar(
                "Balance",
                uiState.balance ?: "-",
                Modifier.align(Alignment.BottomCenter)
            )
        }
    )
}

@Composable
fun TrustLedgerCell(
    trust: TrustLedgerUI,
    size: Int,
    index: Int,
    onClick: () -> Unit
) {

    // Clip comes before background so the surface colour takes the rounded shape, and
    // clickableOnce comes before padding so the padded area also takes clicks.
    Column(
        Modifier
            .clip(getRoundShape(size, index))
            .background(MaterialTheme.colors.surface) // desired background color
            .fillMaxWidth()
            .clickableOnce { onClick() }
            .padding(16.dp)
    ) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(text = trust.title, color = MaterialTheme.colors.primary)
            // The amount shows only when total is non-null. Its sign comes from positive, not from
            // the text: positive false with total "50.00" shows a red "-" then "50.00".
            trust.total?.let {
                Row {
                    if (trust.positive) {
                        Text("+", color = ThemeColors.green())
                    } else {
                        Text("-", color = ThemeColors.red())
                    }

                    Text(text = it)
                }

            }
        }
        Row {
            // A non-empty status gets ": " appended, so "Cleared" becomes italic "Cleared: "
            // before the semibold description; a null or empty status adds nothing.
            var status = trust.status
            if (status.isNullOrEmpty().not()) {
                status = "$status: "
            }
            val description = buildAnnotatedString {
                if (status.isNullOrEmpty().not()) {
                    withStyle(style = SpanStyle(fontStyle = FontStyle.Italic)) {
                        append(status)
                    }
                }

                withStyle(style = SpanStyle(fontWeight = FontWeight.SemiBold)) {
                    append(trust.description)
                }
            }

            // Status and description share one text, cut to two lines with an ellipsis.
            Text(
                description,
                color = ThemeColors.secondary(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.body2
            )
        }
    }

}
