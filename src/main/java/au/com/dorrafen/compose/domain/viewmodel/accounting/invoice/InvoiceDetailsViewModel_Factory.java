/*
 * Builds InvoiceDetailsViewModel objects for Dagger from a javax.inject Provider of
 * InvoiceDetailsUseCase. The get method pulls a use case from the provider on each call and passes
 * it to newInstance. newInstance runs the view model constructor, so every get yields a new view
 * model.
 */
package au.com.dorrafen.compose.domain.viewmodel.accounting.invoice;

import app.usecase.accounting.InvoiceDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "nullness:initialization.field.uninitialized"
})
public final class InvoiceDetailsViewModel_Factory implements Factory<InvoiceDetailsViewModel> {
  private final Provider<InvoiceDetailsUseCase> invoiceDetailsUseCaseProvider;

  @Override
  public InvoiceDetailsViewModel get() {
    return newInstance(invoiceDetailsUseCaseProvider.get());
  }

  public InvoiceDetailsViewModel_Factory(
      Provider<InvoiceDetailsUseCase> invoiceDetailsUseCaseProvider) {
    this.invoiceDetailsUseCaseProvider = invoiceDetailsUseCaseProvider;
  }

  public static InvoiceDetailsViewModel_Factory create(
      Provider<InvoiceDetailsUseCase> invoiceDetailsUseCaseProvider) {
    return new InvoiceDetailsViewModel_Factory(invoiceDetailsUseCaseProvider);
  }

  // Lets callers that already hold a use case build the view model without going through a
  // provider.
  public static InvoiceDetailsViewModel newInstance(InvoiceDetailsUseCase invoiceDetailsUseCase) {
    return new InvoiceDetailsViewModel(invoiceDetailsUseCase);
  }
}
