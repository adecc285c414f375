/*
 * Turns a date-sectioned calendar list into display items. Each one is marked with whether it is
 * first or last in its section.
 */
package au.com.dorrafen.compose.domain.viewmodel.schedule

import app.indexing.IndexedList
import au.com.dorrafen.docservices.models.diary.CalendarItem
import java.util.Date

fun IndexedList<CalendarItem, Date, String>.toDiaryEventItems(isSuperDiaryEnabled: Boolean): List<DiaryEventItem> {
  val result = mutableListOf<DiaryEventItem>()
  for (i in 0 until this.itemCount) {
    val item = getItem(i)
    // Null slots are skipped, so the result can be shorter than itemCount and its indices need not
    // match the source positions.
    if (item != null) {
      val objViewModel = DiaryEventViewModelImpl(item, isSuperDiaryEnabled)
      val pos = getSectionPosition(i)
      objViewModel.setFirstItem(pos.isFirst)
      objViewModel.setLastItem(pos.isLast)
      result.add(objViewModel)
    }
  }
  return result
}
