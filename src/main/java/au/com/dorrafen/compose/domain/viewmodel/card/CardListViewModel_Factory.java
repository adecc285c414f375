/*
 * Builds CardListViewModel objects for Dagger from three javax.inject Providers: CardLoader,
 * CardPickerUseCase and SessionData. The providers are stored by the constructor or by create, and
 * none is queried until get. Each get call resolves all three in a fixed order and forwards them
 * to newInstance, which calls the view model constructor. Every call therefore produces a separate
 * view model.
 */
package au.com.dorrafen.compose.domain.viewmodel.card;

import app.contacts.CardPickerUseCase;

import app.repository.CardLoader;

import au.com.dorrafen.leapmobile.model.SessionData;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "nullness:initialization.field.uninitialized"
})
public final class CardListViewModel_Factory implements Factory<CardListViewModel> {
  private final Provider<CardLoader> cardRepositoryProvider;

  private final Provider<CardPickerUseCase> cardPickerUseCaseProvider;

  private final Provider<SessionData> sessionDataProvider;

  @Override
  public CardListViewModel get() {
    // The providers are resolved left to right: loader, picker use case, then session data. That
    // order matches the constructor, so reordering these calls would pass values in the wrong
    // slots.
    return newInstance(cardRepositoryProvider.get(), cardPickerUseCaseProvider.get(), sessionDataProvider.get());
  }

  public CardListViewModel_Factory(Provider<CardLoader> cardRepositoryProvider,
      Provider<CardPickerUseCase> cardPickerUseCaseProvider,
      Provider<SessionData> sessionDataProvider) {
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.cardPickerUseCaseProvider = cardPickerUseCaseProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  public static CardListViewModel_Factory create(Provider<CardLoader> cardRepositoryProvider,
      Provider<CardPickerUseCase> cardPickerUseCaseProvider,
      Provider<SessionData> sessionDataProvider) {
    return new CardListViewModel_Factory(cardRepositoryProvider, cardPickerUseCaseProvider, sessionDataProvider);
  }

  // A direct path for callers that already hold the loader, picker and session objects.
  public static CardListViewModel newInstance(CardLoader cardRepository,
      CardPickerUseCase cardPickerUseCase, SessionData sessionData) {
    return new CardListViewModel(cardRepository, cardPickerUseCase, sessionData);
  }
}
