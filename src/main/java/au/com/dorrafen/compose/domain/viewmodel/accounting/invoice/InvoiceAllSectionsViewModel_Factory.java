/*
 * Builds InvoiceAllSectionsViewModel objects for Dagger through its Factory interface. The factory
 * holds a javax.inject Provider of InvoiceService rather than a ready service. Each get call takes
 * a service from that provider and hands it to newInstance, which calls the view model
 * constructor.
 */
package au.com.dorrafen.compose.domain.viewmodel.accounting.invoice;

import app.repository.InvoiceService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "nullness:initialization.field.uninitialized"
})
public final class InvoiceAllSectionsViewModel_Factory implements Factory<InvoiceAllSectionsViewModel> {
  private final Provider<InvoiceService> invoiceRepositoryProvider;

  @Override
  public InvoiceAllSectionsViewModel get() {
    // The service is requested from the provider on every call, so a new view model is built each
    // time get runs.
    return newInstance(invoiceRepositoryProvider.get());
  }

  public InvoiceAllSectionsViewModel_Factory(
      Provider<InvoiceService> invoiceRepositoryProvider) {
    this.invoiceRepositoryProvider = invoiceRepositoryProvider;
  }

  public static InvoiceAllSectionsViewModel_Factory create(
      Provider<InvoiceService> invoiceRepositoryProvider) {
    return new InvoiceAllSectionsViewModel_Factory(invoiceRepositoryProvider);
  }

  // Skips the provider: callers that already hold an InvoiceService can build the view model from
  // it directly.
  public static InvoiceAllSectionsViewModel newInstance(InvoiceService invoiceRepository) {
    return new InvoiceAllSectionsViewModel(invoiceRepository);
  }
}
