package app.elrivio;

import app.repository.UserInfoLoader;

public final class ContextPresenterFactory implements dagger.internal.Factory {
  /**
   * Returns a new presenter with the given loader on each call.
   */
  public static ExternalUserLinkPresenter newInstance(UserInfoLoader dataRequester) {
    return new ExternalUserLinkPresenter(dataRequester);
  }
}
