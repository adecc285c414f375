package app.card.editor;

import app.docs.repository.RecentCardsStore;

import app.inject.FieldInjector;

public final class CardPresenterInjector implements FieldInjector<CardPresenter> {
  /**
   * Assigns the store straight to the package-private field, without any check.
   */
  public static void injectCardService(CardPresenter instance, RecentCardsStore cardService) {
    instance.cardService = cardService;
  }
}
