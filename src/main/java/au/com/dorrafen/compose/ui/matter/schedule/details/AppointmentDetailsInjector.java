/*
 * Declares the single callback that injects dependencies into AppointmentDetailsActivity.
 */
package au.com.dorrafen.compose.ui.matter.schedule.details;

public interface AppointmentDetailsInjector {
  void injectAppointmentDetails(AppointmentDetailsActivity appointmentDetailsActivity);
}
