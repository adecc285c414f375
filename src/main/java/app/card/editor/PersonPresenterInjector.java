package app.card.editor;

import app.repository.CardLoader;

import app.inject.FieldInjector;

/**
 * Assigns the loader straight to the presenter field, without checks.
 */
public final class PersonPresenterInjector implements FieldInjector<MatterCardPresenter> {
  public static void injectCardRepository(MatterCardPresenter instance,
      CardLoader cardRepository) {
    instance.cardRepository = cardRepository;
  }
}
