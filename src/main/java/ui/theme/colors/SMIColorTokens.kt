package ui.theme.colors

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import au.com.dorrafen.R

/**
 * Messaging SDK Colors
 *
 * @param primary The primary color
 * @param primaryVariant The variant of the primary color
 * @param onPrimary The color of content on primary colored backgrounds
 * @param secondary The secondary color
 * @param onSecondaryVariant The color of content on secondary colored backgrounds, when the inverted colors are required
 * @param onSecondary The color of content on secondary colored backgrounds
 * @param secondaryActive The secondary color when active
 * @param secondaryHighlight The highlight of the secondary color
 * @param onSecondaryTransparent The transparent color of content on secondary colored backgrounds
 * @param onSecondarySemiTransparent The semi-transparent color of content on secondary colored backgrounds
 * @param surface The surface color
 * @param surfaceVariant The variant of the surface color
 * @param surfaceSecondary The color of a secondary surface
 * @param surfaceHighlight The color of a highlighted surface
 * @param onSurface The color of content on surface colored backgrounds
 * @param onSurfaceVariant The color of content on inverted surface colored backgrounds
 * @param background The background color
 * @param onBackground The color of content on the background color
 * @param onBackgroundSemiTransparent The semi-transparent color of content on the background color
 * @param error The color of errors
 * @param warning The color of warnings
 * @param success The color of success
 * @param tertiary The tertiary color
 * @param highlight The color of highlights
 */
