/*
 * Supplies one fixed row-scoped composable that shows the label "OK" in the current theme's button
 * typography.
 */
package au.com.dorrafen.compose.ui.matter.correspondence

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object CorrespondenceActionViewSingletons {
    /**
     * Held in an object, so every access returns the same lambda instance.
     */
    val actionViewContent: @Composable RowScope.() -> Unit = {
        Text(
            text = "OK",
            style = MaterialTheme.typography.button,
        )
    }
}
