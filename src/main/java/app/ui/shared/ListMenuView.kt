/*
 * Draws a list menu panel with rounded top corners, a small handle bar, an optional title and rows
 * of ListMenuItem entries. ListMenuView splits the items by tone: NORMAL items are grouped by
 * section and the groups are ordered by sortOrder, while DANGER items come last as one separate
 * group. Each row is drawn by ListMenuItemView. Its shape comes from getRoundShape, based on the
 * row's index and the size of its group. A tap on a row passes that item to onItemClick.
 */
package app.ui.shared

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.ThemeColors
import app.ui.keys.ListMenuKeys
import app.docs.util.clickableOnce
import app.docs.util.getRoundShape
import au.com.dorrafen.R

@Composable
internal fun ListMenuItemView(
    modifier: Modifier = Modifier,
    item: ListMenuItem,
    shape: Shape,
) {
    // The background and clip come before the caller's modifier, so the click feedback from
    // clickableOnce is clipped to the row shape. The padding comes last, so it sits inside the
    // clickable area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.White, shape = shape)
            .clip(shape)
            .then(modifier)
            .padding(18.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This color tints the leading icon and the check mark of every row, but it colors the
        // text only for DANGER rows. NORMAL text uses primaryText instead.
        val dangerousItemColor = if (item.type == ButtonTone.DANGER) {
            ThemeColors.danger()
        } else {
            MaterialTheme.colors.primarySurface
        }
        // No space is reserved when iconResId is null, so the text starts at the row's padding.
        item.iconResId?.let {
            Image(
                painter = painterResource(it),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 12.dp)
                    .size(24.dp),
                colorFilter = ColorFilter.tint(dangerousItemColor),
            )
        }
        // The name and the suffix are joined, and a null part becomes empty. The weight lets the
        // text fill the free width and pushes the check mark to the end of the row.
        Text(
            text = "${item.name?.resolveComposable() ?: ""}${item.nameSuffix ?: ""}",
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically),
            color = if (item.type == ButtonTone.DANGER) dangerousItemColor else ThemeColors.primaryText(),
            style = MaterialTheme.typography.body1,
        )
        // The check mark appears only when the item both allows it and is selected.
        if (item.showSelectedIcon && item.isSelected) {
            Image(
                painter = painterResource(R.drawable.ic_check),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 12.dp)
                    .size(24.dp),
                colorFilter = ColorFilter.tint(dangerousItemColor),
            )
        }
    }
}

@Composable
fun ListMenuView(
    title: String?,
    items: List<ListMenuItem>,
    onItemClick: (ListMenuItem) -> Unit
) {
    // Only the top corners are rounded, so the bottom edge stays square.
    Column(
        modifier = Modifier
            .background(
                color = ThemeColors.listBackground(),
                shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
            )
    ) {
        // Drag handle
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The Divider is sized to 24 by 4 dp and centered, so it serves as the handle bar.
            Divider(
                modifier = Modifier
                    .height(4.dp)
                    .width(24.dp)
            )
        }
        // A null title still renders an empty Text, so its padding still takes space.
        Text(
            text = title ?: "",
            modifier = Modifier.padding(start = 32.dp, top = 16.dp, end = 32.dp),
            color = ThemeColors.secondaryText(),
            style = MaterialTheme.typography.body1
        )

        // Items whose type is neither NORMAL nor DANGER appear in neither list.
        val normalItems = items.filter { it.type == ButtonTone.NORMAL }
        // Within a section, items keep their input order. The HashMap itself has no order, so the
        // sections are sorted below.
        val groupedItems = HashMap<ListMenuSection, ArrayList<ListMenuItem>>()
        normalItems.forEach { item ->
            if (!groupedItems.containsKey(item.section)) {
                groupedItems[item.section] = arrayListOf(item)
            } else {
                groupedItems.getValue(item.section).add(item)
            }
        }
        val dangerItems = items.filter { it.type == ButtonTone.DANGER }
        LazyColumn(
            modifier = Modifier
                .padding(12.dp)
                .background(Color.Transparent)
        ) {
            // Sections are sorted by ascending sortOrder. For example, sections with sortOrder 2
            // and 0 render as 0 first, then 2.
            val keys = groupedItems.keys.sortedBy { it.sortOrder }
            keys.forEachIndexed { index, key ->
                val items = groupedItems[key]
                // The first section never gets a separator or a label, even when its label is set.
                if (index > 0) {
                    val label = key.label
                    if (label == null) {
                        item(key = index) { Spacer(modifier = Modifier.height(2.dp)) }
                    } else {
                        item {
                            Text(
                                text = label.resolveComposable(),
                                modifier = Modifier.padding(16.dp),
                                color = ThemeColors.secondaryText(),
                                style = MaterialTheme.typography.body1
                            )
                        }
                    }
                }

                // This index shadows the section index and counts from zero within the section.
                // For example, with three rows getRoundShape receives (3, 0), (3, 1) and (3, 2).
                itemsIndexed(items = items ?: emptyList()) { index, item ->
                    ListMenuItemView(
                        modifier = Modifier
                            .clickableOnce { onItemClick(item) }
                            .testTag(ListMenuKeys.listMenuItemKey(item.name?.resolveComposable() ?: "")),
                        item = item,
                        shape = getRoundShape(items?.size ?: 0, index),
                    )
                    // The 2 dp gap is part of the same lazy item as the row, so it follows every
                    // row, including the last one.
                    Spacer(modifier = Modifier.height(2.dp))
                }
            }
            // Each danger row gets 12 dp of space above it. The shapes use dangerItems.size, so
            // all danger rows are shaped as one group.
            itemsIndexed(items = dangerItems) { index, item ->
                Spacer(modifier = Modifier.height(12.dp))
                ListMenuItemView(
                    modifier = Modifier
                        .clickableOnce { onItemClick(item) }
                        .testTag(ListMenuKeys.listMenuItemKey(item.name?.resolveComposable() ?: "")),
                    item = item,
                    shape = getRoundShape(dangerItems.size, index),
                )
                Spacer(modifier = Modifier.height(2.dp))
            }
        }
    }
}
