/*
 * Holds a shared composable row body that draws the label "OK" in the theme's button typography,
 * for use as a button's content.
 */
package au.com.dorrafen.compose.ui.matter.correspondence.viewer

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text

object DocumentComposables {
    val okButtonContent: @Composable (RowScope.() -> Unit) = {
        Text("OK", style = MaterialTheme.typography.button)
    }
}
