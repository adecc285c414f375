package app.card.editor;

import app.repository.CardLoader;
import app.repository.DocumentRepository;

import app.inject.FieldInjector;

/**
 * Writes fields directly on the presenter. The dataRepository argument lands in
 * documentRepository.
 */
public final class CardListPresenterInjector implements FieldInjector<CardUpdatePresenter> {
  public static void injectCardRepository(CardUpdatePresenter instance,
      CardLoader cardRepository) {
    instance.cardRepository = cardRepository;
  }

  public static void injectDataRepository(CardUpdatePresenter instance,
      DocumentRepository dataRepository) {
    instance.documentRepository = dataRepository;
  }
}
