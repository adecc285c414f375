/*
 * Presents HomeFeatureToggle to Dagger as a Boolean. Both get() and provideEnabled return
 * isEnabled, which is true.
 */
package au.com.dorrafen.compose.domain.viewmodel.home;

import dagger.internal.Factory;

public final class HomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static boolean provideEnabled() {
    return HomeFeatureToggle.isEnabled();
  }

  /**
   * INSTANCE is created when InstanceHolder is first initialised.
   */
  private static final class InstanceHolder {
    private static final HomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
