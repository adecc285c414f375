/*
 * Dagger factory that returns a new MatterCardPresenter, built with no arguments, on every get
 * call.
 */
package app.card.editor;

import dagger.internal.Factory;

public final class PersonPresenterFactory implements Factory<MatterCardPresenter> {
  public static MatterCardPresenter newInstance() {
    return new MatterCardPresenter();
  }

  @Override
  public MatterCardPresenter get() {
    return newInstance();
  }
}
