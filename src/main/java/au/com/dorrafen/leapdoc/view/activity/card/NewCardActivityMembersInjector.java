/*
 * Fills NewCardActivity's newCardManager field with a CardEditor. injectMembers makes one provider
 * call per invocation and passes the result to the static injectCardSession, which can also be
 * called directly with a ready value.
 */
package au.com.dorrafen.leapdoc.view.activity.card;

import app.card.CardEditor;

public final class NewCardActivityMembersInjector implements dagger.MembersInjector<NewCardActivity> {
  /**
   * Writes the field directly, so newCardManager must stay visible within this package.
   */
  public static void injectCardSession(NewCardActivity instance, CardEditor cardSession) {
    instance.newCardManager = cardSession;
  }

  /**
   * Consulted in each injectMembers call, never in the constructor.
   */
  private final javax.inject.Provider<CardEditor> cardSessionProvider;

  public NewCardActivityMembersInjector(javax.inject.Provider<CardEditor> cardSessionProvider) {
    this.cardSessionProvider = cardSessionProvider;
  }

  @Override
  public void injectMembers(NewCardActivity instance) {
    injectCardSession(instance, cardSessionProvider.get());
  }
}
