/*
 * Provides TwoFAHomeFeatureToggle to Dagger as a Boolean factory. get() forwards to
 * provideEnabled, which reads isEnabled and yields true.
 */
package au.com.dorrafen.compose.domain.viewmodel.home;

import dagger.internal.Factory;

public final class TwoFAHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static boolean provideEnabled() {
    return TwoFAHomeFeatureToggle.isEnabled();
  }

  /**
   * Java defers creating INSTANCE until InstanceHolder is first initialised.
   */
  private static final class InstanceHolder {
    private static final TwoFAHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TwoFAHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
