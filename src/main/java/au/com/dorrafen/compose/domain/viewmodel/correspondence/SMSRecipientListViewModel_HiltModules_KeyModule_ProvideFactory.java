/*
 * Supplies SMSRecipientListFeatureToggle to Dagger as a Boolean factory. get() boxes
 * provideEnabled, which reads isEnabled and so yields true.
 */
package au.com.dorrafen.compose.domain.viewmodel.correspondence;

import dagger.internal.Factory;

public final class SMSRecipientListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static boolean provideEnabled() {
    return SMSRecipientListFeatureToggle.isEnabled();
  }

  /**
   * INSTANCE is only constructed once InstanceHolder is first initialised.
   */
  private static final class InstanceHolder {
    private static final SMSRecipientListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SMSRecipientListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
