/*
 * Answers a Boolean through Dagger's Factory interface, taken from
 * InvoiceAllSectionsFlag.isEnabled, which currently returns true.
 */
package au.com.dorrafen.compose.domain.viewmodel.accounting.invoice;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "nullness:initialization.field.uninitialized"
})
public final class InvoiceAllSectionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public static boolean isEnabled() {
    return InvoiceAllSectionsFlag.isEnabled();
  }

  @Override
  public Boolean get() {
    // Autoboxing turns the primitive from isEnabled into a Boolean, so get and the static method
    // always agree.
    return isEnabled();
  }

  private static final class InstanceHolder {
    private static final InvoiceAllSectionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvoiceAllSectionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
