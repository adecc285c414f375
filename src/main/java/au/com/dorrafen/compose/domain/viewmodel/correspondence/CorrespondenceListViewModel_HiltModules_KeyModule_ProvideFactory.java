/*
 * Exposes CorrespondenceListFeatureToggle to Dagger as a Boolean factory. Both get() and the
 * static provideEnabled end at isEnabled, so the value is true each time.
 */
package au.com.dorrafen.compose.domain.viewmodel.correspondence;

import dagger.internal.Factory;

public final class CorrespondenceListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static boolean provideEnabled() {
    return CorrespondenceListFeatureToggle.isEnabled();
  }

  /**
   * INSTANCE is created lazily, when InstanceHolder is first touched.
   */
  private static final class InstanceHolder {
    private static final CorrespondenceListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CorrespondenceListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
