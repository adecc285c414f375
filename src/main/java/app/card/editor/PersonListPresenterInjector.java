/*
 * Sets a PersonListPresenter's session, card loader and lookup loader, which are package-private
 * fields, for Dagger member injection. Each static method assigns one field and can be used on its
 * own. injectMembers takes one value from each stored Provider and applies all three. loadLookups,
 * fillPerson, addPerson and save use these fields.
 */
package app.card.editor;

import app.repository.CardLoader;
import app.repository.TableInfoLoader;
import au.com.dorrafen.leapmobile.model.SessionData;
import dagger.MembersInjector;

public final class PersonListPresenterInjector implements MembersInjector<PersonListPresenter> {

  public static void injectSession(PersonListPresenter instance, SessionData session) {
    instance.session = session;
  }

  public static void injectCardService(PersonListPresenter instance, CardLoader cardService) {
    instance.cardService = cardService;
  }

  public static void injectLookupService(PersonListPresenter instance, TableInfoLoader lookupService) {
    instance.lookupService = lookupService;
  }

  private final javax.inject.Provider<SessionData> sessionProvider;
  private final javax.inject.Provider<CardLoader> cardServiceProvider;
  private final javax.inject.Provider<TableInfoLoader> lookupServiceProvider;

  public PersonListPresenterInjector(javax.inject.Provider<SessionData> sessionProvider, javax.inject.Provider<CardLoader> cardServiceProvider, javax.inject.Provider<TableInfoLoader> lookupServiceProvider) {
    this.sessionProvider = sessionProvider;
    this.cardServiceProvider = cardServiceProvider;
    this.lookupServiceProvider = lookupServiceProvider;
  }

  /**
   * Each call sets a separate field, so their order has no effect.
   */
  @Override
  public void injectMembers(PersonListPresenter instance) {
    injectSession(instance, sessionProvider.get());
    injectCardService(instance, cardServiceProvider.get());
    injectLookupService(instance, lookupServiceProvider.get());
  }
}
