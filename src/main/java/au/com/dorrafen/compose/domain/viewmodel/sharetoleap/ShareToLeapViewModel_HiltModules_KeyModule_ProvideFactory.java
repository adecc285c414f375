/*
 * Supplies a Boolean binding that mirrors ShareToLeapFeatureFlags.isEnabled; get boxes that static
 * result, which is always true.
 */
package au.com.dorrafen.compose.domain.viewmodel.sharetoleap;

import dagger.internal.Factory;

public final class ShareToLeapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive flag into a Boolean.
    return isFeatureEnabled();
  }

  public static boolean isFeatureEnabled() {
    return ShareToLeapFeatureFlags.isEnabled();
  }

  private static final class InstanceHolder {
    private static final ShareToLeapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareToLeapViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
