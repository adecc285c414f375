package au.com.dorrafen.leapdoc.view.fragment.matter;

import app.contactaction.SupportActions;
import dagger.MembersInjector;
import app.meetings.TeamsMeetingUrlUseCase;
import app.documents.presenter.CalendarItemPresenter;

/**
 * Static setters for AppointmentFragment's injected fields; each assigns exactly one field.
 */
public final class AppointmentFragmentMembersInjector implements MembersInjector<AppointmentFragment> {
  public static void injectItem(AppointmentFragment instance, SupportActions urlOpener) {
    instance.urlOpener = urlOpener;
  }

  public static void injectPresenter(AppointmentFragment instance,
      CalendarItemPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * injectHelper assigns msTeamsMeetingService.
   */
  public static void injectHelper(AppointmentFragment instance,
      TeamsMeetingUrlUseCase msTeamsMeetingService) {
    instance.msTeamsMeetingService = msTeamsMeetingService;
  }
}
