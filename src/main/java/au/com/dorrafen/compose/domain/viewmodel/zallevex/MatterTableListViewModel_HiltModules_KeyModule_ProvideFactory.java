/*
 * Supplies a Boolean under the dagger Factory contract that mirrors MatterTableListFlag, so get()
 * yields TRUE.
 */
package au.com.dorrafen.compose.domain.viewmodel.zallevex;

import dagger.internal.Factory;

public final class MatterTableListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static boolean provideEnabled() {
    return MatterTableListFlag.isEnabled();
  }

  /**
   * Holder idiom: INSTANCE is created when this nested class is first initialized.
   */
  private static final class InstanceHolder {
    private static final MatterTableListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MatterTableListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
