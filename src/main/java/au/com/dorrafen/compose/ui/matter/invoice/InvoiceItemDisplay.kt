/*
 * Renders an invoice as a tree of sections and line items in Jetpack Compose.
 * InvoiceSectionStructure walks a list of sections. For each one it draws a header row with
 * InvoiceSectionItemRow, then recurses into the child sections with indent raised by one, then
 * lists the section's items through ItemsRow. ItemsRow draws each item with InvoiceItemDisplay.
 * The indent value travels down the recursion and becomes 16 dp of start padding per level, so
 * items line up with their section header. None of these composables holds state of its own.
 */
package au.com.dorrafen.compose.ui.matter.invoice

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import au.com.dorrafen.compose.domain.viewmodel.accounting.invoice.InvoiceItemType
import au.com.dorrafen.compose.domain.viewmodel.accounting.invoice.InvoiceItemUiState
import au.com.dorrafen.compose.domain.viewmodel.accounting.invoice.InvoiceSectionUiState

import app.ui.shared.Avatar
import app.ui.shared.AvatarSize
import app.ui.shared.ChipView

import app.theme.ThemeColors

import androidx.compose.material.MaterialTheme

@Composable
internal fun InvoiceItemDisplay(invoiceItemUiState: InvoiceItemUiState, indent: Int) {
    // Start padding grows by 16 dp per level: indent 1 gives 16 dp and indent 3 gives 48 dp, while
    // the end padding stays fixed at 16 dp.
    val padding = 16.dp * indent
    Column(
        modifier = Modifier.padding(start = padding, top = 12.dp, end = 16.dp, bottom = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // This is the only weighted child of the row, so it takes all the width left after the
            // totals column is measured at its natural size; the totals therefore sit at the right
            // edge.
            Column(
                modifier = Modifier.weight(2f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = invoiceItemUiState.date,
                    color = ThemeColors.textPrimary(),
                    style = MaterialTheme.typography.caption
                )
                Spacer(Modifier.height(8.dp))
                // The description is trimmed and clipped to two lines with an ellipsis, so a long
                // description cannot push down the rest of the item.
                Text(
                    text = invoiceItemUiState.description.trim(),
                    color = ThemeColors.textSecondary(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.body1

                    )
                // A null quantity or a null or blank amountPerQty counts as absent, and the row
                // below is drawn only when at least one is present.
                val hasQuantity = invoiceItemUiState.quantity != null
                val hasAmountPerQty = !invoiceItemUiState.amountPerQty.isNullOrBlank()
                // Quantity 3 with amountPerQty "$50.00" reads "3 x $50.00", quantity alone reads
                // "3", and amountPerQty alone reads "$50.00".
                if (hasQuantity || hasAmountPerQty) {
                    Row(
                        modifier = Modifier.padding(top = 8.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        if (hasQuantity) {
                            Text(
                                text = invoiceItemUiState.quantity.toString().trim(),
                                color = ThemeColors.textPrimary(),
                                style = MaterialTheme.typography.caption
                            )
                        }
                        // The " x " separator appears only between two present values, so a lone
                        // value never shows a dangling multiplier.
                        if (hasQuantity && hasAmountPerQty) {
                            Text(
                                text = " x ",
                                color = ThemeColors.textPrimary(),
                                style = MaterialTheme.typography.caption
                            )
                        }
                        if (hasAmountPerQty) {
                            Text(
                                text = invoiceItemUiState.amountPerQty.toString().trim(),
                                color = ThemeColors.textPrimary(),
                                style = MaterialTheme.typography.caption
                            )
                        }
                    }
                }
            }
            Spacer(Modifier.width(10.dp))

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {
                // The animation is keyed on the totalAmount string: when it changes, the old text
                // fades out while the new one fades in over 500 ms, and an unchanged value does
                // not animate. This Text is given no colour or style, unlike its neighbours.
                AnimatedContent(
                    targetState = invoiceItemUiState.totalAmount,
                    transitionSpec = {
                        fadeIn(animationSpec = tween(500)) togetherWith
                                fadeOut(animationSpec = tween(500))
                    },
                    contentAlignment = Alignment.Center,
                    content = { amount -> Text(text = amount) }
                )

                // The tax value is shown after the literal prefix "Tax ".
                Text(
                    text = "Tax ${invoiceItemUiState.taxAmount}",
                    color = ThemeColors.textPrimary(),
                    style = MaterialTheme.typography.caption
                )
            }
        }

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f makes the chip column fill the spare width, which pushes the avatar to the
            // end of the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                if (invoiceItemUiState.type != InvoiceItemType.NONE) {
                    // The when must cover every enum value, so NONE has a branch even though the
                    // check above keeps NONE from reaching it.
                    val chipColor = when (invoiceItemUiState.type) {
                        InvoiceItemType.FEE -> MaterialTheme.colors.onSurface
                        InvoiceItemType.TIME -> Color(0xFF0060AC)
                        InvoiceItemType.ACTIVITY -> Color(0xFF517758)
                        InvoiceItemType.NONE -> Color.White
                    }
                    // The chip label is the enum name, such as "FEE", and its background uses the
                    // chip colour at 10% alpha.
                    ChipView(
                        title = invoiceItemUiState.type.name,
                        backgroundColor = chipColor.copy(alpha = 0.1f),
                        contentColor = chipColor
                    )
                }
            }
            // The avatar is drawn only for non-blank initials, and the spacer shifts it 8 dp down.
            if (!invoiceItemUiState.initials.isBlank()) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(Modifier.height(8.dp))
                    Avatar(size = AvatarSize.Small, name = invoiceItemUiState.initials)
                }
            }
        }
    }
}

