/*
 * Supplies a Boolean under the dagger Factory contract that mirrors MatterSearchResultsFlag, so
 * get() yields TRUE.
 */
package au.com.dorrafen.compose.domain.viewmodel.evsafen;

import dagger.internal.Factory;

public final class MatterSearchResultsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static boolean provideEnabled() {
    return MatterSearchResultsFlag.isEnabled();
  }

  /**
   * Holder idiom: INSTANCE is created when this nested class is first initialized.
   */
  private static final class InstanceHolder {
    private static final MatterSearchResultsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MatterSearchResultsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
