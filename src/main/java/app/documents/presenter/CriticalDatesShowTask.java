/*
 * Main-thread step posted by processCalendarItems: it stores the prepared dated list on the
 * presenter, then reads it back and shows it with the matter id and scroll-to-today flag.
 */
package app.documents.presenter;

import app.indexing.IndexedList;

class CriticalDatesShowTask implements Runnable {
  final CriticalDatesPresenter presenter;
  final IndexedList items;
  final String matterId;
  final boolean scrollToToday;

  CriticalDatesShowTask(CriticalDatesPresenter presenter, IndexedList items, String matterId, boolean scrollToToday) {
    this.presenter = presenter;
    this.items = items;
    this.matterId = matterId;
    this.scrollToToday = scrollToToday;
  }

  @Override
  public void run() {
    // The list is stored first, so getItems hands this same list to the view call.
    CriticalDatesPresenter.setItems(presenter, items);
    CriticalDatesPresenter.presentCalendarItems(presenter, matterId, CriticalDatesPresenter.getItems(presenter), scrollToToday);
  }
}
