package app.card.editor;

import app.di.DaggerFactory;

/**
 * Each call returns a new CardUpdatePresenter; no instance is shared.
 */
public final class CardListPresenterFactory implements DaggerFactory {
  public static CardUpdatePresenter newInstance() {
    return new CardUpdatePresenter();
  }
}
