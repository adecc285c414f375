package app.card.editor;

import app.di.DaggerFactory;

/**
 * Creates the presenter without dependencies; AlternativeAddressPresenter_MembersInjector sets
 * them afterwards.
 */
public final class AlternativeAddressPresenterFactory implements DaggerFactory {
  public static AlternativeAddressPresenter newInstance() {
    return new AlternativeAddressPresenter();
  }
}
