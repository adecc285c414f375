package app.card.editor;

import app.di.DaggerFactory;

/**
 * Each call returns a new PhotoUploadPresenter; nothing is cached.
 */
public final class PersonDetailPresenterFactory implements DaggerFactory {
  public static PhotoUploadPresenter newInstance() {
    return new PhotoUploadPresenter();
  }
}
