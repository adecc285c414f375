/*
 * Fills three fields of an AppointmentFragment for Dagger. The constructor keeps one
 * javax.inject.Provider per dependency, and injectMembers asks each provider for a value on every
 * call and hands it to a static setter that writes the matching field. The static setters can also
 * be called on their own with a ready value.
 */
package au.com.dorrafen.leapdoc.view.fragment.matter;

import app.contactaction.SupportActions;
import dagger.MembersInjector;
import app.meetings.TeamsMeetingUrlUseCase;
import app.documents.presenter.CalendarItemPresenter;

public final class AppointmentFragmentMembersInjector implements MembersInjector<AppointmentFragment> {
  public static void injectItem(AppointmentFragment instance, SupportActions urlOpener) {
    instance.urlOpener = urlOpener;
  }

  public static void injectPresenter(AppointmentFragment instance,
      CalendarItemPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectHelper(AppointmentFragment instance,
      TeamsMeetingUrlUseCase msTeamsMeetingService) {
    instance.msTeamsMeetingService = msTeamsMeetingService;
  }

  private final javax.inject.Provider<SupportActions> urlOpenerProvider;
  private final javax.inject.Provider<CalendarItemPresenter> presenterProvider;
  private final javax.inject.Provider<TeamsMeetingUrlUseCase> msTeamsMeetingServiceProvider;

  public AppointmentFragmentMembersInjector(javax.inject.Provider<SupportActions> urlOpenerProvider, javax.inject.Provider<CalendarItemPresenter> presenterProvider, javax.inject.Provider<TeamsMeetingUrlUseCase> msTeamsMeetingServiceProvider) {
    this.urlOpenerProvider = urlOpenerProvider;
    this.presenterProvider = presenterProvider;
    this.msTeamsMeetingServiceProvider = msTeamsMeetingServiceProvider;
  }

  @Override
  public void injectMembers(AppointmentFragment instance) {
    // Fields are set in the order urlOpener, presenter, msTeamsMeetingService. Each get() runs at
    // this point, so the values come from the providers as they stand when the fragment is
    // injected.
    injectItem(instance, urlOpenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectHelper(instance, msTeamsMeetingServiceProvider.get());
  }
}
