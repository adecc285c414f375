package smi.ui.theme

import androidx.compose.ui.unit.dp

/**
 * Fixed dp values grouped by use; each name states its value, so changing a value means renaming
 * it.
 */
object DimenTokens {

    /** Spacing scale: */
    object SpacingScale {
        val dp2 = 2.dp
        val dp4 = 4.dp
        val dp8 = 8.dp
        val dp12 = 12.dp
        val dp16 = 16.dp
        val dp64 = 64.dp

        /** Content padding inside a message bubble. */
        val content = dp12

        /** Gap on the side opposite to the one a message bubble is aligned to. */
        val sideInset = dp64

        val standard = dp8
        val columnSpacing = dp8
        val buttonPadding = dp12
        val LARGE = dp16
    }

    object LargeSizes {
        val dp20 = 20.dp
        val dp24 = 24.dp
        val dp32 = 32.dp
        val dp72 = 72.dp
    }

    /**
     * dp16 here sets the default shape argument of shimmerBackground.
     */
    object PaddingScale {
        val dp4 = 4.dp
        val dp8 = 8.dp
        val dp16 = 16.dp
        val dp24 = 24.dp

        /** Corner radius of a message bubble's rounded corners. */
        val large = dp16
    }

    /** Image sizes: */
    object ImageSizes {
        val dp12 = 12.dp
        val dp48 = 48.dp
        val dp64 = 64.dp
        val dp128 = 128.dp
        val dp256 = 256.dp
        val dp240 = 240.dp
        val dp350 = 350.dp
    }

    object MinimalSpacing {
        val dp4 = 4.dp
    }

    object BorderWidths {
        val dp1 = 1.dp
        val dp3 = 3.dp

        /** Outline of a highlighted message bubble, and of a plain one. */
        val highlight = dp3
        val regular = dp1
        val dp20 = 20.dp
    }

    /** Sizes given by use rather than by value: */
    object Spacing {
        val standard = SpacingScale.dp8
        val itemSpacing = SpacingScale.dp8
        val contentPadding = SpacingScale.dp12
    }

    object HalfSpacing {
        val RowSpacing = MinimalSpacing.dp4
        val BottomSpacing4 = MinimalSpacing.dp4
    }

    object SizeScale {
        val dp30 = 30.dp

        /** An avatar's side in dp, as a plain number for size arithmetic. */
        val avatar = 30f
    }

    object IconSize {
        val selection = LargeSizes.dp24
    }

    object Corner {
        val radius = SpacingScale.dp8
        val buttonRadius = PaddingScale.dp16
    }

    object CornerRadius {
        val button = PaddingScale.dp16
    }

    object Border {
        val width = BorderWidths.dp1
        val buttonWidth = BorderWidths.dp1
    }

    object BorderWidth {
        val button = BorderWidths.dp1
    }

    object Divider {
        val thickness = BorderWidths.dp1
    }

    object Badge {
        val startPadding = SpacingScale.dp12
        val topPadding = SpacingScale.dp8
    }

    object RemoveButton {
        val padding = MinimalSpacing.dp4
    }

    object AttachmentPreview {
        val maxHeight = ImageSizes.dp128
    }

    val BaseSpacing = SpacingScale.dp8

    val optionPadding = SpacingScale.dp12

    val zeroDp = 0.dp

    /** Spacing between a bubble's parts, and the corner and inset on the side it is aligned to. */
    val compact = MinimalSpacing.dp4
}
