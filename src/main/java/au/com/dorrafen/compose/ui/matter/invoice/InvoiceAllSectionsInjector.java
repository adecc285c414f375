/*
 * Declares the single callback that injects dependencies into InvoiceAllSectionsActivity.
 */
package au.com.dorrafen.compose.ui.matter.invoice;

public interface InvoiceAllSectionsInjector {
  void injectInvoiceAllSections(InvoiceAllSectionsActivity invoiceAllSectionsActivity);
}
