/*
 * Draws one row of a matter table from a MatterTableCellState: indentation and an arrow by nesting
 * depth, a one-line title, and under it either a one-line description or a fixed gap. The
 * description line may start with an icon, which GetItemResourcePainter supplies only for card
 * items. All text comes straight from the cell state, with null shown as empty, so the view holds
 * no state of its own.
 */
package app.matter.details

import android.text.TextUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import testing.TestTags
import app.theme.ThemeColors
import au.com.dorrafen.compose.domain.viewmodel.zallevex.uistate.MatterTableCellState

@Composable
fun MatterTableItemView(
    tableCellState: MatterTableCellState,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
    ) {
        // Add padding for indentation
        if (tableCellState.indent > 1) {
            Spacer(
                modifier = Modifier
                    .width(((tableCellState.indent - 1) * 16).dp)
            )
        }
        // add arrow for indentations
        if (tableCellState.indent > 0) {
            Image(
                painter = painterResource(id = au.com.dorrafen.R.drawable.ic_subdirectory_arrow_right),
                contentDescription = "",
            )
        }
        Column {
            Text(
                text = tableCellState.title ?: "",
                modifier = Modifier.testTag("matter_details_item_key"),
                color = ThemeColors.titleTextColor(),
                style = MaterialTheme.typography.caption,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // TextUtils.isEmpty is true for both null and an empty string, so either case falls
            // through to the spacer.
            if (!TextUtils.isEmpty(tableCellState.description)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The painter is null for every type but CARD, and then no icon is drawn and
                    // the text starts at the row's left edge.
                    GetItemResourcePainter(tableCellState.tableItemType)?.let { resource ->
                        Image(
                            painter = resource,
                            contentDescription = "",
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .padding(end = 8.dp)
                        )
                    }
                    Text(
                        text = tableCellState.description ?: "",
                        color = ThemeColors.descriptionColor(),
                        style = MaterialTheme.typography.body1,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .testTag(TestTags.descriptionTag(tableCellState.title))
                    )
                }
            } else {
                // Takes the place of the missing description line so the row keeps space under the
                // title.
                Spacer(
                    modifier = Modifier
                    .height(20.dp)
                )
            }
        }
    }
}

@Composable
private fun GetItemResourcePainter(
    tableItemType: TableItemType,
) =
    when (tableItemType) {
        // Only cards have an icon; DEFINABLE, MATTER_TYPE and NONE all map to null.
        TableItemType.CARD -> painterResource(id = au.com.dorrafen.R.drawable.ic_cards_24)
        else -> null
    }
