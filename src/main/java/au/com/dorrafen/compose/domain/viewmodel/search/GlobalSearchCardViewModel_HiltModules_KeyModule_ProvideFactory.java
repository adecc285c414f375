/*
 * Wraps the card search key switch as a Dagger Factory of Boolean. Each get call boxes the value
 * read from GlobalSearchCardKeyFlags.
 */
package au.com.dorrafen.compose.domain.viewmodel.search;

import dagger.internal.Factory;

public final class GlobalSearchCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isKeyEnabled();
  }

  public static boolean isKeyEnabled() {
    return GlobalSearchCardKeyFlags.isEnabled();
  }

  /**
   * The holder class creates one shared instance only when the holder is first accessed.
   */
  private static final class InstanceHolder {
    private static final GlobalSearchCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GlobalSearchCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
