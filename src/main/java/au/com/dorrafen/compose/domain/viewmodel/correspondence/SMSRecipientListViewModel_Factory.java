package au.com.dorrafen.compose.domain.viewmodel.correspondence;

import app.docs.repository.CardMatterFetcher;

import ol.a_2;

/**
 * Single-dependency factory. The CardMatterFetcher provider is read on each get() and passed to
 * the constructor as useCase.
 */
public final class SMSRecipientListViewModel_Factory implements dagger.internal.Factory<SMSRecipientListViewModel> {
  private final a_2<CardMatterFetcher> useCaseProvider;

  public SMSRecipientListViewModel_Factory(a_2<CardMatterFetcher> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SMSRecipientListViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static SMSRecipientListViewModel_Factory create(
      a_2<CardMatterFetcher> useCaseProvider) {
    return new SMSRecipientListViewModel_Factory(useCaseProvider);
  }

  public static SMSRecipientListViewModel newInstance(CardMatterFetcher useCase) {
    return new SMSRecipientListViewModel(useCase);
  }
}
