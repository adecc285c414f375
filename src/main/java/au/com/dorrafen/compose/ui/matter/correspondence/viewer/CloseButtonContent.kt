/*
 * Renders a tappable cross icon, tinted with the given colour, that calls the stored close
 * callback. The button carries a test tag so UI tests can find it.
 */
package au.com.dorrafen.compose.ui.matter.correspondence.viewer

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource

import au.com.dorrafen.R

/**
 * Close button of the document preview.
 */
private class CloseButtonContent(
  private val onClose: () -> Unit,
  private val color: Color,
) {
  @Composable
  operator fun invoke() {
    // The wrapper lambda is kept across recompositions while the same onClose instance is passed,
    // and a new onClose instance builds a new wrapper.
    val onClick = remember(onClose) { { onClose() } }
    IconButton(
      onClick = onClick,
      modifier = Modifier.testTag("preview_close_button"),
    ) {
      Icon(
        painter = painterResource(id = R.drawable.ic_cross),
        contentDescription = null,
        tint = color
      )
    }
  }
}
