/*
 * Wraps the appointment details key switch as a Dagger Factory of Boolean. Each get call boxes the
 * value read from AppointmentDetailsKeyFlags.
 */
package au.com.dorrafen.compose.domain.viewmodel.schedule.details;

import dagger.internal.Factory;

public final class AppointmentDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isKeyEnabled();
  }

  public static boolean isKeyEnabled() {
    return AppointmentDetailsKeyFlags.isEnabled();
  }

  /**
   * The holder class creates one shared instance only when the holder is first accessed.
   */
  private static final class InstanceHolder {
    private static final AppointmentDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppointmentDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
