/*
 * Builds AppointmentDetailsViewModel objects from four providers: a calendar API, the session, a
 * support actions helper and a Teams meeting URL use case. The constructor or create stores the
 * providers. Each get call reads all four providers once and hands the values to newInstance,
 * which forwards them to the view model constructor.
 */
package au.com.dorrafen.compose.domain.viewmodel.schedule.details;

import au.com.dorrafen.leapmobile.model.SessionData;

import app.contactaction.SupportActions;

import app.meetings.TeamsMeetingUrlUseCase;

import app.repository.CalendarApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppointmentDetailsViewModel_Factory implements Factory<AppointmentDetailsViewModel> {
  private final Provider<CalendarApi> diaryRepositoryProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<SupportActions> intentActionManagerProvider;

  private final Provider<TeamsMeetingUrlUseCase> teamsUseCaseProvider;

  /**
   * Providers are read in field order on every call. A provider that builds new objects therefore
   * gives each view model its own copy.
   */
  @Override
  public AppointmentDetailsViewModel get() {
    return newInstance(diaryRepositoryProvider.get(), sessionDataProvider.get(), intentActionManagerProvider.get(), teamsUseCaseProvider.get());
  }

  public AppointmentDetailsViewModel_Factory(
      Provider<CalendarApi> diaryRepositoryProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<SupportActions> intentActionManagerProvider,
      Provider<TeamsMeetingUrlUseCase> teamsUseCaseProvider) {
    this.diaryRepositoryProvider = diaryRepositoryProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.intentActionManagerProvider = intentActionManagerProvider;
    this.teamsUseCaseProvider = teamsUseCaseProvider;
  }

  public static AppointmentDetailsViewModel_Factory create(
      Provider<CalendarApi> diaryRepositoryProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<SupportActions> intentActionManagerProvider,
      Provider<TeamsMeetingUrlUseCase> teamsUseCaseProvider) {
    return new AppointmentDetailsViewModel_Factory(diaryRepositoryProvider, sessionDataProvider, intentActionManagerProvider, teamsUseCaseProvider);
  }

  /**
   * Argument order must match the view model constructor: calendar API, session, support actions,
   * then Teams use case. Swapping two parameters of different types would stop this from
   * compiling.
   */
  public static AppointmentDetailsViewModel newInstance(CalendarApi diaryRepository,
      SessionData sessionData, SupportActions intentActionManager,
      TeamsMeetingUrlUseCase teamsUseCase) {
    return new AppointmentDetailsViewModel(diaryRepository, sessionData, intentActionManager, teamsUseCase);
  }
}
