/*
 * Calendar screen contract: refreshing, showing one item or an error, and opening an event dialog.
 */
package app.ui.contract;

import au.com.dorrafen.docservices.models.diary.CalendarItem;

import mvp.BaseView;

public interface CalendarView extends BaseView {
  void refresh();

  void showCalendarItem(CalendarItem item);

  void showError(String message);

  void showEventDialog(String matterId, String title, boolean editable);
}