class SMIColorTokens internal constructor(
    val primary: Color,
    val primaryVariant: Color,
    val onPrimary: Color,
    val secondary: Color,
    val onSecondaryVariant: Color,
    val onSecondary: Color,
    val secondaryActive: Color,
    val secondaryHighlight: Color,
    val onSecondaryTransparent: Color,
    val onSecondarySemiTransparent: Color,
    val surface: Color,
    val surfaceVariant: Color,
    val surfaceSecondary: Color,
    val surfaceHighlight: Color,
    val onSurface: Color,
    val onSurfaceVariant: Color,
    val background: Color,
    val onBackground: Color,
    val onBackgroundSemiTransparent: Color,
    val error: Color,
    val warning: Color,
    val success: Color,
    val tertiary: Color,
    val highlight: Color
) {

    /**
     * Convert the [SMIColorTokens] to a [ColorScheme]
     *
     * @return [MaterialTheme] color scheme for the [Composable] theme
     */
    internal fun toColors(): ColorScheme =
        ColorScheme(
            secondary,
            onSecondary,
            secondaryActive,
            onSecondaryVariant,
            onPrimary,
            primary,
            onPrimary,
            background,
            onBackground,
            secondaryHighlight,
            onSecondary,
            secondaryActive,
            onSecondaryVariant,
            background,
            onBackground,
            surface,
            onSurface,
            background,
            onSurfaceVariant,
            primary,
            primary,
            onPrimary,
            error,
            primary,
            primary,
            primary,
            surfaceVariant,
            onBackgroundSemiTransparent,
            onBackground,
            surface,
            surface,
            surface,
            surface,
            surfaceHighlight,
            surface,
            surface
        )

    /**
     * Override of [equals] to compare [SMIColorTokens] values
     */
    override fun equals(other: Any?): Boolean =
        when {
            // An instance compared with itself returns at once, without the 24 field comparisons.
            this === other -> true
            // Null or any other type is never equal. SMIColorTokens is final, so no subclass can
            // make equality asymmetric.
            other !is SMIColorTokens -> false
            else -> {
                // Equal only when all 24 tokens match. Compose Color equality compares the packed
                // value, which includes alpha and color space, so 0x80706E6B never equals
                // 0xFF706E6B. This field list must stay in step with hashCode; a token compared
                // here but not hashed, or the reverse, breaks the rule that equal objects hash the
                // same.
                primary == other.primary &&
                        primaryVariant == other.primaryVariant &&
                        onPrimary == other.onPrimary &&
                        secondary == other.secondary &&
                        onSecondaryVariant == other.onSecondaryVariant &&
                        onSecondary == other.onSecondary &&
                        secondaryActive == other.secondaryActive &&
                        secondaryHighlight == other.secondaryHighlight &&
                        onSecondaryTransparent == other.onSecondaryTransparent &&
                        onSecondarySemiTransparent == other.onSecondarySemiTransparent &&
                        surface == other.surface &&
                        surfaceVariant == other.surfaceVariant &&
                        surfaceSecondary == other.surfaceSecondary &&
                        surfaceHighlight == other.surfaceHighlight &&
                        onSurface == other.onSurface &&
                        onSurfaceVariant == other.onSurfaceVariant &&
                        background == other.background &&
                        onBackground == other.onBackground &&
                        onBackgroundSemiTransparent == other.onBackgroundSemiTransparent &&
                        error == other.error &&
                        warning == other.warning &&
                        success == other.success &&
                        tertiary == other.tertiary &&
                        highlight == other.highlight
            }
        }

    /**
     * Override of [hashCode] to hash [SMIColorTokens] values
     */
    override fun hashCode(): Int {
        // Hashes exactly the fields compared in equals, so equal tokens always get equal hashes.
        // Each step multiplies by 31 and adds the next field's hash. With hashes 1, 2 and 3 for
        // the first three fields, the result goes 1, then 1 * 31 + 2 = 33, then 33 * 31 + 3 =
        // 1026. Int overflow wraps around, which only changes the value and never throws.
        var result = primary.hashCode()
        // Field order is part of the result. Two token sets that swap colors between fields
        // usually hash differently, so reordering these lines changes every hash.
        result = result * 31 + primaryVariant.hashCode()
        result = result * 31 + onPrimary.hashCode()
        result = result * 31 + secondary.hashCode()
        result = result * 31 + onSecondaryVariant.hashCode()
        result = result * 31 + onSecondary.hashCode()
        result = result * 31 + secondaryActive.hashCode()
        result = result * 31 + secondaryHighlight.hashCode()
        result = result * 31 + onSecondaryTransparent.hashCode()
        result = result * 31 + onSecondarySemiTransparent.hashCode()
        result = result * 31 + surface.hashCode()
        result = result * 31 + surfaceVariant.hashCode()
        result = result * 31 + surfaceSecondary.hashCode()
        result = result * 31 + surfaceHighlight.hashCode()
        result = result * 31 + onSurface.hashCode()
        result = result * 31 + onSurfaceVariant.hashCode()
        result = result * 31 + background.hashCode()
        result = result * 31 + onBackground.hashCode()
        result = result * 31 + onBackgroundSemiTransparent.hashCode()
        result = result * 31 + error.hashCode()
        result = result * 31 + warning.hashCode()
        result = result * 31 + success.hashCode()
        result = result * 31 + tertiary.hashCode()
        result = result * 31 + highlight.hashCode()
        return result
    }

    /**
     * Override of [toString] to print the [SMIColorTokens] values
     */
    override fun toString(): String =
        "SMIColorTokens(" +
                "primary=$primary, " +
                "primaryVariant=$primaryVariant, " +
                "onPrimary=$onPrimary, " +
                "secondary=$secondary, " +
                "onSecondaryVariant=$onSecondaryVariant, " +
                "onSecondary=$onSecondary, " +
                "secondaryActive=$secondaryActive, " +
                "secondaryHighlight=$secondaryHighlight, " +
                "onSecondaryTransparent=$onSecondaryTransparent, " +
                "onSecondarySemiTransparent=$onSecondarySemiTransparent, " +
                "surface=$surface, " +
                "surfaceVariant=$surfaceVariant, " +
                "surfaceSecondary=$surfaceSecondary, " +
                "surfaceHighlight=$surfaceHighlight, " +
                "onSurface=$onSurface, " +
                "onSurfaceVariant=$onSurfaceVariant, " +
                "background=$background, " +
                "onBackground=$onBackground, " +
                "onBackgroundSemiTransparent=$onBackgroundSemiTransparent, " +
                "error=$error, " +
                "warning=$warning, " +
                "success=$success, " +
                "tertiary=$tertiary, " +
                "highlight=$highlight" +
                ")"

    /**
     * Default color tokens for the theme resources and for light/dark mode
     */
    companion object Defaults {
        /**
         * Light color tokens, created when the class is loaded
         */
        private val lightDefault = lightColorTokens()

        /**
         * Default color tokens from the color resources of the current theme
         */
        @Composable
        fun defaultColorTokens(): SMIColorTokens =
            SMIColorTokens(
                primary = colorResource(R.color.smi_primary),
                primaryVariant = colorResource(R.color.smi_primary_variant),
                onPrimary = colorResource(R.color.smi_on_primary),
                secondary = colorResource(R.color.smi_secondary),
                onSecondaryVariant = colorResource(R.color.smi_on_secondary_variant),
                onSecondary = colorResource(R.color.smi_on_secondary),
                secondaryActive = colorResource(R.color.smi_secondary_active),
                secondaryHighlight = colorResource(R.color.smi_secondary_highlight),
                onSecondaryTransparent = colorResource(R.color.smi_on_secondary_transparent),
                onSecondarySemiTransparent = colorResource(R.color.smi_on_secondary_semi_transparent),
                surface = colorResource(R.color.smi_surface),
                surfaceVariant = colorResource(R.color.smi_surface_variant),
                surfaceSecondary = colorResource(R.color.smi_surface_secondary),
                surfaceHighlight = colorResource(R.color.smi_surface_highlight),
                onSurface = colorResource(R.color.smi_on_surface),
                onSurfaceVariant = colorResource(R.color.smi_on_surface_variant),
                background = colorResource(R.color.smi_background),
                onBackground = colorResource(R.color.smi_on_background),
                onBackgroundSemiTransparent = colorResource(R.color.smi_on_background_semi_transparent),
                error = colorResource(R.color.smi_error),
                warning = colorResource(R.color.smi_warning),
                success = colorResource(R.color.smi_success),
                tertiary = colorResource(R.color.smi_tertiary),
                highlight = colorResource(R.color.smi_highlight)
            )

        /**
         * Default color tokens for light mode
         */
        fun lightColorTokens(): SMIColorTokens =
            SMIColorTokens(
                primary = LightColorPalette.offWhite,
                primaryVariant = LightColorPalette.darkGray,
                onPrimary = LightColorPalette.charcoal,
                secondary = LightColorPalette.blue,
                onSecondaryVariant = LightColorPalette.darkGray,
                onSecondary = LightColorPalette.white,
                secondaryActive = LightColorPalette.darkBlue,
                secondaryHighlight = LightColorPalette.navy,
                onSecondaryTransparent = LightColorPalette.white,
                onSecondarySemiTransparent = LightColorPalette.white,
                surface = LightColorPalette.offWhite,
                surfaceVariant = LightColorPalette.silver,
                surfaceSecondary = LightColorPalette.coolGray,
                surfaceHighlight = LightColorPalette.gray,
                onSurface = LightColorPalette.charcoal,
                onSurfaceVariant = LightColorPalette.blue,
                background = LightColorPalette.lightGray,
                onBackground = LightColorPalette.darkGray,
                onBackgroundSemiTransparent = LightColorPalette.darkGray50,
                error = LightColorPalette.red,
                warning = LightColorPalette.orange,
                success = LightColorPalette.green,
                tertiary = LightColorPalette.black,
                highlight = LightColorPalette.yellow
            )

        /**
         * Default color tokens for dark mode
         */
        fun darkColorTokens(): SMIColorTokens =
            SMIColorTokens(
                primary = DarkColorPalette.charcoal,
                primaryVariant = DarkColorPalette.charcoal,
                onPrimary = DarkColorPalette.lightGray,
                secondary = DarkColorPalette.blue,
                onSecondaryVariant = DarkColorPalette.darkCharcoal,
                onSecondary = DarkColorPalette.white,
                secondaryActive = DarkColorPalette.navy,
                secondaryHighlight = DarkColorPalette.lightBlue,
                onSecondaryTransparent = DarkColorPalette.white50,
                onSecondarySemiTransparent = DarkColorPalette.white60,
                surface = DarkColorPalette.darkCharcoal,
                surfaceVariant = DarkColorPalette.darkSlate,
                surfaceSecondary = DarkColorPalette.darkSlate,
                surfaceHighlight = DarkColorPalette.slate,
                onSurface = DarkColorPalette.silver,
                onSurfaceVariant = DarkColorPalette.white,
                background = DarkColorPalette.nearBlack,
                onBackground = DarkColorPalette.gray,
                onBackgroundSemiTransparent = DarkColorPalette.gray50,
                error = DarkColorPalette.red,
                warning = DarkColorPalette.orange,
                success = DarkColorPalette.green,
                tertiary = DarkColorPalette.black,
                highlight = DarkColorPalette.yellow
            )
    }
}
