package app.card.editor;

import hk.d_2;

public final class CardEditPresenterFactory implements d_2 {

  /**
   * Returns a new presenter with nothing injected, so CardEditPresenterInjector must run before
   * use.
   */
  public static CardEditPresenter create() {
    return new CardEditPresenter();
  }
}
