/*
 * Supplies the compose-comment toggle to Dagger as a Factory of Boolean. get() boxes the value
 * from provideEnabled, which reads ComposeCommentFeatureToggle.isEnabled and so yields true.
 */
package au.com.dorrafen.compose.domain.viewmodel.correspondence;

import dagger.internal.Factory;

public final class ComposeCommentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static boolean provideEnabled() {
    return ComposeCommentFeatureToggle.isEnabled();
  }

  /**
   * Java creates INSTANCE only when this holder class is first initialised.
   */
  private static final class InstanceHolder {
    private static final ComposeCommentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ComposeCommentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
