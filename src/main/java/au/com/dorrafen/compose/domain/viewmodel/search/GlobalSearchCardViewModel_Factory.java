/*
 * Builds GlobalSearchCardViewModel objects from four providers: a card loader, the session, a
 * recent cards store and a card search use case. The constructor or create stores the providers.
 * Each get call reads every provider once and passes the results to newInstance, which calls the
 * view model constructor in that same order.
 */
package au.com.dorrafen.compose.domain.viewmodel.search;

import au.com.dorrafen.leapmobile.model.SessionData;

import app.docs.repository.CardSearchUseCase;

import app.docs.repository.RecentCardsStore;

import app.repository.CardLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalSearchCardViewModel_Factory implements Factory<GlobalSearchCardViewModel> {
  private final Provider<CardLoader> cardRepositoryProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<RecentCardsStore> recentCardUseCaseProvider;

  private final Provider<CardSearchUseCase> cardQueryUseCaseProvider;

  /**
   * Every call reads all four providers again. Whether the recent cards store is shared across
   * view models therefore depends on how its provider is bound.
   */
  @Override
  public GlobalSearchCardViewModel get() {
    return newInstance(cardRepositoryProvider.get(), sessionDataProvider.get(), recentCardUseCaseProvider.get(), cardQueryUseCaseProvider.get());
  }

  public GlobalSearchCardViewModel_Factory(Provider<CardLoader> cardRepositoryProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<RecentCardsStore> recentCardUseCaseProvider,
      Provider<CardSearchUseCase> cardQueryUseCaseProvider) {
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.recentCardUseCaseProvider = recentCardUseCaseProvider;
    this.cardQueryUseCaseProvider = cardQueryUseCaseProvider;
  }

  public static GlobalSearchCardViewModel_Factory create(
      Provider<CardLoader> cardRepositoryProvider, Provider<SessionData> sessionDataProvider,
      Provider<RecentCardsStore> recentCardUseCaseProvider,
      Provider<CardSearchUseCase> cardQueryUseCaseProvider) {
    return new GlobalSearchCardViewModel_Factory(cardRepositoryProvider, sessionDataProvider, recentCardUseCaseProvider, cardQueryUseCaseProvider);
  }

  /**
   * Parameters follow the view model constructor order: loader, session, recent store, then search
   * use case. Callers holding ready-made dependencies can call this directly.
   */
  public static GlobalSearchCardViewModel newInstance(CardLoader cardRepository,
      SessionData sessionData, RecentCardsStore recentCardUseCase,
      CardSearchUseCase cardQueryUseCase) {
    return new GlobalSearchCardViewModel(cardRepository, sessionData, recentCardUseCase, cardQueryUseCase);
  }
}
