package au.com.dorrafen.compose.ui.matter.schedule.details

import a3.Dp
import androidx.compose.foundation.layout.h
import androidx.compose.foundation.layout.i
import androidx.compose.foundation.layout.m
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.schedule.details.AppointmentDetailsViewModel
import au.com.dorrafen.docservices.models.diary.Appointment
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.services.util.DateUtil
import m0.Divider
import m0.MaterialTheme
import m0.Text
import m4.viewModel
import app.contracts.LeapString
import app.theme.ThemeColors
import x.RowScope
import x.Spacer
import y.LazyItemScope

/**
 * Each content is a val in an object, so it is built once and callers always get the same lambda
 * instance.
 */
object AppointmentDetailsViewComposables {
    /**
     * Same text and style as ScheduleItemActionComposables.OkActionContent; change both together.
     */
    val OkButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = "OK",
            style = MaterialTheme.typography.b()
        )
    }

    val DetailsLabelContent: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = LeapString.ResourceString(R.string.details).resolveComposable(),
            modifier = Modifier
                .m(Dp(16f)),
            style = MaterialTheme.typography.j(),
            color = ThemeColors.labelTextColor()
        )
    }

    val SpacerContent: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier
                .i(Dp(16f))
        )
    }

    /**
     * The Divider comes before the label, so the description heading always sits under a
     * separator.
     */
    val DescriptionContent: @Composable LazyItemScope.() -> Unit = {
        Divider(
            modifier = Modifier
                .i(Dp(2f))
                .h()
        )
        Text(
            text = LeapString.ResourceString(R.string.appointment_description).resolveComposable(),
            modifier = Modifier
                .m(Dp(16f), Dp(16f)),
            style = MaterialTheme.typography.j(),
            color = ThemeColors.labelTextColor()
        )
    }

    /**
     * Blank matter entry and appointment. Start and end are both set from the current time, so the
     * span is zero or near zero.
     */
    val PreviewContent: @Composable () -> Unit = {
        val matterEntry = MatterEntry()
        val appointment = Appointment()
        appointment.startDate = DateUtil.getDateNow()
        appointment.endDate = DateUtil.getDateNow()
        val vm: AppointmentDetailsViewModel = viewModel()
        AppointmentDetailsContent(
            isDarkTheme = false,
            matterEntry = matterEntry,
            appointment = appointment,
            vm = vm
        )
    }
}
