/*
 * Keeps composable lambdas as object fields, so each one is a single fixed instance. Two of them
 * render the same cross-circle icon. The third lays out sample schedule-form cells in a Column,
 * each with fixed inputs and empty callbacks.
 */
package app.ui.shared

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.theme.ThemeColors
import au.com.dorrafen.R
import au.com.dorrafen.services.models.Document
import au.com.dorrafen.services.util.DateUtil

object ScheduleFormCellsSingletons {

    /**
     * lambda1 and lambda2 are identical. Each tints the icon with the theme's cross colour and
     * gives no content description.
     */
    val lambda1: @Composable () -> Unit = {
        Icon(painter = painterResource(R.drawable.ic_cross_circle), contentDescription = null, tint = ThemeColors.crossIconColor())
    }

    val lambda2: @Composable () -> Unit = {
        Icon(painter = painterResource(R.drawable.ic_cross_circle), contentDescription = null, tint = ThemeColors.crossIconColor())
    }

    val lambda3: @Composable () -> Unit = {
        listOf("Next Invoice", "No Invoice", "Future invoice")
        Column {
            // Both date cells read DateUtil.getDateNow() again on every composition. The second
            // cell differs only by isAllDay = true.
            DateAndTimeCellView(
                title = "Start Date",
                date = DateUtil.getDateNow(),
                onDateChanged = {},
            )

            DateAndTimeCellView(
                title = "Start Date",
                date = DateUtil.getDateNow(),
                isAllDay = true,
                onDateChanged = {},
            )

            // Shows the attachment cell for the Pdf document type with a fixed file name.
            CalendarAttachmentCellView(
                docType = Document.Type.Pdf,
                name = "MyPDF.pdf",
                onActionClick = {},
            )

            // These two attendee cells show the organiser case with an email and the non-organiser
            // case with a null email.
            AttendeeCellView(
                initials = "JR",
                name = "Alex Sample",
                email = "hello@mail.example",
                isOrganiser = true,
                onActionClick = {},
            )

            AttendeeCellView(
                initials = "JR",
                name = "Alex Sample",
                email = null,
                isOrganiser = false,
                onActionClick = {},
            )

            // The Teams meeting cell takes only a join callback, which is empty here.
            TeamsMeetingCellView(
                onJoinClick = {},
            )

        }
    }
}
