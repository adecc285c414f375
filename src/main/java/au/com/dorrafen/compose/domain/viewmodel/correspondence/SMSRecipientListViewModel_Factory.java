/*
 * Creates SMSRecipientListViewModel objects from a single CardMatterFetcher Provider. get() asks
 * the Provider for a fetcher and passes it to newInstance, which invokes the view model
 * constructor. create is a static wrapper around this factory's constructor.
 */
package au.com.dorrafen.compose.domain.viewmodel.correspondence;

import app.docs.repository.CardMatterFetcher;

import javax.inject.Provider;

public final class SMSRecipientListViewModel_Factory implements dagger.internal.Factory<SMSRecipientListViewModel> {
  private final Provider<CardMatterFetcher> useCaseProvider;

  public SMSRecipientListViewModel_Factory(Provider<CardMatterFetcher> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SMSRecipientListViewModel get() {
    // Builds a new view model on each call, using whatever fetcher the Provider returns at that
    // moment.
    return newInstance(useCaseProvider.get());
  }

  public static SMSRecipientListViewModel_Factory create(
      Provider<CardMatterFetcher> useCaseProvider) {
    return new SMSRecipientListViewModel_Factory(useCaseProvider);
  }

  public static SMSRecipientListViewModel newInstance(CardMatterFetcher useCase) {
    return new SMSRecipientListViewModel(useCase);
  }
}
