/*
 * One lambda, created with the object, draws the cancel label by passing its RowScope receiver to
 * CancelButtonContent.
 */
package app.ui.shared

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object BottomSheetSingletons {
    val cancelButtonContent: @Composable RowScope.() -> Unit = { app.ui.shared.CancelButtonContent.renderCancelButton(this) }
}
