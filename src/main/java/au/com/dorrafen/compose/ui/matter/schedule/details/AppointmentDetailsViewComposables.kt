/*
 * Holds reusable composable lambdas for the appointment details screen: a text label for a
 * button-like row, headers and spacing for lazy list items, and a preview harness. The
 * LazyItemScope lambdas can only be invoked inside a lazy list item. The RowScope lambda needs a
 * caller that supplies a RowScope receiver.
 */
package au.com.dorrafen.compose.ui.matter.schedule.details

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.viewmodel.compose.viewModel
import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.schedule.details.AppointmentDetailsViewModel
import au.com.dorrafen.docservices.models.diary.Appointment
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.services.util.DateUtil
import app.contracts.LeapString
import app.theme.ThemeColors

object AppointmentDetailsViewComposables {
    /**
     * Renders the literal label in body2 typography. The RowScope receiver lets the caller place
     * it in a row-based slot.
     */
    val OkButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = "OK",
            style = MaterialTheme.typography.body2
        )
    }

    /**
     * Resolves the details string resource during composition. The 16dp horizontal indent matches
     * the description heading below, and the h6 style and theme label colour match it too.
     */
    val DetailsLabelContent: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = LeapString.ResourceString(R.string.details).resolveComposable(),
            modifier = Modifier
                .padding(horizontal = Dp(16f)),
            style = MaterialTheme.typography.h6,
            color = ThemeColors.labelTextColor()
        )
    }

    /**
     * Adds a fixed 16dp vertical gap between list items. It has no width, so it only separates
     * rows.
     */
    val SpacerContent: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier
                .height(Dp(16f))
        )
    }

    /**
     * Emits two children: a full-width divider 2dp high, then the description heading.
     * padding(Dp(16f), Dp(16f)) gives 16dp horizontal and 16dp vertical padding.
     */
    val DescriptionContent: @Composable LazyItemScope.() -> Unit = {
        Divider(
            modifier = Modifier
                .height(Dp(2f))
                .fillMaxWidth()
        )
        Text(
            text = LeapString.ResourceString(R.string.appointment_description).resolveComposable(),
            modifier = Modifier
                .padding(Dp(16f), Dp(16f)),
            style = MaterialTheme.typography.h6,
            color = ThemeColors.labelTextColor()
        )
    }

    /**
     * Builds a default MatterEntry and an Appointment whose start and end are both the current
     * date. It shows them as an existing item (isNew = false), using a ViewModel that viewModel()
     * resolves from the nearest ViewModelStoreOwner.
     */
    val PreviewContent: @Composable () -> Unit = {
        val matterEntry = MatterEntry()
        val appointment = Appointment()
        appointment.startDate = DateUtil.getDateNow()
        appointment.endDate = DateUtil.getDateNow()
        val vm: AppointmentDetailsViewModel = viewModel()
        AppointmentDetailsContent(
            isNew = false,
            matterEntry = matterEntry,
            item = appointment,
            viewModel = vm
        )
    }
}
