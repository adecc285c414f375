/*
 * Assigns the session, card loader and lookup loader to a CardEditPresenter's package-private
 * fields for Dagger member injection. Each of the three static inject methods sets one field and
 * can be called directly. injectMembers takes a value from each stored Provider in turn and passes
 * it to them. A presenter needs this before bindCard or submit, which call these services.
 */
package app.card.editor;

import app.repository.CardLoader;
import app.repository.TableInfoLoader;
import au.com.dorrafen.leapmobile.model.SessionData;
import dagger.MembersInjector;

public final class CardEditPresenterInjector implements MembersInjector<CardEditPresenter> {

  public static void injectSessionData(CardEditPresenter instance, SessionData session) {
    instance.session = session;
  }

  public static void injectCardRepository(CardEditPresenter instance, CardLoader cardService) {
    instance.cardService = cardService;
  }

  public static void injectReferenceDataRepository(CardEditPresenter instance, TableInfoLoader lookupService) {
    instance.lookupService = lookupService;
  }

  private final javax.inject.Provider<SessionData> sessionProvider;
  private final javax.inject.Provider<CardLoader> cardServiceProvider;
  private final javax.inject.Provider<TableInfoLoader> lookupServiceProvider;

  public CardEditPresenterInjector(javax.inject.Provider<SessionData> sessionProvider, javax.inject.Provider<CardLoader> cardServiceProvider, javax.inject.Provider<TableInfoLoader> lookupServiceProvider) {
    this.sessionProvider = sessionProvider;
    this.cardServiceProvider = cardServiceProvider;
    this.lookupServiceProvider = lookupServiceProvider;
  }

  /**
   * The order does not matter, since each call sets a different field.
   */
  @Override
  public void injectMembers(CardEditPresenter instance) {
    injectSessionData(instance, sessionProvider.get());
    injectCardRepository(instance, cardServiceProvider.get());
    injectReferenceDataRepository(instance, lookupServiceProvider.get());
  }
}
