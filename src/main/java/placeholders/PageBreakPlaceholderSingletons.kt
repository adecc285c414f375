package placeholders

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.motion.shimmerBackground
import smi.ui.theme.DimenTokens
import smi.ui.theme.appColors

/** Composed Page Break Placeholders. */
internal object PageBreakPlaceholderSingletons {
  /** Bar with a rounded, theme-colored background used as page break content. */
  val pageBreakBar: @Composable RowScope.() -> Unit
    get() =
      {
        Spacer(
          Modifier.padding(vertical = DimenTokens.SpacingScale.dp4)
            .size(DimenTokens.ImageSizes.dp128, DimenTokens.ImageSizes.dp12)
            .shimmerBackground(
              color = MaterialTheme.appColors.surface.placeholder,
              shape = RoundedCornerShape(DimenTokens.PaddingScale.dp16),
            )
        )
      }

  /**
   * Unlike pageBreakBar, this needs no RowScope receiver, so any composable can call it.
   * The getter also returns a new lambda on every read.
   */
  val pageBreakPreview: @Composable () -> Unit
    get() =
      { PageBreakPlaceholder() }
}
