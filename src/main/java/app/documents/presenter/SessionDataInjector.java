/*
 * Dagger members injector that sets an InfoTrackPresenter's sessionData field, reading the
 * provider once per injectMembers call; the static method writes the field directly and needs no
 * provider.
 */
package app.documents.presenter;

import au.com.dorrafen.leapmobile.model.SessionData;

import dagger.MembersInjector;

public final class SessionDataInjector implements MembersInjector<InfoTrackPresenter> {
  public static void injectSessionData(InfoTrackPresenter instance, SessionData _sessionData) {
    instance.sessionData = _sessionData;
  }

  private final javax.inject.Provider<SessionData> _sessionDataProvider;

  public SessionDataInjector(javax.inject.Provider<SessionData> _sessionDataProvider) {
    this._sessionDataProvider = _sessionDataProvider;
  }

  @Override
  public void injectMembers(InfoTrackPresenter instance) {
    injectSessionData(instance, _sessionDataProvider.get());
  }
}
