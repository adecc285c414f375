/*
 * Creates CriticalDateViewModel objects from one provider of a calendar item loader, reading it on
 * each get call and passing it to newInstance. This loader type comes from the app.diary2 package,
 * not from app.repository's type of the same name.
 */
package au.com.dorrafen.compose.domain.viewmodel.schedule.details;

import app.diary2.CalendarItemLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CriticalDateViewModel_Factory implements Factory<CriticalDateViewModel> {
  private final Provider<CalendarItemLoader> useCaseProvider;

  @Override
  public CriticalDateViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public CriticalDateViewModel_Factory(Provider<CalendarItemLoader> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static CriticalDateViewModel_Factory create(
      Provider<CalendarItemLoader> useCaseProvider) {
    return new CriticalDateViewModel_Factory(useCaseProvider);
  }

  public static CriticalDateViewModel newInstance(CalendarItemLoader useCase) {
    return new CriticalDateViewModel(useCase);
  }
}
