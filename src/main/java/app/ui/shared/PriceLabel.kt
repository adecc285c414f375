/*
 * Shows a small caption title above a larger value, both aligned to the start, with 16dp of space
 * above and after the column.
 */
package app.ui.shared

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.theme.ThemeColors
import app.ui.keys.PriceLabelKeys

@Composable
fun PriceLabel(title: String, value: String, isBoldText: Boolean = false) {
    val colors = MaterialTheme.colors
    val typography = MaterialTheme.typography
    // isBoldText only switches the value's color between primary and secondary. It does not change
    // the font weight.
    val fontColor = if (isBoldText) colors.primary else colors.secondary

    Column(
            modifier = Modifier.padding(top = 16.dp, end = 16.dp),
            horizontalAlignment = Alignment.Start
    ) {
        Text(
                title,
                color = ThemeColors.labelColor(),
                style = typography.caption
        )
        // The test tag is built from the title rather than the value, so tests find a price by its
        // label.
        Text(
                value,
                modifier = Modifier.testTag(PriceLabelKeys.priceLabelKey(title)),
                color = fontColor,
                style = typography.body1
        )
    }
}
