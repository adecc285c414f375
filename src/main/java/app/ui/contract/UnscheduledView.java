/*
 * Unscheduled items screen contract: loads and saves unscheduled items and loads calendar items
 * for a matter id, plus callbacks for selection, empty state and data changes.
 */
package app.ui.contract;

import au.com.dorrafen.docservices.models.diary.CalendarItem;
import au.com.dorrafen.docservices.models.diary.UnscheduledItem;

import app.indexing.IndexedList;

import java.util.Date;

import mvp.BaseView;

public interface UnscheduledView extends BaseView {
  void showEmptyState();

  void loadUnscheduledItems(String matterId, IndexedList<UnscheduledItem, CalendarItem.CalendarItemType, String> items);

  void loadCalendarItems(String matterId, IndexedList<CalendarItem, Date, String> calendarItems);

  void onDataChanged();

  void selectItem(int index);

  /**
   * Takes the whole list, not a single item.
   */
  void saveUnscheduledItem(String matterId, IndexedList<UnscheduledItem, CalendarItem.CalendarItemType, String> list);
}
