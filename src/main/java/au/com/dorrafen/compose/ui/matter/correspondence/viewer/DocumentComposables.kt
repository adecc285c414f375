package au.com.dorrafen.compose.ui.matter.correspondence.viewer

import androidx.compose.runtime.Composable
import layout.ButtonScope
import material.MaterialThemeAccess
import material.Text

object DocumentComposables {
    /**
     * Button label content, styled from the theme's button text style.
     */
    val okButtonContent: @Composable (ButtonScope.() -> Unit) = {
        Text("OK", style = MaterialThemeAccess.typography().buttonTextStyle())
    }
}
