/*
 * Dagger members injector that writes a SessionData from its provider into
 * LeapDocSignPresenter.sessionData. PresenterStateFactory creates that presenter with no
 * arguments, so this is what gives it a session.
 */
package app.elrivio;

import au.com.dorrafen.leapmobile.model.SessionData;

public final class PresenterStateInjector implements dagger.MembersInjector<LeapDocSignPresenter> {
  public static void injectSession(LeapDocSignPresenter instance, SessionData session) {
    instance.sessionData = session;
  }

  private final javax.inject.Provider<SessionData> sessionProvider;

  public PresenterStateInjector(javax.inject.Provider<SessionData> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public void injectMembers(LeapDocSignPresenter instance) {
    injectSession(instance, sessionProvider.get());
  }
}
