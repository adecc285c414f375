/*
 * Renders a dropdown item's label on a single line, ending with an ellipsis when the text does not
 * fit.
 */
package app.ui.shared

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.ui.text.style.TextOverflow

class DropdownMenuItemContent(private val text: String) {

  @Composable
  fun content(dropdownMenuItem: RowScope) {
    Text(
      text = text,
      overflow = TextOverflow.Ellipsis,
      maxLines = 1
    )
  }
}
