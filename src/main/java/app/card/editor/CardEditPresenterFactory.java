/*
 * Creates CardEditPresenter instances for Dagger. Each get call builds a new presenter with no
 * members injected.
 */
package app.card.editor;

import dagger.internal.Factory;

public final class CardEditPresenterFactory implements Factory {

  public static CardEditPresenter newInstance() {
    return new CardEditPresenter();
  }

  @Override
  public CardEditPresenter get() {
    return newInstance();
  }
}
