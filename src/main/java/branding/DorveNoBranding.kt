/*
 * Holds the colors for the DorveNo-named UI pieces in one immutable value. There are two ways to
 * fill it. A composable factory reads each color from Android color resources by ColorPalette id.
 * A secondary constructor derives every color from a single SMIColorTokens set.
 */
package branding

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import palette.ColorPalette
import ui.theme.colors.SMIColorTokens

/**
 * As a data class it supports copy(), so a caller can replace single colors and keep the other
 * nine, and equality compares all ten fields.
 */
data class DorveNoBranding
    (
    val dorvenoBackground: Color,
    val dorvenoBorder: Color,
    val dorvenoText: Color,
    val dorvenoTextActive: Color,
    val dorvenoButton: Color,
    val dorvenoButtonActive: Color,
    val dorvenoButtonText: Color,
    val dorvenoInputBackground: Color,
    val dorvenoError: Color,
    val dorvenoDisabled: Color
) {
    companion object {
        /**
         * This must run during composition because colorResource reads the current context's
         * resources, so each color follows the active configuration.
         */
        @Composable
        fun defaultDorveNoBranding() = DorveNoBranding(
            dorvenoBackground = colorResource(ColorPalette.dorvenoBackground),
            dorvenoBorder = colorResource(ColorPalette.dorvenoBorder),
            dorvenoText = colorResource(ColorPalette.dorvenoText),
            dorvenoTextActive = colorResource(ColorPalette.dorvenoTextActive),
            dorvenoButton = colorResource(ColorPalette.dorvenoButton),
            dorvenoButtonActive = colorResource(ColorPalette.dorvenoButtonActive),
            dorvenoButtonText = colorResource(ColorPalette.dorvenoButtonText),
            dorvenoInputBackground = colorResource(ColorPalette.dorvenoInputBackground),
            dorvenoError = colorResource(ColorPalette.dorvenoError),
            dorvenoDisabled = colorResource(ColorPalette.dorvenoDisabled)
        )
    }
    // Two pairs of fields share a token. Border and text both take onPrimary, and active text and
    // button both take secondary, so changing either token moves two colors together.
    constructor(colorTokens: SMIColorTokens) : this (
        dorvenoBackground = colorTokens.background,
        dorvenoBorder = colorTokens.onPrimary,
        dorvenoText = colorTokens.onPrimary,
        dorvenoTextActive = colorTokens.secondary,
        dorvenoButton = colorTokens.secondary,
        dorvenoButtonActive = colorTokens.secondaryActive,
        dorvenoButtonText = colorTokens.onSecondary,
        dorvenoInputBackground = colorTokens.surface,
        dorvenoError = colorTokens.error,
        dorvenoDisabled = colorTokens.surfaceSecondary
    )
}
