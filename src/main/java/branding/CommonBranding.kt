package branding

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import palette.ColorPalette
import ui.theme.colors.SMIColorTokens

/**
 * Common colors used across multiple screens and components.
 *
 * @property warning Color used for warning indicators and elements
 * @property success Color used for success indicators and confirmations
 * @property tertiary Tertiary accent color
 * @property highlight Color used to highlight elements
 * @property ctaButtons Color for call-to-action buttons
 * @property ctaButtonsText Text color for call-to-action buttons
 * @property urlText Color for URL link text
 * @property cardBackground Background color for card components
 * @property cardBorder Border color for card components
 * @property cardHeadlineText Text color for headlines within cards
 * @property cardSubheaderText Text color for subheaders within cards
 * @property iconForeground Color for icon foregrounds
 * @property iconBackground Background color for icons
 * @property iconBackgroundSecondary Secondary background color for icons
 * @property iconDisabled Color for disabled icon states
 * @property iconError Color for error state icons
 * @property buttonText Text color for regular buttons
 * @property buttonBackground Background color for regular buttons
 * @property buttonBorder Border color for regular buttons
 * @property buttonFocusText Text color for buttons when focused
 * @property buttonFocusBackground Background color for buttons when focused
 * @property buttonDisabledText Text color for buttons in disabled state
 * @property buttonDisabledBackground Background color for buttons in disabled state
 * @property buttonDisabledSelectedText Text color for disabled buttons when selected
 * @property buttonDisabledSelectedBackground Background color for disabled buttons when selected
 * @property cancelButtonActive Color for active cancel buttons
 * @property cancelButtonBgActive Background color for active cancel buttons
 * @property cancelButtonPressed Color for pressed cancel buttons
 * @property cancelButtonBgPressed Background color for pressed cancel buttons
 * @property inputBackground Background color for input fields
 * @property inputBorder Border color for input fields
 * @property inputText Text color within input fields
 * @property inputPlaceholder Placeholder text color in input fields
 * @property navigationBackground Background color for navigation elements
 * @property navigationText Text color for navigation elements
 * @property navigationIcon Icon color for navigation elements
 * @property imageViewerBackground Background color for image viewer
 */
