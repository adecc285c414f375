/*
 * Dagger members injector for ExternalUserLinkPresenter that writes a Context and a SessionData
 * straight into the presenter's fields. injectMembers draws each from its provider on every call,
 * context first, then session. The static helpers set one field without going through a provider.
 */
package app.elrivio;

import android.content.Context;

import au.com.dorrafen.leapmobile.model.SessionData;

public final class ContextPresenterInjector implements dagger.MembersInjector<ExternalUserLinkPresenter> {
  /**
   * Assigns the field directly, so it must be visible inside app.elrivio and not private.
   */
  public static void injectContext(ExternalUserLinkPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectSession(ExternalUserLinkPresenter instance, SessionData session) {
    instance.sessionData = session;
  }

  private final javax.inject.Provider<Context> contextProvider;
  private final javax.inject.Provider<SessionData> sessionProvider;

  public ContextPresenterInjector(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<SessionData> sessionProvider) {
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public void injectMembers(ExternalUserLinkPresenter instance) {
    injectContext(instance, contextProvider.get());
    injectSession(instance, sessionProvider.get());
  }
}
