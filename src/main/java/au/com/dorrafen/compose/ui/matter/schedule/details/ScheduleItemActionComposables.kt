/*
 * Supplies a schedule item's OK action content: a literal label in body2 style that needs a
 * RowScope receiver from its caller.
 */
package au.com.dorrafen.compose.ui.matter.schedule.details

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object ScheduleItemActionComposables {
    val OkActionContent: @Composable RowScope.() -> Unit = {
        Text(
            text = "OK",
            style = MaterialTheme.typography.body2
        )
    }
}
