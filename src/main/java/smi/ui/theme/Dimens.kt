package smi.ui.theme

import androidx.compose.ui.unit.dp

/**
 * The chat feed's layout sizes: the feed's spacing and the parts of a rich link bubble.
 */
object Dimens {
    val contentPadding = DimenTokens.zeroDp
    val itemSpacing = DimenTokens.SpacingScale.dp8

    object Padding {
        val horizontal = DimenTokens.SpacingScale.dp16
        val content = DimenTokens.SpacingScale.dp16
    }

    object RichLink {
        val minWidth = DimenTokens.ImageSizes.dp240
        val imageMinHeight = DimenTokens.ImageSizes.dp128
        val imageMaxHeight = DimenTokens.ImageSizes.dp256
    }

    object Icon {
        val size = DimenTokens.LargeSizes.dp24
    }

    object InfoBar {
        val padding = DimenTokens.SpacingScale.dp12
        val iconSpacing = DimenTokens.SpacingScale.dp8
        val textSpacing = 2.dp
    }
}
