package au.com.dorrafen.compose.ui.matter.correspondence

import androidx.compose.runtime.Composable
import m0.MaterialThemeAccess
import m0.Text
import x.ButtonScope

internal object CorrespondenceActionViewSingletons {
    /**
     * One shared lambda instance, reused by every caller, renders the OK label.
     */
    val actionViewContent: @Composable ButtonScope.() -> Unit = {
        Text(
            text = "OK",
            style = MaterialThemeAccess.typography.button,
        )
    }
}
