package app.documents.presenter;

import au.com.dorrafen.leapmobile.model.SessionData;

import factories.DaggerFactory;

public final class SessionFactory implements DaggerFactory {
  public static VoiceMemoPresenter newInstance(SessionData sessionData) {
    // Builds the presenter from session data alone; it takes no other dependencies.
    return new VoiceMemoPresenter(sessionData);
  }
}
