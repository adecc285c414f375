/*
 * Gives Dagger the LawConnectShareFeatureToggle value as a Boolean. get() forwards to
 * provideEnabled, which returns isEnabled, so it yields true.
 */
package au.com.dorrafen.compose.domain.viewmodel.correspondence;

import dagger.internal.Factory;

public final class LawConnectShareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static boolean provideEnabled() {
    return LawConnectShareFeatureToggle.isEnabled();
  }

  /**
   * The holder defers creating INSTANCE until this nested class is first initialised.
   */
  private static final class InstanceHolder {
    private static final LawConnectShareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LawConnectShareViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
