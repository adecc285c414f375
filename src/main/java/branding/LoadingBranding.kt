package branding

import androidx.compose.runtime.Composable
import ui.theme.colors.SMIColorTokens

/**
 * The loading UI's part of the branding tokens. The loading placeholders take their colours from
 * the theme's colour roles, so this part carries no colours of its own.
 */
class LoadingBranding internal constructor() {

    constructor(colorTokens: SMIColorTokens) : this()

    companion object {
        @Composable
        fun defaultLoadingBranding() = LoadingBranding()
    }
}