class CommonBranding(
    val warning: Color,
    val success: Color,
    val tertiary: Color,
    val highlight: Color,
    val ctaButtons: Color,
    val ctaButtonsText: Color,
    val urlText: Color,
    val cardBackground: Color,
    val cardBorder: Color,
    val cardHeadlineText: Color,
    val cardSubheaderText: Color,
    val iconForeground: Color,
    val iconBackground: Color,
    val iconBackgroundSecondary: Color,
    val iconDisabled: Color,
    val iconError: Color,
    val buttonText: Color,
    val buttonBackground: Color,
    val buttonBorder: Color,
    val buttonFocusText: Color,
    val buttonFocusBackground: Color,
    val buttonDisabledText: Color,
    val buttonDisabledBackground: Color,
    val buttonDisabledSelectedText: Color,
    val buttonDisabledSelectedBackground: Color,
    val cancelButtonActive: Color,
    val cancelButtonBgActive: Color,
    val cancelButtonPressed: Color,
    val cancelButtonBgPressed: Color,
    val inputBackground: Color,
    val inputBorder: Color,
    val inputText: Color,
    val inputPlaceholder: Color,
    val navigationBackground: Color,
    val navigationText: Color,
    val navigationIcon: Color,
    val imageViewerBackground: Color
) {
    /**
     * Creates a new [CommonBranding] instance with values from the provided color tokens.
     *
     * This constructor maps color tokens from the theme to the appropriate
     * properties of the CommonBranding class.
     *
     * @param colorTokens The theme color tokens to extract values from
     */
    internal constructor(colorTokens: SMIColorTokens) : this(
        warning = colorTokens.warning,
        success = colorTokens.success,
        tertiary = colorTokens.tertiary,
        highlight = colorTokens.highlight,
        ctaButtons = colorTokens.secondary,
        ctaButtonsText = colorTokens.onSecondary,
        urlText = colorTokens.secondary,
        cardBackground = colorTokens.primary,
        cardBorder = colorTokens.primaryVariant,
        cardHeadlineText = colorTokens.onPrimary,
        cardSubheaderText = colorTokens.primaryVariant,
        iconForeground = colorTokens.onSecondary,
        iconBackground = colorTokens.secondary,
        iconBackgroundSecondary = colorTokens.onBackground,
        iconDisabled = colorTokens.onBackground,
        iconError = colorTokens.onSecondary,
        buttonText = colorTokens.onSurfaceVariant,
        buttonBackground = colorTokens.surface,
        buttonBorder = colorTokens.surfaceVariant,
        buttonFocusText = colorTokens.surface,
        buttonFocusBackground = colorTokens.onSurfaceVariant,
        buttonDisabledText = colorTokens.onBackground,
        buttonDisabledBackground = colorTokens.surface,
        buttonDisabledSelectedText = colorTokens.background,
        buttonDisabledSelectedBackground = colorTokens.onBackground,
        cancelButtonActive = colorTokens.onSecondary,
        cancelButtonBgActive = colorTokens.onBackground,
        cancelButtonPressed = colorTokens.onSecondary,
        cancelButtonBgPressed = colorTokens.secondaryActive,
        inputBackground = colorTokens.surface,
        inputBorder = colorTokens.surfaceVariant,
        inputText = colorTokens.onSurface,
        inputPlaceholder = colorTokens.onBackground,
        navigationBackground = colorTokens.primary,
        navigationText = colorTokens.onPrimary,
        navigationIcon = colorTokens.onPrimary,
        imageViewerBackground = colorTokens.tertiary
    )

    /**
     * Compares this [CommonBranding] instance with another object for equality,
     * color by color.
     *
     * @param other The object to compare with this instance
     * @return true if the objects are equal, false otherwise
     */
    override fun equals(other: Any?): Boolean {
        // The same reference is equal without comparing colors. Below, all 37 properties are
        // compared in declaration order, and the first mismatch returns false. A new property
        // needs a line here, one in hashCode and one in toString, since none of these are
        // generated.
        if (this === other) return true
        // Null and objects of any other type return false. The class is not open, so this check
        // admits only CommonBranding itself.
        if (other !is CommonBranding) return false
        if (warning != other.warning) return false
        if (success != other.success) return false
        if (tertiary != other.tertiary) return false
        if (highlight != other.highlight) return false
        if (ctaButtons != other.ctaButtons) return false
        if (ctaButtonsText != other.ctaButtonsText) return false
        if (urlText != other.urlText) return false
        if (cardBackground != other.cardBackground) return false
        if (cardBorder != other.cardBorder) return false
        if (cardHeadlineText != other.cardHeadlineText) return false
        if (cardSubheaderText != other.cardSubheaderText) return false
        if (iconForeground != other.iconForeground) return false
        if (iconBackground != other.iconBackground) return false
        if (iconBackgroundSecondary != other.iconBackgroundSecondary) return false
        if (iconDisabled != other.iconDisabled) return false
        if (iconError != other.iconError) return false
        if (buttonText != other.buttonText) return false
        if (buttonBackground != other.buttonBackground) return false
        if (buttonBorder != other.buttonBorder) return false
        if (buttonFocusText != other.buttonFocusText) return false
        if (buttonFocusBackground != other.buttonFocusBackground) return false
        if (buttonDisabledText != other.buttonDisabledText) return false
        if (buttonDisabledBackground != other.buttonDisabledBackground) return false
        if (buttonDisabledSelectedText != other.buttonDisabledSelectedText) return false
        if (buttonDisabledSelectedBackground != other.buttonDisabledSelectedBackground) return false
        if (cancelButtonActive != other.cancelButtonActive) return false
        if (cancelButtonBgActive != other.cancelButtonBgActive) return false
        if (cancelButtonPressed != other.cancelButtonPressed) return false
        if (cancelButtonBgPressed != other.cancelButtonBgPressed) return false
        if (inputBackground != other.inputBackground) return false
        if (inputBorder != other.inputBorder) return false
        if (inputText != other.inputText) return false
        if (inputPlaceholder != other.inputPlaceholder) return false
        if (navigationBackground != other.navigationBackground) return false
        if (navigationText != other.navigationText) return false
        if (navigationIcon != other.navigationIcon) return false
        if (imageViewerBackground != other.imageViewerBackground) return false
        // Reached only when all 37 colors match. An instance built from palette resources and one
        // built from tokens are therefore equal exactly when every resolved color agrees.
        return true
    }

    /**
     * Calculates a hash code for this [CommonBranding] instance.
     *
     * Collects hash values from all color properties and combines them
     * using the standard 31-multiplier formula.
     *
     * @return The calculated hash code
     */
    override fun hashCode(): Int {
        // Hashes the same 37 properties that equals compares, in the same order. A property hashed
        // here must also be compared in equals, or two equal instances could hash differently.
        // Worked example: if warning hashes to 1 and success to 2, result after the second step is
        // 31 * 1 + 2 = 33. Each later step multiplies by 31 again, so the value soon overflows Int
        // and wraps without error, which does not matter for a hash. Swapping two lines changes
        // the numbers produced but keeps them consistent with equals.
        var result = warning.hashCode()
        result = 31 * result + success.hashCode()
        result = 31 * result + tertiary.hashCode()
        result = 31 * result + highlight.hashCode()
        result = 31 * result + ctaButtons.hashCode()
        result = 31 * result + ctaButtonsText.hashCode()
        result = 31 * result + urlText.hashCode()
        result = 31 * result + cardBackground.hashCode()
        result = 31 * result + cardBorder.hashCode()
        result = 31 * result + cardHeadlineText.hashCode()
        result = 31 * result + cardSubheaderText.hashCode()
        result = 31 * result + iconForeground.hashCode()
        result = 31 * result + iconBackground.hashCode()
        result = 31 * result + iconBackgroundSecondary.hashCode()
        result = 31 * result + iconDisabled.hashCode()
        result = 31 * result + iconError.hashCode()
        result = 31 * result + buttonText.hashCode()
        result = 31 * result + buttonBackground.hashCode()
        result = 31 * result + buttonBorder.hashCode()
        result = 31 * result + buttonFocusText.hashCode()
        result = 31 * result + buttonFocusBackground.hashCode()
        result = 31 * result + buttonDisabledText.hashCode()
        result = 31 * result + buttonDisabledBackground.hashCode()
        result = 31 * result + buttonDisabledSelectedText.hashCode()
        result = 31 * result + buttonDisabledSelectedBackground.hashCode()
        result = 31 * result + cancelButtonActive.hashCode()
        result = 31 * result + cancelButtonBgActive.hashCode()
        result = 31 * result + cancelButtonPressed.hashCode()
        result = 31 * result + cancelButtonBgPressed.hashCode()
        result = 31 * result + inputBackground.hashCode()
        result = 31 * result + inputBorder.hashCode()
        result = 31 * result + inputText.hashCode()
        result = 31 * result + inputPlaceholder.hashCode()
        result = 31 * result + navigationBackground.hashCode()
        result = 31 * result + navigationText.hashCode()
        result = 31 * result + navigationIcon.hashCode()
        result = 31 * result + imageViewerBackground.hashCode()
        return result
    }

    /**
     * Provides a string representation of this [CommonBranding] instance.
     *
     * @return String representation of all properties and their values
     */
    override fun toString(): String {
        // Lists every property in declaration order, using each Color's own toString. Like equals
        // and hashCode, it has to be extended by hand when a property is added.
        return "CommonBranding(warning=${warning}, " +
            "success=${success}, " +
            "tertiary=${tertiary}, " +
            "highlight=${highlight}, " +
            "ctaButtons=${ctaButtons}, " +
            "ctaButtonsText=${ctaButtonsText}, " +
            "urlText=${urlText}, " +
            "cardBackground=${cardBackground}, " +
            "cardBorder=${cardBorder}, " +
            "cardHeadlineText=${cardHeadlineText}, " +
            "cardSubheaderText=${cardSubheaderText}, " +
            "iconForeground=${iconForeground}, " +
            "iconBackground=${iconBackground}, " +
            "iconBackgroundSecondary=${iconBackgroundSecondary}, " +
            "iconDisabled=${iconDisabled}, " +
            "iconError=${iconError}, " +
            "buttonText=${buttonText}, " +
            "buttonBackground=${buttonBackground}, " +
            "buttonBorder=${buttonBorder}, " +
            "buttonFocusText=${buttonFocusText}, " +
            "buttonFocusBackground=${buttonFocusBackground}, " +
            "buttonDisabledText=${buttonDisabledText}, " +
            "buttonDisabledBackground=${buttonDisabledBackground}, " +
            "buttonDisabledSelectedText=${buttonDisabledSelectedText}, " +
            "buttonDisabledSelectedBackground=${buttonDisabledSelectedBackground}, " +
            "cancelButtonActive=${cancelButtonActive}, " +
            "cancelButtonBgActive=${cancelButtonBgActive}, " +
            "cancelButtonPressed=${cancelButtonPressed}, " +
            "cancelButtonBgPressed=${cancelButtonBgPressed}, " +
            "inputBackground=${inputBackground}, " +
            "inputBorder=${inputBorder}, " +
            "inputText=${inputText}, " +
            "inputPlaceholder=${inputPlaceholder}, " +
            "navigationBackground=${navigationBackground}, " +
            "navigationText=${navigationText}, " +
            "navigationIcon=${navigationIcon}, " +
            "imageViewerBackground=${imageViewerBackground})"
    }

    internal companion object {
        /**
         * Creates a default [CommonBranding] instance with colors resolved
         * from the [ColorPalette] resources.
         *
         * @return A new [CommonBranding] instance
         */
        @Composable
        internal fun defaultCommonBranding(): CommonBranding {
            // Every argument is named, so the order here (cardBackground before urlText) does not
            // change which color lands in which property. Each property reads its own palette
            // resource through the current composition's resources. That means properties the
            // token constructor ties together can differ here, such as ctaButtons and urlText,
            // which that constructor sets from one secondary token.
            return CommonBranding(
                warning = colorResource(ColorPalette.warning),
                success = colorResource(ColorPalette.success),
                tertiary = colorResource(ColorPalette.tertiary),
                highlight = colorResource(ColorPalette.highlight),
                ctaButtons = colorResource(ColorPalette.ctaButtons),
                ctaButtonsText = colorResource(ColorPalette.ctaButtonsText),
                cardBackground = colorResource(ColorPalette.cardBackground),
                urlText = colorResource(ColorPalette.urlText),
                cardBorder = colorResource(ColorPalette.cardBorder),
                cardHeadlineText = colorResource(ColorPalette.cardHeadlineText),
                cardSubheaderText = colorResource(ColorPalette.cardSubheaderText),
                iconForeground = colorResource(ColorPalette.iconForeground),
                iconBackground = colorResource(ColorPalette.iconBackground),
                iconBackgroundSecondary = colorResource(ColorPalette.iconBackgroundSecondary),
                iconDisabled = colorResource(ColorPalette.iconDisabled),
                iconError = colorResource(ColorPalette.iconError),
                buttonText = colorResource(ColorPalette.buttonText),
                buttonBackground = colorResource(ColorPalette.buttonBackground),
                buttonBorder = colorResource(ColorPalette.buttonBorder),
                buttonFocusText = colorResource(ColorPalette.buttonFocusText),
                buttonFocusBackground = colorResource(ColorPalette.buttonFocusBackground),
                buttonDisabledText = colorResource(ColorPalette.buttonDisabledText),
                buttonDisabledBackground = colorResource(ColorPalette.buttonDisabledBackground),
                buttonDisabledSelectedText = colorResource(ColorPalette.buttonDisabledSelectedText),
                buttonDisabledSelectedBackground = colorResource(ColorPalette.buttonDisabledSelectedBackground),
                cancelButtonActive = colorResource(ColorPalette.cancelButtonActive),
                cancelButtonBgActive = colorResource(ColorPalette.cancelButtonBgActive),
                cancelButtonPressed = colorResource(ColorPalette.cancelButtonPressed),
                cancelButtonBgPressed = colorResource(ColorPalette.cancelButtonBgPressed),
                inputBackground = colorResource(ColorPalette.inputBackground),
                inputBorder = colorResource(ColorPalette.inputBorder),
                inputText = colorResource(ColorPalette.inputText),
                inputPlaceholder = colorResource(ColorPalette.inputPlaceholder),
                navigationBackground = colorResource(ColorPalette.navigationBackground),
                navigationText = colorResource(ColorPalette.navigationText),
                navigationIcon = colorResource(ColorPalette.navigationIcon),
                imageViewerBackground = colorResource(ColorPalette.imageViewerBackground)
            )
        }
    }
}
