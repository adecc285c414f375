/*
 * Builds HomeViewModel objects for Dagger from a SessionData Provider and a DiaryEventsService
 * Provider. Both are stored in final fields by the constructor or create. get() resolves session
 * data first and the events service second, then passes them to newInstance, which calls the view
 * model constructor in that same order.
 */
package au.com.dorrafen.compose.domain.viewmodel.home;

import au.com.dorrafen.leapmobile.model.SessionData;

import dagger.internal.Factory;

import app.diary2.DiaryEventsService;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<SessionData> sessionDataProvider;

  /**
   * Its value becomes the second argument of the HomeViewModel constructor.
   */
  private final Provider<DiaryEventsService> upcomingEventUseCaseProvider;

  public HomeViewModel_Factory(Provider<SessionData> sessionDataProvider,
      Provider<DiaryEventsService> upcomingEventUseCaseProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.upcomingEventUseCaseProvider = upcomingEventUseCaseProvider;
  }

  @Override
  public HomeViewModel get() {
    // The arguments are evaluated left to right, so a failing session Provider stops the call
    // before the events Provider is asked.
    return newInstance(sessionDataProvider.get(), upcomingEventUseCaseProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<SessionData> sessionDataProvider,
      Provider<DiaryEventsService> upcomingEventUseCaseProvider) {
    return new HomeViewModel_Factory(sessionDataProvider, upcomingEventUseCaseProvider);
  }

  public static HomeViewModel newInstance(SessionData sessionData,
      DiaryEventsService upcomingEventUseCase) {
    return new HomeViewModel(sessionData, upcomingEventUseCase);
  }
}
