/*
 * Supplies a Boolean binding that mirrors SettingsFeatureFlags.isEnabled; get boxes that static
 * result, which is always true.
 */
package au.com.dorrafen.compose.domain.viewmodel.settings;

import dagger.internal.Factory;

public final class SettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive flag into a Boolean.
    return isFeatureEnabled();
  }

  public static boolean isFeatureEnabled() {
    return SettingsFeatureFlags.isEnabled();
  }

  private static final class InstanceHolder {
    private static final SettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