@Composable
internal fun InvoiceSectionItemRow(folderItem: InvoiceSectionUiState, indent: Int) {
    val padding = 16.dp * indent
    Row(
        modifier = Modifier
            .background(color = Color.White)
            .padding(start = padding, top = 8.dp, end = 16.dp, bottom = 8.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Top-level sections (indent 1) use the h6 style in the accent colour, and deeper sections
        // use body2 in the muted colour.
        val style = if (indent == 1) MaterialTheme.typography.h6 else MaterialTheme.typography.body2
        val color = if (indent == 1) ThemeColors.accent() else ThemeColors.muted()
        // A null name draws an empty header rather than failing.
        Text(text = folderItem.name ?: "", color = color, style = style)
    }
}

@Composable
internal fun InvoiceSectionStructure(sections: List<InvoiceSectionUiState>, indent: Int = 1) {
    Column(
        modifier = Modifier.background(color = Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The order is fixed: header, then every nested subsection, then this section's own items,
        // so those items appear below all of its subsections.
        sections.forEach { folderItem ->
            InvoiceSectionItemRow(folderItem, indent)
            folderItem.children?.let { children ->
                InvoiceSectionStructure(children, indent = indent + 1)
            }
            // Items are passed the section's own indent, not indent + 1, so they align with the
            // section header.
            folderItem.items?.let { items ->
                ItemsRow(items, indent = indent)
            }
            // ItemsRow already puts a divider under each item, so a section gets its own closing
            // divider only when it has no items. A section with two items ends up with two
            // dividers, and one with null or empty items gets one.
            if (folderItem.items.isNullOrEmpty()) {
                HorizontalDivider(thickness = 1.dp, color = MaterialTheme.colors.onBackground)
            }
        }
    }
}

@Composable
internal fun ItemsRow(items: List<InvoiceItemUiState>, indent: Int) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Every item is followed by a divider, including the last one.
        items.forEach { invoiceItem ->
            InvoiceItemDisplay(invoiceItem, indent)
            HorizontalDivider(thickness = 1.dp, color = MaterialTheme.colors.onBackground)
        }
    }
}
