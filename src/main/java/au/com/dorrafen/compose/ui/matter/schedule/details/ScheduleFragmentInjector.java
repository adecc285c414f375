/*
 * Declares the single callback that injects dependencies into AppointmentDetailsFragment.
 */
package au.com.dorrafen.compose.ui.matter.schedule.details;

public interface ScheduleFragmentInjector {
  void injectScheduleFragment(AppointmentDetailsFragment appointmentDetailsFragment);
}
