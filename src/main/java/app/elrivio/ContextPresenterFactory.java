/*
 * Dagger factory that builds ExternalUserLinkPresenter from a UserInfoLoader provider, drawing a
 * new loader on each get(); its context and session fields are filled by ContextPresenterInjector.
 */
package app.elrivio;

import app.repository.UserInfoLoader;

public final class ContextPresenterFactory implements dagger.internal.Factory {
  public static ExternalUserLinkPresenter newInstance(UserInfoLoader dataRequester) {
    return new ExternalUserLinkPresenter(dataRequester);
  }

  private final javax.inject.Provider<UserInfoLoader> dataRequesterProvider;

  public ContextPresenterFactory(javax.inject.Provider<UserInfoLoader> dataRequesterProvider) {
    this.dataRequesterProvider = dataRequesterProvider;
  }

  @Override
  public ExternalUserLinkPresenter get() {
    return newInstance(dataRequesterProvider.get());
  }
}
