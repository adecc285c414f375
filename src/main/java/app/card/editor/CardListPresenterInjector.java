/*
 * Dagger members injector that fills the cardRepository and documentRepository fields of a
 * CardUpdatePresenter that already exists. injectMembers pulls a fresh value from each provider at
 * call time and passes it to the matching static setter. The static setters can also be called on
 * their own when the values are already at hand.
 */
package app.card.editor;

import app.repository.CardLoader;
import app.repository.DocumentRepository;

import dagger.MembersInjector;

public final class CardListPresenterInjector implements MembersInjector<CardUpdatePresenter> {
  public static void injectCardRepository(CardUpdatePresenter instance,
      CardLoader cardRepository) {
    instance.cardRepository = cardRepository;
  }

  public static void injectDataRepository(CardUpdatePresenter instance,
      DocumentRepository dataRepository) {
    instance.documentRepository = dataRepository;
  }

  /**
   * The providers are asked for values only inside injectMembers, never in the constructor.
   */
  private final javax.inject.Provider<CardLoader> cardRepositoryProvider;
  private final javax.inject.Provider<DocumentRepository> dataRepositoryProvider;

  public CardListPresenterInjector(javax.inject.Provider<CardLoader> cardRepositoryProvider, javax.inject.Provider<DocumentRepository> dataRepositoryProvider) {
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public void injectMembers(CardUpdatePresenter instance) {
    injectCardRepository(instance, cardRepositoryProvider.get());
    injectDataRepository(instance, dataRepositoryProvider.get());
  }
}
