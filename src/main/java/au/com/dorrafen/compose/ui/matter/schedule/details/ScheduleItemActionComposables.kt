package au.com.dorrafen.compose.ui.matter.schedule.details

import androidx.compose.runtime.Composable
import m0.MaterialTheme
import m0.Text
import x.RowScope

object ScheduleItemActionComposables {
    /**
     * Same text and style as AppointmentDetailsViewComposables.OkButtonContent; keep them matched.
     */
    val OkActionContent: @Composable RowScope.() -> Unit = {
        Text(
            text = "OK",
            style = MaterialTheme.typography.b()
        )
    }
}
