/*
 * Supplies VoiceMemoPresenter objects, each built from the SessionData the provider returns when
 * get is called; newInstance builds one from a session already in hand.
 */
package app.documents.presenter;

import au.com.dorrafen.leapmobile.model.SessionData;

import dagger.internal.Factory;

public final class SessionFactory implements Factory<VoiceMemoPresenter> {
  public static VoiceMemoPresenter newInstance(SessionData sessionData) {
    return new VoiceMemoPresenter(sessionData);
  }

  private final javax.inject.Provider<SessionData> sessionDataProvider;

  public SessionFactory(javax.inject.Provider<SessionData> sessionDataProvider) {
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public VoiceMemoPresenter get() {
    return newInstance(sessionDataProvider.get());
  }
}
