package au.com.dorrafen.compose.domain.viewmodel.card;

import app.contacts.CardEmailUseCase;

import app.repository.CardLoader;

import au.com.dorrafen.leapmobile.model.SessionData;

import di.DaggerFactory;

import inject.DependencyProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "nullness:initialization.field.uninitialized"
})
public final class CardListViewModel_Factory implements DaggerFactory {
  // Providers are kept so each get() resolves its dependencies at that moment rather than at
  // construction.
  private final DependencyProvider<CardLoader> cardRepositoryProvider;

  private final DependencyProvider<CardEmailUseCase> cardPickerUseCaseProvider;

  private final DependencyProvider<SessionData> sessionDataProvider;

  @Override
  public CardListViewModel get() {
    // SessionData is fetched per call, so each new view model gets whatever session the provider
    // yields at creation time. Order: loader, email use case, session.
    return newInstance(cardRepositoryProvider.get(), cardPickerUseCaseProvider.get(), sessionDataProvider.get());
  }

  public CardListViewModel_Factory(DependencyProvider<CardLoader> cardRepositoryProvider,
      DependencyProvider<CardEmailUseCase> cardPickerUseCaseProvider,
      DependencyProvider<SessionData> sessionDataProvider) {
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.cardPickerUseCaseProvider = cardPickerUseCaseProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  public static CardListViewModel_Factory create(DependencyProvider<CardLoader> cardRepositoryProvider,
      DependencyProvider<CardEmailUseCase> cardPickerUseCaseProvider,
      DependencyProvider<SessionData> sessionDataProvider) {
    return new CardListViewModel_Factory(cardRepositoryProvider, cardPickerUseCaseProvider, sessionDataProvider);
  }

  // Parameters follow the CardListViewModel constructor order exactly. Reordering them here
  // requires the same change in get().
  public static CardListViewModel newInstance(CardLoader cardRepository,
      CardEmailUseCase cardPickerUseCase, SessionData sessionData) {
    return new CardListViewModel(cardRepository, cardPickerUseCase, sessionData);
  }
}
