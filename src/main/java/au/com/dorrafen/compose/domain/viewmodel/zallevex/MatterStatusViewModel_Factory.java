/*
 * Builds MatterStatusViewModel objects with no dependencies: get() delegates to createViewModel,
 * which calls the no-argument constructor.
 */
package au.com.dorrafen.compose.domain.viewmodel.zallevex;

import dagger.internal.Factory;

public final class MatterStatusViewModel_Factory implements Factory<MatterStatusViewModel> {
  @Override
  public MatterStatusViewModel get() {
    return createViewModel();
  }

  public static MatterStatusViewModel createViewModel() {
    return new MatterStatusViewModel();
  }

  /**
   * Holder idiom: INSTANCE is created when this nested class is first initialized.
   */
  private static final class InstanceHolder {
    private static final MatterStatusViewModel_Factory INSTANCE = new MatterStatusViewModel_Factory();
  }
}
