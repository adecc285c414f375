/*
 * Dagger factory that builds a TimeFeeSessionPresenter from the SessionData its provider returns.
 * get() asks the provider on every call, so each call yields a new presenter; the static create
 * skips the provider.
 */
package app.di.session;

import au.com.dorrafen.leapmobile.model.SessionData;

public final class SessionHolderFactory implements dagger.internal.Factory {
  public static TimeFeeSessionPresenter create(SessionData sessionData) {
    return new TimeFeeSessionPresenter(sessionData);
  }

  private final javax.inject.Provider<SessionData> sessionDataProvider;

  public SessionHolderFactory(javax.inject.Provider<SessionData> sessionDataProvider) {
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public TimeFeeSessionPresenter get() {
    return create(sessionDataProvider.get());
  }
}
