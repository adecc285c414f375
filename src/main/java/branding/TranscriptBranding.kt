/*
 * Supplies the colors of the transcript screen, covering its text, two buttons and a progress
 * indicator, as one immutable value. A composable factory reads each color from a ColorPalette
 * resource id. The secondary constructor instead derives all ten colors from a single
 * SMIColorTokens set, so a whole theme can be applied at once.
 */
package branding

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import palette.ColorPalette
import ui.theme.colors.SMIColorTokens

data class TranscriptBranding(
    val background: Color,
    val text: Color,
    val buttonLeave: Color,
    val buttonLeaveText: Color,
    val buttonLeaveBorder: Color,
    val buttonCancel: Color,
    val buttonCancelText: Color,
    val buttonCancelBorder: Color,
    val progressIndicator: Color,
    val progressIndicatorBackground: Color,
) {
    companion object {
        /**
         * This needs composition because colorResource reads the current context's resources and
         * resolves each color for the active configuration.
         */
        @Composable
        fun defaultTranscriptBranding() = TranscriptBranding(
            background = colorResource(ColorPalette.transcriptBackground),
            text = colorResource(ColorPalette.transcriptText),
            buttonLeave = colorResource(ColorPalette.transcriptButtonLeave),
            buttonLeaveText = colorResource(ColorPalette.transcriptButtonLeaveText),
            buttonLeaveBorder = colorResource(ColorPalette.transcriptButtonLeaveBorder),
            buttonCancel = colorResource(ColorPalette.transcriptButtonCancel),
            buttonCancelText = colorResource(ColorPalette.transcriptButtonCancelText),
            buttonCancelBorder = colorResource(ColorPalette.transcriptButtonCancelBorder),
            progressIndicator = colorResource(ColorPalette.transcriptProgressIndicator),
            progressIndicatorBackground = colorResource(ColorPalette.transcriptProgressIndicatorBackground)
        )
    }
    /**
     * The leave button and the progress indicator use the same token pair in reverse. The button
     * fills with secondary and draws its text and border in onSecondary, while the indicator draws
     * onSecondary over a secondary background. The cancel button uses surface, onSurface and
     * surfaceVariant instead.
     */
    constructor(colorTokens: SMIColorTokens) : this(
        background = colorTokens.background,
        text = colorTokens.onSurface,
        buttonLeave = colorTokens.secondary,
        buttonLeaveText = colorTokens.onSecondary,
        buttonLeaveBorder = colorTokens.onSecondary,
        buttonCancel = colorTokens.surface,
        buttonCancelText = colorTokens.onSurface,
        buttonCancelBorder = colorTokens.surfaceVariant,
        progressIndicator = colorTokens.onSecondary,
        progressIndicatorBackground = colorTokens.secondary,
    )
}
