/*
 * Declares the single callback that injects dependencies into InvoiceDetailsActivity.
 */
package au.com.dorrafen.compose.ui.matter.invoice;

public interface InvoiceDetailsInjector {
  void injectInvoiceDetails(InvoiceDetailsActivity invoiceDetailsActivity);
}
