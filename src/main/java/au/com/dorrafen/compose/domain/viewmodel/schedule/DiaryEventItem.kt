/*
 * Describes one diary entry as the list UI reads it: the wrapped CalendarItem, display labels,
 * matter references, priority, timeline and position flags within its date section.
 * DiaryEventViewModelImpl implements it.
 */
package au.com.dorrafen.compose.domain.viewmodel.schedule

import au.com.dorrafen.docservices.models.diary.CalendarItem

interface DiaryEventItem {
  val data: CalendarItem
  fun isCompleted(): Boolean?
  fun isFirstItem(): Boolean
  fun isLastItem(): Boolean
  fun isOnlineMeeting(): Boolean
  val dateTimeLabel: String
  val initials: String?
  val sectionHeaderLabel: String
  val title: String;
  val type: CalendarItem.CalendarItemType;
  val refinedTitle: String
  val priority: CalendarItem.Importance
  val matterNumber: String
  val matterId: String
  val numberOfAttendees: Int
  val showsPriorityLabel: Boolean
  val timeline: EventTimeline

}
