/*
 * Dagger factory for CriticalDatesPresenter: get() pulls a CalendarItemLoader and a UserInfoLoader
 * from their providers and passes them to the package-private constructor, producing a new
 * presenter on each call.
 */
package app.documents.presenter;

import dagger.internal.Factory;

import app.repository.CalendarItemLoader;
import app.repository.UserInfoLoader;

public final class CriticalDatesPresenterFactory implements Factory<CriticalDatesPresenter> {
  /**
   * Can be used directly when both loaders are already at hand; the argument order matches the
   * presenter constructor.
   */
  public static CriticalDatesPresenter createCriticalDatesPresenter(CalendarItemLoader calendarItemLoader,
      UserInfoLoader userInfoLoader) {
    return new CriticalDatesPresenter(calendarItemLoader, userInfoLoader);
  }

  private final javax.inject.Provider<CalendarItemLoader> calendarItemLoaderProvider;
  private final javax.inject.Provider<UserInfoLoader> userInfoLoaderProvider;

  public CriticalDatesPresenterFactory(javax.inject.Provider<CalendarItemLoader> calendarItemLoaderProvider, javax.inject.Provider<UserInfoLoader> userInfoLoaderProvider) {
    this.calendarItemLoaderProvider = calendarItemLoaderProvider;
    this.userInfoLoaderProvider = userInfoLoaderProvider;
  }

  @Override
  public CriticalDatesPresenter get() {
    return createCriticalDatesPresenter(calendarItemLoaderProvider.get(), userInfoLoaderProvider.get());
  }
}
