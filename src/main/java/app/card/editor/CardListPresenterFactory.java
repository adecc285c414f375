/*
 * Dagger factory that returns a new CardUpdatePresenter from its no-argument constructor on each
 * get call.
 */
package app.card.editor;

import dagger.internal.Factory;

public final class CardListPresenterFactory implements Factory<CardUpdatePresenter> {
  public static CardUpdatePresenter newInstance() {
    return new CardUpdatePresenter();
  }

  @Override
  public CardUpdatePresenter get() {
    return newInstance();
  }
}
