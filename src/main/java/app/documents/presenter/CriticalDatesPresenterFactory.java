package app.documents.presenter;

import di.DaggerFactory;

import app.repository.CalendarItemLoader;
import app.repository.UserInfoLoader;

public final class CriticalDatesPresenterFactory implements DaggerFactory {
  /**
   * Returns a new CriticalDatesPresenter on every call, built from the two given loaders.
   */
  public static CriticalDatesPresenter createCriticalDatesPresenter(CalendarItemLoader calendarItemLoader,
      UserInfoLoader userInfoLoader) {
    return new CriticalDatesPresenter(calendarItemLoader, userInfoLoader);
  }
}
