package au.com.dorrafen.compose.ui.card;

import au.com.dorrafen.leapmobile.model.SessionData;

import memberinjection.InstanceInjector;

public final class CardSearchFragmentMembersInjector implements InstanceInjector<CardListFragment> {
  public CardSearchFragmentMembersInjector() {
  }

  /**
   * Assigns the field directly, so CardListFragment must keep sessionData visible within this
   * package.
   */
  public static void injectSessionData(CardListFragment instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
