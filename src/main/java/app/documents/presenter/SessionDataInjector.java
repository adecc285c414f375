package app.documents.presenter;

import au.com.dorrafen.leapmobile.model.SessionData;

import dagger.MembersInjector;

public final class SessionDataInjector implements MembersInjector<InfoTrackPresenter> {
  /**
   * Field injection that assigns the given session data straight onto the presenter's field.
   */
  public static void injectSessionData(InfoTrackPresenter instance, SessionData _sessionData) {
    instance.sessionData = _sessionData;
  }
}
