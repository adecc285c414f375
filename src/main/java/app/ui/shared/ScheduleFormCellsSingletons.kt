package app.ui.shared

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.theme.ThemeColors
import au.com.dorrafen.R
import au.com.dorrafen.services.models.Document
import au.com.dorrafen.services.util.DateUtil

/**
 * Each composable lives in a val on this object, so every caller shares one lambda instance
 * instead of creating a new one per composition.
 */
object ScheduleFormCellsSingletons {

    val lambda1: @Composable () -> Unit = {
        Icon(painter = painterResource(R.drawable.ic_cross_circle), contentDescription = null, tint = ThemeColors.crossIconColor())
    }

    val lambda2: @Composable () -> Unit = {
        Icon(painter = painterResource(R.drawable.ic_cross_circle), contentDescription = null, tint = ThemeColors.crossIconColor())
    }

    val lambda3: @Composable () -> Unit = {
        listOf("Next Invoice", "No Invoice", "Future invoice")
        Column {
            // Both date cells use the current date and no-op clicks. They differ only in
            // requiresAttention, so the normal and flagged states appear together.
            DateAndTimeCellView(
                title = "Start Date",
                dateAndTime = DateUtil.getDateNow(),
                onClick = {},
            )

            DateAndTimeCellView(
                title = "Start Date",
                dateAndTime = DateUtil.getDateNow(),
                requiresAttention = true,
                onClick = {},
            )

            CalendarAttachmentCellView(
                type = Document.Type.Pdf,
                title = "MyPDF.pdf",
                onClick = {},
            )

            AttendeeCellView(
                initials = "JR",
                title = "Alex Sample",
                subTitle = "hello@mail.example",
                requiresAttention = true,
                onClick = {},
            )

            // subTitle is null here, unlike the cell above, so the attendee cell is shown both
            // with and without a subtitle.
            AttendeeCellView(
                initials = "JR",
                title = "Alex Sample",
                subTitle = null,
                requiresAttention = false,
                onClick = {},
            )

            TeamsMeetingCellView(
                onClick = {},
            )

        }
    }
}
