package placeholders

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.metric.BaseTheme
import app.ui.motion.shimmer
import layout.ButtonScope
import layout.SpacerComposable
import shapes.roundedShape
import smi.ui.theme.DimenTokens
import smi.ui.theme.appColors

/** Composed Page Break Placeholders. */
internal object PageBreakPlaceholderSingletons {
  /** Bar with a rounded, theme-colored background used as page break content. */
  val pageBreakPreview1: @Composable ButtonScope.() -> Unit
    get() =
      {
        SpacerComposable(
          Modifier.padding(vertical = DimenTokens.SpacingScale.dp4)
            .size(DimenTokens.ImageSizes.dp128, DimenTokens.ImageSizes.dp12)
            .shimmer(
              background = BaseTheme.appColors.surface.placeholder,
              shape = roundedShape(DimenTokens.PaddingScale.dp16),
            )
        )
      }

  /**
   * Unlike pageBreakPreview1, this needs no ButtonScope receiver, so any composable can call it.
   * The getter also returns a new lambda on every read.
   */
  val pageBreakPreview2: @Composable () -> Unit
    get() =
      { PageBreakPlaceholder() }
}
