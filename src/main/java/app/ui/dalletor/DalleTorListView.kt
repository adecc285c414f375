/*
 * Shows one matter's cost entries as a scrollable list of grouped cards, with a total bar pinned
 * to the bottom. DalleTorListView asks the view model to load data once, reads its UI state on
 * each recomposition, and wraps everything in LoadingContent, whose refresh gesture calls back
 * into the model. Each inner list of costList becomes a block of dalleTorItem cards, and a gap
 * follows each block. Tapping a card hands the item and the current context to the model.
 * DalleTorDropdownItem is a separate menu row that marks the selected option with a check and a
 * colour.
 */
package app.ui.dalletor

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.activity.LoadingUiState
import app.docs.util.getSmallRoundShape
import app.theme.ThemeColors
import app.ui.shared.DefaultEmptyState
import app.ui.shared.LoadingContent
import app.ui.shared.BalanceBar
import au.com.dorrafen.compose.domain.viewmodel.accounting.DalleTorListViewModel
import au.com.dorrafen.compose.domain.viewmodel.accounting.MatterDalleTorUI
import au.com.dorrafen.services.models.Matter
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * The icon tint and the text colour come from the same value, so a selected row shows in primary
 * in both places and other rows use onSurface.
 */
@Composable
private fun DalleTorDropdownItem(
    isSelected: Boolean,
    text: String,
    onClick: () -> Unit
) {
    val color = if (isSelected) {
        MaterialTheme.colors.primary
    } else {
        MaterialTheme.colors.onSurface
    }
    DropdownMenuItem(
        onClick = onClick
    ) {
        androidx.compose.foundation.layout.Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Fixed-size slot so the text lines up whether or not the check icon is shown
            Box(Modifier.size(24.dp)) {
                // Only the icon depends on selection. The 24dp box is always laid out, so
                // unselected rows keep the same text indent.
                if (isSelected) {
                    Icon(
                        Icons.Default.Check,
                        "Indicating if $text is selected",
                        Modifier.align(Alignment.Center),
                        tint = color
                    )
                }
            }
            Spacer(Modifier.width(12.dp))
            Text(
                text,
                color = color,
                style = MaterialTheme.typography.body1
            )
        }
    }
}

/**
 * The clip comes before the background, so the surface fill takes the shape chosen from count and
 * index. The click comes before the padding, so the whole card, padding included, responds to a
 * tap.
 */
@Composable
private fun dalleTorItem(
    cost: MatterDalleTorUI,
    count: Int,
    index: Int,
    onSelect: () -> Unit
) {
    // Rounded by its place in the block: quantity and amount on top, the description below.
    Column(
        modifier = Modifier
            .clip(getSmallRoundShape(count, index))
            .background(MaterialTheme.colors.surface)
            .fillMaxWidth()
            .clickable(onClick = onSelect)
            .padding(16.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                "${cost.quantity} Qty",
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.body1
            )
            Text(
                cost.totalExTax,
                color = MaterialTheme.colors.primary,
                style = MaterialTheme.typography.body1
            )
        }
        Spacer(Modifier.height(8.dp))
        // Long descriptions stop at two lines and end with an ellipsis, so every card keeps a
        // bounded height.
        Text(
            cost.description,
            color = ThemeColors.descriptionColor(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.body2
        )
    }
}

@Composable
fun DalleTorListView(
    matter: Matter?,
    model: DalleTorListViewModel = viewModel()
) {
    val context = LocalContext.current

    // The effect is keyed on Unit, so loadAllData runs once when this view enters composition. A
    // different matter passed in later does not start a new load.
    LaunchedEffect(Unit) {
        model.loadAllData(matter)
    }

    val uiState = model.getUiState()

    LoadingContent(
        modifier = Modifier.background(MaterialTheme.colors.background),
        uiState = LoadingUiState(isLoading = uiState.loading),
        onRefresh = {
            model.onRefresh()
        }
    ) {
        // A null list shows the empty state. An empty outer list still renders a LazyColumn that
        // holds only the trailing spacer.
        uiState.costList.let { costList ->
            if (costList == null) {
                DefaultEmptyState()
            } else {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(MaterialTheme.shapes.small),
                    contentPadding = PaddingValues(bottom = 134.dp)
                ) {
                    // The count is taken from each inner list. A card's shape therefore depends on
                    // its position within its own block, not the whole list. For example, a block
                    // of 3 gives indexes 0 to 2 with a count of 3.
                    costList.forEach { list ->
                        val count = list.size
                        itemsIndexed(list) { index, item ->
                            dalleTorItem(item, count, index) {
                                // The model receives the composition's context together with the
                                // tapped item.
                                model.onSelectDalleTor(item, context)
                            }
                        }
                        // This 8dp gap follows every block, including the last one.
                        item {
                            Spacer(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(8.dp)
                            )
                        }
                    }
                    // This spacer and the 134dp bottom content padding add room at the end of the
                    // list, so the last cards can scroll above the bottom-aligned BalanceBar.
                    item {
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(68.dp)
                        )
                    }
                }
            }
        }
        // The bar is emitted after the list, so it draws on top of it. It shows "-" while the
        // model has no total.
        BalanceBar("Total", uiState.totalAmount ?: "-", Modifier.align(Alignment.BottomCenter))
    }
}
