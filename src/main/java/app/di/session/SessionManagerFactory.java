/*
 * Dagger factory that builds a TimeFeePresenter from the SessionData its provider returns. get()
 * asks the provider on every call, so each call yields a new presenter; the static create skips
 * the provider.
 */
package app.di.session;

import au.com.dorrafen.leapmobile.model.SessionData;

public final class SessionManagerFactory implements dagger.internal.Factory {
  public static TimeFeePresenter create(SessionData sessionData) {
    return new TimeFeePresenter(sessionData);
  }

  private final javax.inject.Provider<SessionData> sessionDataProvider;

  public SessionManagerFactory(javax.inject.Provider<SessionData> sessionDataProvider) {
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public TimeFeePresenter get() {
    return create(sessionDataProvider.get());
  }
}
