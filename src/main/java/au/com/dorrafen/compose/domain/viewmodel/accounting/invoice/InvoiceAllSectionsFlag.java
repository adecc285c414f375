/*
 * Supplies the switch InvoiceAllSectionsViewModel_HiltModules_KeyModule_ProvideFactory reads;
 * isEnabled always returns true.
 */
package au.com.dorrafen.compose.domain.viewmodel.accounting.invoice;

public final class InvoiceAllSectionsFlag {
    public static boolean isEnabled() {
        return true;
    }
}
