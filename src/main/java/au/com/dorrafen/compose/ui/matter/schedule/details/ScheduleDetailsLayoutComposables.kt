/*
 * Supplies small composable slots for the schedule details layout: a subject label, an edit icon
 * and an empty placeholder.
 */
package au.com.dorrafen.compose.ui.matter.schedule.details

import androidx.compose.foundation.Image
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import au.com.dorrafen.R
import app.contracts.LeapString

object ScheduleDetailsLayoutComposables {

    val SubjectLabelContent: @Composable () -> Unit = {
        Text(
            text = LeapString.ResourceString(R.string.subject).resolveComposable()
        )
    }

    /**
     * A null contentDescription makes accessibility services treat the icon as decorative.
     */
    val EditIconContent: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_rename),
            contentDescription = null
        )
    }

    /**
     * Emits no UI, for slots that must be filled with something.
     */
    val PlaceholderContent: @Composable () -> Unit = {

    }
}
