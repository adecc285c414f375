/*
 * Draws a schedule row title in h5 style and the default theme colour, ending with an ellipsis
 * past two lines.
 */
package app.diary.schedule

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.ThemeColors

/**
 * The title of a schedule list row, at most two lines.
 */
@Composable
fun ListItemTitle(title: String) {
    // The 20dp side padding matches TaskCellView, and the 16dp top and bottom match the spacers
    // around its title.
    Text(
        text = title,
        color = ThemeColors.defaultTextColor(),
        style = MaterialTheme.typography.h5,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp),
    )
}
