/*
 * Dagger members injector that sets a MatterCardPresenter's cardRepository field after
 * construction, taking a value from its provider on each injectMembers call. The static setter
 * also works with a loader already at hand.
 */
package app.card.editor;

import app.repository.CardLoader;

import dagger.MembersInjector;

public final class PersonPresenterInjector implements MembersInjector<MatterCardPresenter> {
  public static void injectCardRepository(MatterCardPresenter instance,
      CardLoader cardRepository) {
    instance.cardRepository = cardRepository;
  }

  private final javax.inject.Provider<CardLoader> cardRepositoryProvider;

  public PersonPresenterInjector(javax.inject.Provider<CardLoader> cardRepositoryProvider) {
    this.cardRepositoryProvider = cardRepositoryProvider;
  }

  @Override
  public void injectMembers(MatterCardPresenter instance) {
    injectCardRepository(instance, cardRepositoryProvider.get());
  }
}
