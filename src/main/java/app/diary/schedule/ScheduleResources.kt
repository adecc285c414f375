package app.diary.schedule

import androidx.annotation.DrawableRes
import app.theme.ThemeColors
import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.schedule.DiaryEventItem
import au.com.dorrafen.compose.domain.viewmodel.schedule.EventTimeline
import au.com.dorrafen.docservices.models.diary.CalendarItem.CalendarItemType

/**
 * Resource mapping utilities for schedule (diary) event items.
 *
 * Provides colors and icons based on the item timeline and type.
 */
object ScheduleResources {

    /**
     * Returns the color associated with a given [EventTimeline].
     */
    fun getTimelineColor(timeline: EventTimeline) = when (timeline) {
        EventTimeline.EARLIER -> ThemeColors.timelinePast()
        EventTimeline.TODAY -> ThemeColors.timelineToday()
        EventTimeline.FUTURE -> ThemeColors.timelinePast()
        // UNKNOWN gets its own color here, while the icons below give it the past variant.
        EventTimeline.UNKNOWN -> ThemeColors.timelineUnknown()
    }

    /**
     * Returns the drawable resource ID for the icon that should be displayed
     * for the given [DiaryEventItem].
     */
    @DrawableRes
    fun getIconRes(viewModel: DiaryEventItem): Int {
        // The icon is picked by type first, then by timeline. EARLIER and UNKNOWN both fall to the
        // past variant.
        return when (viewModel.type) {
            CalendarItemType.APPOINTMENT -> {
                when (viewModel.timeline) {
                    EventTimeline.TODAY -> R.drawable.ic_doc_appointment_today
                    EventTimeline.FUTURE -> R.drawable.ic_doc_appointment_future
                    else -> R.drawable.ic_doc_appointment_past
                }
            }

            CalendarItemType.TODO -> {
                when (viewModel.timeline) {
                    EventTimeline.TODAY -> R.drawable.ic_doc_tasks_today
                    EventTimeline.FUTURE -> R.drawable.ic_doc_tasks_future
                    else -> R.drawable.ic_doc_tasks_past
                }
            }

            CalendarItemType.CRITICAL_DATE -> {
                when (viewModel.timeline) {
                    EventTimeline.TODAY -> R.drawable.ic_doc_critical_today
                    EventTimeline.FUTURE -> R.drawable.ic_doc_critical_future
                    else -> R.drawable.ic_doc_critical_past
                }
            }

            else -> {
                // Any other item type reuses the past task icon.
                R.drawable.ic_doc_tasks_past
            }
        }
    }
}
