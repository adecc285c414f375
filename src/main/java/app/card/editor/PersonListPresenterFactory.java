/*
 * Creates PersonListPresenter instances for Dagger. Every get call returns a new, uninjected
 * presenter.
 */
package app.card.editor;

import dagger.internal.Factory;

public final class PersonListPresenterFactory implements Factory {

  public static PersonListPresenter create() {
    return new PersonListPresenter();
  }

  @Override
  public PersonListPresenter get() {
    return create();
  }
}
