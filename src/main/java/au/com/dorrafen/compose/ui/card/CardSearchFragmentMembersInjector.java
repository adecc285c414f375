/*
 * Sets the sessionData field of a CardListFragment from a SessionData provider; injectMembers
 * reads the provider once per call and assigns the result through injectSessionData.
 */
package au.com.dorrafen.compose.ui.card;

import au.com.dorrafen.leapmobile.model.SessionData;

import dagger.MembersInjector;

public final class CardSearchFragmentMembersInjector implements MembersInjector<CardListFragment> {
  public CardSearchFragmentMembersInjector() {
    this(null);
  }

  /**
   * Writes the field directly, so that field must stay visible from this package.
   */
  public static void injectSessionData(CardListFragment instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  private final javax.inject.Provider<SessionData> sessionDataProvider;

  public CardSearchFragmentMembersInjector(javax.inject.Provider<SessionData> sessionDataProvider) {
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public void injectMembers(CardListFragment instance) {
    injectSessionData(instance, sessionDataProvider.get());
  }
}
