/*
 * Shows the preview's document name as a title in the given colour. The name sits inside a narrow,
 * fixed-width column, so a long name wraps and is then cut short.
 */
package au.com.dorrafen.compose.ui.matter.correspondence.viewer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import au.com.dorrafen.compose.domain.viewmodel.correspondence.DocumentPreviewUiState

private class PreviewTitleContent(
  private val state: DocumentPreviewUiState,
  private val color: Color,
) {
  @Composable
  operator fun invoke() {
    // The outer column has no modifier of its own and stacks its content from the top-start
    // corner.
    Column(
      modifier = Modifier,
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // The 80 dp width is the limit the name wraps against, and the content is aligned to the
      // vertical centre at the start edge within that space.
      Column(
        modifier = Modifier
          .width(80.dp)
          .wrapContentSize(Alignment.CenterStart),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        // At most two lines are shown, so a name that needs three lines at this width ends its
        // second line with an ellipsis.
        Text(
          text = state.name,
          color = color,
          overflow = TextOverflow.Ellipsis,
          maxLines = 2,
          style = MaterialTheme.typography.subtitle1
        )
      }
    }
  }
}
