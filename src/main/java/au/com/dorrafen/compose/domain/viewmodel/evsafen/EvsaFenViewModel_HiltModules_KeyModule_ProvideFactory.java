package au.com.dorrafen.compose.domain.viewmodel.evsafen;

import dagger.internal.Factory;

public final class EvsaFenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  /**
   * Returns EvsaFenFlag's value as is; that flag is hard-wired to true, so get() always returns
   * TRUE.
   */
  public static boolean provideEnabled() {
    return EvsaFenFlag.isEnabled();
  }

  private static final class InstanceHolder {
    private static final EvsaFenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EvsaFenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
