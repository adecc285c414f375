package app.card.editor;

import app.di.DaggerFactory;

/**
 * Each call returns a new MatterCardPresenter; nothing is cached.
 */
public final class PersonPresenterFactory implements DaggerFactory {
  public static MatterCardPresenter newInstance() {
    return new MatterCardPresenter();
  }
}
