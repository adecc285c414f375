/*
 * Offers Dagger a Boolean Factory backed by MatterCardListFlag.isEnabled, currently true. get
 * returns the same value as the static method.
 */
package au.com.dorrafen.compose.domain.viewmodel.card;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "nullness:initialization.field.uninitialized"
})
public final class MatterCardListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public static boolean isEnabled() {
    return MatterCardListFlag.isEnabled();
  }

  @Override
  public Boolean get() {
    // Boxes the primitive so get meets the Factory<Boolean> contract.
    return isEnabled();
  }

  private static final class InstanceHolder {
    private static final MatterCardListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MatterCardListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
