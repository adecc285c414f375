/*
 * Sets OutlookEmailLinkingActivity's sessionData field. injectMembers asks the provider for a
 * SessionData on every call and hands it to the static injectSessionData, which can also be called
 * directly with an existing value.
 */
package au.com.dorrafen.leapdoc.view.activity.email;

import au.com.dorrafen.leapmobile.model.SessionData;

public final class OutlookEmailLinkingActivityMembersInjector implements dagger.MembersInjector<OutlookEmailLinkingActivity> {
  public static void injectSessionData(OutlookEmailLinkingActivity instance,
      SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  /**
   * Read in injectMembers only, never when the injector is constructed.
   */
  private final javax.inject.Provider<SessionData> sessionDataProvider;

  public OutlookEmailLinkingActivityMembersInjector(javax.inject.Provider<SessionData> sessionDataProvider) {
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public void injectMembers(OutlookEmailLinkingActivity instance) {
    injectSessionData(instance, sessionDataProvider.get());
  }
}
