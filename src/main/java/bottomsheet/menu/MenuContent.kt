/*
 * Draws the bottom sheet's menu in Compose. MenuContent lays the sections out in one column and
 * hands each item to MenuRow, which draws the row and reports a tap on it through the same
 * onItemClicked callback. Whether an item is selected comes from the item itself, and nothing here
 * keeps state.
 */
package bottomsheet.menu

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.ThemeColors
import au.com.dorrafen.R

/**
 * The sheet's content: the title, then each section's items as rows, with a divider between
 * sections. A selected item is tinted and carries a check mark.
 */
@Composable
internal fun MenuContent(
    title: String,
    sections: Array<Array<BottomSheetActionsMenu.MenuItem>>,
    onItemClicked: (BottomSheetActionsMenu.MenuItem) -> Unit,
) {
    // Only the top two corners are rounded, and the background comes before the padding, so it
    // also fills the 16 dp of vertical padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.surface, RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
            .padding(vertical = 16.dp)
    ) {
        // An empty title leaves out the text row and its space.
        if (title.isNotEmpty()) {
            Text(
                text = title,
                modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp),
                color = ThemeColors.secondaryText(),
                style = MaterialTheme.typography.body1
            )
        }
        sections.forEachIndexed { index, section ->
            if (index > 0) {
                // The divider goes before every section except the first, so three sections get
                // two dividers, and an empty section still gets one.
                Divider(modifier = Modifier.padding(vertical = 8.dp))
            }
            section.forEach { item -> MenuRow(item, onItemClicked) }
        }
    }
}

@Composable
private fun MenuRow(
    item: BottomSheetActionsMenu.MenuItem,
    onItemClicked: (BottomSheetActionsMenu.MenuItem) -> Unit,
) {
    // One tint colours the icon, the title and the check, so a selected row is drawn wholly in the
    // primary colour.
    val tint = if (item.isSelected) MaterialTheme.colors.primary else MaterialTheme.colors.onSurface
    // clickable comes before padding, so the padded area of the row also takes taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onItemClicked(item) }
            .padding(horizontal = 24.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An item with no icon also gets no spacer, so its title starts at the row's padding.
        item.menuIconRes?.let {
            Icon(painter = painterResource(it), contentDescription = null, modifier = Modifier.size(24.dp), tint = tint)
            Spacer(modifier = Modifier.width(16.dp))
        }
        // A title string takes priority over the resource id, which is read only when
        // menuTitleString is null; the weight gives the title the rest of the width, which pushes
        // the check to the end of the row.
        Text(
            text = item.menuTitleString ?: stringResource(item.menuTitleRes),
            modifier = Modifier.weight(1f),
            color = tint,
            style = MaterialTheme.typography.body1
        )
        if (item.isSelected) {
            Icon(painter = painterResource(R.drawable.ic_check), contentDescription = null, modifier = Modifier.size(24.dp), tint = tint)
        }
    }
}
