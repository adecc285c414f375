/*
 * Keeps two fixed composable lambdas for the email preview: the label for a text button placed in
 * a row, and a sender header drawn over the theme surface colour.
 */
package au.com.dorrafen.compose.ui.matter.correspondence

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.ThemeColors

internal object EmailPreviewSingletons {
  val textButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = "OK", style = MaterialTheme.typography.body2)
  }
  val senderHeaderContent: @Composable () -> Unit = {
    Box(modifier = Modifier.background(color = ThemeColors.surface())) {
      // The header values are hard-coded literals, so every use shows the same initials, name,
      // address and date.
      EmailPreviewHeader(
          initials = "PS",
          title = "Pat Sample",
          subtitle = "pat.sample@mail.example",
          displayDateString = "24 July",
      )
    }
  }
}
