/*
 * Supplies a Boolean binding that mirrors StaffListFeatureFlags.isEnabled; get boxes that static
 * result, which is always true.
 */
package au.com.dorrafen.compose.domain.viewmodel.settings;

import dagger.internal.Factory;

public final class StaffListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive flag into a Boolean.
    return isFeatureEnabled();
  }

  public static boolean isFeatureEnabled() {
    return StaffListFeatureFlags.isEnabled();
  }

  private static final class InstanceHolder {
    private static final StaffListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StaffListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
