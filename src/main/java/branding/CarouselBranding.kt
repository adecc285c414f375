/*
 * Holds the twelve colors that style the carousel, built one of two ways: the composable default
 * reads each color from the ColorPalette entry of the same name through resolve, while the
 * secondary constructor maps every field onto an SMIColorTokens token. Being a data class, two
 * carousel brandings are equal only when all twelve colors match.
 */
package branding

import androidx.compose.runtime.Composable
import ui.theme.colors.SMIColorTokens
import androidx.compose.ui.graphics.Color
import palette.ColorPalette
import resolver.resolve

/**
 * Used to configure the styling for the carousel component within the chat screen.
 */
public data class CarouselBranding(
    public val carouselTitleText: Color,
    public val carouselSubTitleText: Color,
    public val carouselButtonText: Color,
    public val carouselButtonTextDisabled: Color,
    public val carouselButtonBackground: Color,
    public val carouselBackground: Color,
    public val carouselProgressIndicatorActive: Color,
    public val carouselProgressIndicatorInActive: Color,
    public val carouselSelectedHighlight: Color,
    public val carouselSelectedIconForeground: Color,
    public val carouselSelectedIconBackground: Color,
    public val carouselImageBackground: Color,
){

    /**
     * Adding a color means adding it to both defaultCarouselBranding and the SMIColorTokens
     * constructor, since no parameter has a default.
     */
    public companion object {
        /**
         * Because of this annotation, the default can only be built from inside a composition, not
         * from plain code.
         */
        @Composable
        internal fun defaultCarouselBranding() = CarouselBranding(
            carouselTitleText = ColorPalette.carouselTitleText.resolve(),
            carouselSubTitleText = ColorPalette.carouselSubTitleText.resolve(),
            carouselButtonText = ColorPalette.carouselButtonText.resolve(),
            carouselButtonTextDisabled = ColorPalette.carouselButtonTextDisabled.resolve(),
            carouselButtonBackground = ColorPalette.carouselButtonBackground.resolve(),
            carouselBackground = ColorPalette.carouselBackground.resolve(),
            carouselProgressIndicatorActive = ColorPalette.carouselProgressIndicatorActive.resolve(),
            carouselProgressIndicatorInActive = ColorPalette.carouselProgressIndicatorInActive.resolve(),
            carouselSelectedHighlight = ColorPalette.carouselSelectedHighlight.resolve(),
            carouselSelectedIconForeground = ColorPalette.carouselSelectedIconForeground.resolve(),
            carouselSelectedIconBackground = ColorPalette.carouselSelectedIconBackground.resolve(),
            carouselImageBackground = ColorPalette.carouselImageBackground.resolve()
        )
    }

    /**
     * Several fields share one token here, so they cannot differ when built this way. For example,
     * title and subtitle both take onPrimary, and button and carousel backgrounds both take
     * surface. The selected icon draws onSecondary on a secondary background.
     */
    public constructor(colorTokens: SMIColorTokens) : this(
        carouselTitleText = colorTokens.onPrimary,
        carouselSubTitleText = colorTokens.onPrimary,
        carouselButtonText = colorTokens.secondary,
        carouselButtonTextDisabled = colorTokens.onBackground,
        carouselButtonBackground = colorTokens.surface,
        carouselBackground = colorTokens.surface,
        carouselProgressIndicatorActive = colorTokens.secondary,
        carouselProgressIndicatorInActive = colorTokens.onBackground,
        carouselSelectedHighlight = colorTokens.secondary,
        carouselSelectedIconForeground = colorTokens.onSecondary,
        carouselSelectedIconBackground = colorTokens.secondary,
        carouselImageBackground = colorTokens.primary,
    )
}
