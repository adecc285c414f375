/*
 * Wraps the critical date key switch as a Dagger Factory of Boolean. Each get call boxes the value
 * read from CriticalDateKeyFlags.
 */
package au.com.dorrafen.compose.domain.viewmodel.schedule.details;

import dagger.internal.Factory;

public final class CriticalDateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isKeyEnabled();
  }

  public static boolean isKeyEnabled() {
    return CriticalDateKeyFlags.isEnabled();
  }

  /**
   * The holder class creates one shared instance only when the holder is first accessed.
   */
  private static final class InstanceHolder {
    private static final CriticalDateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CriticalDateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
