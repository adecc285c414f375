/*
 * Creates CardSearchResultsViewModel objects for Dagger from javax.inject Providers of CardLoader
 * and SessionData. The providers are held until get is called. Each get call resolves both
 * providers and passes the results to newInstance, which invokes the view model constructor, so
 * each call yields a new view model.
 */
package au.com.dorrafen.compose.domain.viewmodel.card;

import app.repository.CardLoader;

import au.com.dorrafen.leapmobile.model.SessionData;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "nullness:initialization.field.uninitialized"
})
public final class CardSearchResultsViewModel_Factory implements Factory<CardSearchResultsViewModel> {
  private final Provider<CardLoader> cardRepositoryProvider;

  private final Provider<SessionData> sessionDataProvider;

  @Override
  public CardSearchResultsViewModel get() {
    // The loader is taken before the session data, the same order newInstance and the constructor
    // expect.
    return newInstance(cardRepositoryProvider.get(), sessionDataProvider.get());
  }

  public CardSearchResultsViewModel_Factory(Provider<CardLoader> cardRepositoryProvider,
      Provider<SessionData> sessionDataProvider) {
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  public static CardSearchResultsViewModel_Factory create(
      Provider<CardLoader> cardRepositoryProvider, Provider<SessionData> sessionDataProvider) {
    return new CardSearchResultsViewModel_Factory(cardRepositoryProvider, sessionDataProvider);
  }

  // Lets callers that already hold both dependencies skip the providers.
  public static CardSearchResultsViewModel newInstance(CardLoader cardRepository,
      SessionData sessionData) {
    return new CardSearchResultsViewModel(cardRepository, sessionData);
  }
}
