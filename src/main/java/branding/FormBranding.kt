package branding

import androidx.compose.runtime.Composable
import ui.theme.colors.SMIColorTokens

/**
 * The form UI's part of the branding tokens. The form screens take their colours from the theme's
 * colour roles, so this part carries no colours of its own.
 */
class FormBranding internal constructor() {

    constructor(colorTokens: SMIColorTokens) : this()

    companion object {
        @Composable
        fun defaultFormBranding() = FormBranding()
    }
}
