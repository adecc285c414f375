/*
 * Wraps the diary list key switch as a Dagger Factory of Boolean. Each get call boxes the value
 * read from DiaryListKeyFlags.
 */
package au.com.dorrafen.compose.domain.viewmodel.schedule;

import dagger.internal.Factory;

public final class DiaryListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isKeyEnabled();
  }

  public static boolean isKeyEnabled() {
    return DiaryListKeyFlags.isEnabled();
  }

  /**
   * The holder class creates one shared instance only when the holder is first accessed.
   */
  private static final class InstanceHolder {
    private static final DiaryListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiaryListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
