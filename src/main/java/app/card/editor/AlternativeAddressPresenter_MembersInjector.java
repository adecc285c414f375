/*
 * Fills the three injected fields of an AlternativeAddressPresenter. Each static inject method
 * assigns one field, and injectMembers takes a value from each provider and passes it to them. The
 * assignments work because the fields are package-private and this class is in the same package.
 * Injection has to happen before initAddresses, saveAddresses or loadPoBoxTypes, which read these
 * fields.
 */
package app.card.editor;

import dagger.MembersInjector;
import app.repository.CardLoader;
import app.repository.TableInfoLoader;

import au.com.dorrafen.leapmobile.model.SessionData;

public final class AlternativeAddressPresenter_MembersInjector implements MembersInjector<AlternativeAddressPresenter> {
  public static void injectCardService(AlternativeAddressPresenter instance, CardLoader cardService) {
    instance.cardService = cardService;
  }

  public static void injectDataService(AlternativeAddressPresenter instance, TableInfoLoader dataService) {
    instance.dataService = dataService;
  }

  public static void injectSession(AlternativeAddressPresenter instance, SessionData session) {
    instance.session = session;
  }

  private final javax.inject.Provider<CardLoader> cardServiceProvider;
  private final javax.inject.Provider<TableInfoLoader> dataServiceProvider;
  private final javax.inject.Provider<SessionData> sessionProvider;

  public AlternativeAddressPresenter_MembersInjector(javax.inject.Provider<CardLoader> cardServiceProvider, javax.inject.Provider<TableInfoLoader> dataServiceProvider, javax.inject.Provider<SessionData> sessionProvider) {
    this.cardServiceProvider = cardServiceProvider;
    this.dataServiceProvider = dataServiceProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Calls get() on each provider once per injection, in this order: card service, data service,
   * session.
   */
  @Override
  public void injectMembers(AlternativeAddressPresenter instance) {
    injectCardService(instance, cardServiceProvider.get());
    injectDataService(instance, dataServiceProvider.get());
    injectSession(instance, sessionProvider.get());
  }
}
