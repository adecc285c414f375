/*
 * Dagger factory that returns a new PhotoUploadPresenter, built with no arguments, on every get
 * call.
 */
package app.card.editor;

import dagger.internal.Factory;

public final class PersonDetailPresenterFactory implements Factory<PhotoUploadPresenter> {
  public static PhotoUploadPresenter newInstance() {
    return new PhotoUploadPresenter();
  }

  @Override
  public PhotoUploadPresenter get() {
    return newInstance();
  }
}
