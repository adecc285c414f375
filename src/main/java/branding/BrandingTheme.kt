package branding

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import smi.ui.theme.AppTheme

/** The branded colours of the pre-chat form's text, read as BrandingTheme.current. */
object BrandingTheme {
    val current: Branded
        @Composable get() = AppTheme.colors.let { Branded(Branded.Colors(it.text), Branded.Palette(it.primary)) }

    class Branded(val colors: Colors, val palette: Palette) {
        class Colors(val textColor: Color)
        class Palette(val linkColor: Color)
    }
}
