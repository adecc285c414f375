package ui.theme.colors

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * Messaging SDK Color & Branding Schemes
 *
 * @param lightColorTokens The color tokens for light mode
 * @param darkColorTokens The color tokens for dark mode
 * @param lightBrandingTokens The branding tokens for light mode
 * @param darkBrandingTokens The branding tokens for dark mode
 */
class SMIColorSchemes(
    val lightColorTokens: SMIColorTokens = SMIColorTokens.lightColorTokens(),
    val darkColorTokens: SMIColorTokens = SMIColorTokens.darkColorTokens(),
    val lightBrandingTokens: SMIBrandingTokens = SMIBrandingTokens(lightColorTokens),
    val darkBrandingTokens: SMIBrandingTokens = SMIBrandingTokens(darkColorTokens)
) {

    /**
     * Retrieves color tokens from the color tokens dark/light mode.
     *
     * @param isDarkModeEnabled Flag that tells whether dark mode is enabled or disabled.
     * @return dark color tokens if [isDarkModeEnabled], otherwise light color tokens.
     */
    fun colorTokens(isDarkModeEnabled: Boolean) =
        if (isDarkModeEnabled) darkColorTokens else lightColorTokens

    /**
     * Retrieves branding tokens from the branding tokens dark/light mode.
     *
     * @param isDarkModeEnabled Flag that tells whether dark mode is enabled or disabled.
     * @return dark branding tokens if [isDarkModeEnabled], otherwise light branding tokens.
     */
    fun brandingTokens(isDarkModeEnabled: Boolean) =
        if (isDarkModeEnabled) darkBrandingTokens else lightBrandingTokens

    /**
     * Both modes get the same resource-based tokens, resolved for the current configuration, so
     * colorTokens(true) and colorTokens(false) return equal tokens here.
     */
    companion object Defaults {
        /**
         * Default color schemes for dark/light color tokens
         */
        @Composable
        fun defaultColorSchemes(): SMIColorSchemes =
            SMIColorSchemes(
                lightColorTokens = SMIColorTokens.defaultColorTokens(),
                darkColorTokens = SMIColorTokens.defaultColorTokens(),
                lightBrandingTokens = SMIBrandingTokens.defaultBrandingTokens(),
                darkBrandingTokens = SMIBrandingTokens.defaultBrandingTokens()
            )

        /**
         * Composition local for the branding tokens, defaulting to the light branding tokens
         */
        val defaultBranding: ProvidableCompositionLocal<SMIBrandingTokens> = compositionLocalOf {
            // The compositionLocalOf default factory is not a composable, so colorResource cannot
            // be read here. It falls back to the fixed light palette. It runs only when nothing
            // provides a value, and the dark tokens it builds are discarded.
            SMIColorSchemes().lightBrandingTokens
        }
    }
}
