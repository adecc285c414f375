/*
 * Builds MatterCardListViewModel objects for Dagger from javax.inject Providers of
 * CardPickerUseCase, MatterRepository and SessionData. The providers are stored by the constructor
 * or create and are queried only when get runs. Each get call resolves all three and forwards them
 * through newInstance to the view model constructor, producing a new view model every time.
 */
package au.com.dorrafen.compose.domain.viewmodel.card;

import app.contacts.CardPickerUseCase;

import app.repository.MatterRepository;

import au.com.dorrafen.leapmobile.model.SessionData;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "nullness:initialization.field.uninitialized"
})
public final class MatterCardListViewModel_Factory implements Factory<MatterCardListViewModel> {
  private final Provider<CardPickerUseCase> cardPickerUseCaseProvider;

  private final Provider<MatterRepository> matterRepositoryProvider;

  private final Provider<SessionData> sessionDataProvider;

  @Override
  public MatterCardListViewModel get() {
    // Unlike CardListViewModel_Factory, the picker use case comes first here, then the matter
    // repository, then session data. That matches this view model's constructor, so the order
    // cannot be swapped.
    return newInstance(cardPickerUseCaseProvider.get(), matterRepositoryProvider.get(), sessionDataProvider.get());
  }

  public MatterCardListViewModel_Factory(Provider<CardPickerUseCase> cardPickerUseCaseProvider,
      Provider<MatterRepository> matterRepositoryProvider,
      Provider<SessionData> sessionDataProvider) {
    this.cardPickerUseCaseProvider = cardPickerUseCaseProvider;
    this.matterRepositoryProvider = matterRepositoryProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  public static MatterCardListViewModel_Factory create(
      Provider<CardPickerUseCase> cardPickerUseCaseProvider,
      Provider<MatterRepository> matterRepositoryProvider,
      Provider<SessionData> sessionDataProvider) {
    return new MatterCardListViewModel_Factory(cardPickerUseCaseProvider, matterRepositoryProvider, sessionDataProvider);
  }

  // The parameters must stay in constructor order: picker use case, repository, session data.
  public static MatterCardListViewModel newInstance(CardPickerUseCase cardPickerUseCase,
      MatterRepository matterRepository, SessionData sessionData) {
    return new MatterCardListViewModel(cardPickerUseCase, matterRepository, sessionData);
  }
}
