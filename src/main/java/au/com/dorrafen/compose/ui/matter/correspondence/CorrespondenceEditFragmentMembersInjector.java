/*
 * Sets a CorrespondenceFragment's sessionData field. The static injectSessionData assigns a given
 * value directly, and injectMembers takes the value from the provider on each call before
 * assigning it.
 */
package au.com.dorrafen.compose.ui.matter.correspondence;

import au.com.dorrafen.leapmobile.model.SessionData;

public final class CorrespondenceEditFragmentMembersInjector
    implements dagger.MembersInjector<CorrespondenceFragment> {
  public static void injectSessionData(CorrespondenceFragment instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  private final javax.inject.Provider<SessionData> sessionDataProvider;

  public CorrespondenceEditFragmentMembersInjector(javax.inject.Provider<SessionData> sessionDataProvider) {
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public void injectMembers(CorrespondenceFragment instance) {
    injectSessionData(instance, sessionDataProvider.get());
  }
}
