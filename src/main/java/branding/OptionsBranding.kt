/*
 * Bundles the colors for message search highlighting and for the participant client menu into one
 * immutable value. A caller builds it in one of two ways. The composable factory resolves each
 * color from its own resource id in ColorPalette. The secondary constructor maps every field onto
 * a token of one SMIColorTokens set. The two paths do not consult each other, so a resource color
 * and its token mapping are set separately. Screens read the fields the same way whichever path
 * produced them.
 */
package branding

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import palette.ColorPalette
import ui.theme.colors.SMIColorTokens

/**
 * Seven fields serve message search and ten serve the participant menu. Because this is a data
 * class, copy() lets a caller swap individual entries without rebuilding the rest.
 */
data class OptionsBranding
    (
    val messageSearchInputBar: Color,
    val messageSearchHighlightBorderAgent: Color,
    val messageSearchHighlightBorderUser: Color,
    val messageSearchHighlightTextUser: Color,
    val messageSearchHighlightTextAgent: Color,
    val messageSearchHighlightBackgroundUser: Color,
    val messageSearchHighlightBackgroundAgent: Color,
    val participantClientMenuBackground: Color,
    val participantClientMenuItemText: Color,
    val participantClientMenuItemBackground: Color,
    val participantClientMenuItemIcon: Color,
    val participantClientMenuSearchIcon: Color,
    val participantClientMenuItemFocusBackground: Color,
    val participantClientMenuButton: Color,
    val participantClientMenuButtonBorder: Color,
    val participantClientMenuButtonText: Color,
    val participantClientMenuButtonSelected: Color
) {
    companion object {
        /**
         * This is composable because each colorResource call resolves its id against the current
         * context's resources during composition. Every field here has a separate ColorPalette
         * entry, whereas the token constructor below reuses tokens across fields.
         */
        @Composable
        fun defaultOptionsBranding() = OptionsBranding(
            messageSearchInputBar = colorResource(ColorPalette.messageSearchInputBar),
            messageSearchHighlightBorderAgent = colorResource(ColorPalette.messageSearchHighlightBorderAgent),
            messageSearchHighlightBorderUser = colorResource(ColorPalette.messageSearchHighlightBorderUser),
            messageSearchHighlightTextUser = colorResource(ColorPalette.messageSearchHighlightTextUser),
            messageSearchHighlightTextAgent = colorResource(ColorPalette.messageSearchHighlightTextAgent),
            messageSearchHighlightBackgroundUser = colorResource(ColorPalette.messageSearchHighlightBackgroundUser),
            messageSearchHighlightBackgroundAgent = colorResource(ColorPalette.messageSearchHighlightBackgroundAgent),
            participantClientMenuBackground = colorResource(ColorPalette.participantClientMenuBackground),
            participantClientMenuItemText = colorResource(ColorPalette.participantClientMenuItemText),
            participantClientMenuItemBackground = colorResource(ColorPalette.participantClientMenuItemBackground),
            participantClientMenuItemIcon = colorResource(ColorPalette.participantClientMenuItemIcon),
            participantClientMenuSearchIcon = colorResource(ColorPalette.participantClientMenuSearchIcon),
            participantClientMenuItemFocusBackground = colorResource(ColorPalette.participantClientMenuItemFocusBackground),
            participantClientMenuButton = colorResource(ColorPalette.participantClientMenuButton),
            participantClientMenuButtonBorder = colorResource(ColorPalette.participantClientMenuButtonBorder),
            participantClientMenuButtonText = colorResource(ColorPalette.participantClientMenuButtonText),
            participantClientMenuButtonSelected = colorResource(ColorPalette.participantClientMenuButtonSelected)
        )
    }

    // User and agent highlights share the highlight token for their borders and the primary token
    // for their text. Only their backgrounds tell them apart: secondaryHighlight for the user and
    // surfaceHighlight for the agent. In the menu, item text and button text both use onSurface,
    // and item background and button both use surface. Both icons use secondary, and focus
    // background and selected button both use onSurfaceVariant. Among the menu fields, only the
    // button border draws on surfaceVariant.
    constructor(colorTokens: SMIColorTokens) :
            this(
                //Message Search Branding
                messageSearchInputBar = colorTokens.onBackgroundSemiTransparent,
                messageSearchHighlightBorderAgent = colorTokens.highlight,
                messageSearchHighlightBorderUser = colorTokens.highlight,
                messageSearchHighlightTextUser = colorTokens.primary,
                messageSearchHighlightTextAgent = colorTokens.primary,
                messageSearchHighlightBackgroundUser = colorTokens.secondaryHighlight,
                messageSearchHighlightBackgroundAgent = colorTokens.surfaceHighlight,
                //Participant Branding
                participantClientMenuBackground = colorTokens.background,
                participantClientMenuItemText = colorTokens.onSurface,
                participantClientMenuItemBackground = colorTokens.surface,
                participantClientMenuItemIcon = colorTokens.secondary,
                participantClientMenuSearchIcon = colorTokens.secondary,
                participantClientMenuItemFocusBackground = colorTokens.onSurfaceVariant,
                participantClientMenuButton = colorTokens.surface,
                participantClientMenuButtonBorder = colorTokens.surfaceVariant,
                participantClientMenuButtonText = colorTokens.onSurface,
                participantClientMenuButtonSelected = colorTokens.onSurfaceVariant
            )
}
