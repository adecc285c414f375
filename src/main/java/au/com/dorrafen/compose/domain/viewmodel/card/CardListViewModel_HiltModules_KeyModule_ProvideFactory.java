/*
 * Offers Dagger a Boolean Factory backed by CardListFlag.isEnabled, currently true. The static
 * isEnabled and the instance get return the same value.
 */
package au.com.dorrafen.compose.domain.viewmodel.card;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "nullness:initialization.field.uninitialized"
})
public final class CardListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public static boolean isEnabled() {
    return CardListFlag.isEnabled();
  }

  @Override
  public Boolean get() {
    // Boxes the primitive result to satisfy Factory<Boolean>.
    return isEnabled();
  }

  private static final class InstanceHolder {
    private static final CardListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
