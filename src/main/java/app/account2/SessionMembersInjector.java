/*
 * Implements Dagger's MembersInjector for LinkAccountFragment. It fills two fields, mSessionData
 * and presenter, each from its own provider. The static helpers let either field be set directly
 * without a provider.
 */
package app.account2;

import au.com.dorrafen.leapmobile.model.SessionData;

import app.elrivio.ExternalUserLinkPresenter;

import dagger.MembersInjector;

public final class SessionMembersInjector implements MembersInjector<LinkAccountFragment> {
  public static void injectSession(LinkAccountFragment instance, SessionData session) {
    instance.mSessionData = session;
  }

  public static void injectPresenter(LinkAccountFragment instance,
      ExternalUserLinkPresenter presenter) {
    instance.presenter = presenter;
  }

  private final javax.inject.Provider<SessionData> sessionProvider;
  private final javax.inject.Provider<ExternalUserLinkPresenter> presenterProvider;

  public SessionMembersInjector(javax.inject.Provider<SessionData> sessionProvider, javax.inject.Provider<ExternalUserLinkPresenter> presenterProvider) {
    this.sessionProvider = sessionProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(LinkAccountFragment instance) {
    // Session data is assigned before the presenter; each get call asks its provider again on
    // every injection.
    injectSession(instance, sessionProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
