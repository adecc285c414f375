package app.card.editor;

import app.repository.CardLoader;

import app.di.DaggerFactory;

/**
 * Public entry point to the package-private CardPresenter constructor.
 */
public final class CardPresenterFactory implements DaggerFactory {
  public static CardPresenter newInstance(CardLoader cardLoader) {
    return new CardPresenter(cardLoader);
  }
}
