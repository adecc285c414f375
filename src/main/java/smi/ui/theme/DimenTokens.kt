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
    }

    val zeroDp = 0.dp
}
