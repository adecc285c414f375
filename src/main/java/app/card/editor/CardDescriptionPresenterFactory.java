/*
 * Creates CardDescriptionPresenter instances with the no-argument constructor; the service and
 * session fields stay unset until member injection.
 */
package app.card.editor;

import dagger.internal.Factory;

public final class CardDescriptionPresenterFactory implements Factory<CardDescriptionPresenter> {
  public static CardDescriptionPresenter newInstance() {
    return new CardDescriptionPresenter();
  }

  @Override
  public CardDescriptionPresenter get() {
    return newInstance();
  }
}
