package app.card.editor;

import hk.d_2;

public final class PersonListPresenterFactory implements d_2 {

  /**
   * Returns a new presenter with nothing injected, so PersonListPresenterInjector must run before
   * use.
   */
  public static PersonListPresenter create() {
    return new PersonListPresenter();
  }
}
