package app.card.editor;

import app.di.DaggerFactory;

/**
 * Creates the presenter without dependencies; CardDescriptionPresenter_MembersInjector sets them
 * afterwards.
 */
public final class CardDescriptionPresenterFactory implements DaggerFactory {
  public static CardDescriptionPresenter newInstance() {
    return new CardDescriptionPresenter();
  }
}
