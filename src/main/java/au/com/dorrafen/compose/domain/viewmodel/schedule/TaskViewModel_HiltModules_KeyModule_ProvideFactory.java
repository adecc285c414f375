/*
 * Wraps the task key switch as a Dagger Factory of Boolean. Each get call boxes the value read
 * from TaskKeyFlags.
 */
package au.com.dorrafen.compose.domain.viewmodel.schedule;

import dagger.internal.Factory;

public final class TaskViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isKeyEnabled();
  }

  public static boolean isKeyEnabled() {
    return TaskKeyFlags.isEnabled();
  }

  /**
   * The holder class creates one shared instance only when the holder is first accessed.
   */
  private static final class InstanceHolder {
    private static final TaskViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TaskViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
