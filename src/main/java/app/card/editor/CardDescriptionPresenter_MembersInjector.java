/*
 * Fills the card service and session fields of a CardDescriptionPresenter, either one at a time
 * through the static methods or together through injectMembers, which takes a value from each
 * provider. Both fields must be set before save or saveCard, which use them.
 */
package app.card.editor;

import dagger.MembersInjector;
import app.repository.CardLoader;

import au.com.dorrafen.leapmobile.model.SessionData;

public final class CardDescriptionPresenter_MembersInjector implements MembersInjector<CardDescriptionPresenter> {
  public static void injectCardService(CardDescriptionPresenter instance, CardLoader cardService) {
    instance.cardService = cardService;
  }

  public static void injectSession(CardDescriptionPresenter instance, SessionData session) {
    instance.session = session;
  }

  private final javax.inject.Provider<CardLoader> cardServiceProvider;
  private final javax.inject.Provider<SessionData> sessionProvider;

  public CardDescriptionPresenter_MembersInjector(javax.inject.Provider<CardLoader> cardServiceProvider, javax.inject.Provider<SessionData> sessionProvider) {
    this.cardServiceProvider = cardServiceProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Each call asks both providers again, card service first.
   */
  @Override
  public void injectMembers(CardDescriptionPresenter instance) {
    injectCardService(instance, cardServiceProvider.get());
    injectSession(instance, sessionProvider.get());
  }
}
