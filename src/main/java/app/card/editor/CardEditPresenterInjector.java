package app.card.editor;

import app.repository.CardLoader;
import app.repository.TableInfoLoader;
import au.com.dorrafen.leapmobile.model.SessionData;
import dagger.MembersInjector;

/**
 * Sets the package-private dependencies directly. bindCard needs lookupService, and submit needs
 * session and cardService.
 */
public final class CardEditPresenterInjector implements MembersInjector<CardEditPresenter> {

  public static void injectSession(CardEditPresenter instance, SessionData session) {
    instance.session = session;
  }

  public static void injectCardService(CardEditPresenter instance, CardLoader cardService) {
    instance.cardService = cardService;
  }

  public static void injectLookupService(CardEditPresenter instance, TableInfoLoader lookupService) {
    instance.lookupService = lookupService;
  }
}
