/*
 * Feeds NewDocumentFeatureToggle to Dagger as a Boolean. get() forwards to provideEnabled, which
 * reads isEnabled, so the value is true.
 */
package au.com.dorrafen.compose.domain.viewmodel.correspondence.newdocument;

import dagger.internal.Factory;

public final class NewDocumentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static boolean provideEnabled() {
    return NewDocumentFeatureToggle.isEnabled();
  }

  /**
   * Java builds INSTANCE lazily, when this holder is first accessed.
   */
  private static final class InstanceHolder {
    private static final NewDocumentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewDocumentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
