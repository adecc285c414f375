/*
 * Fills CardDetailsFragment's four package-private dependency fields from their providers. The
 * PhotoUploadPresenter goes into cardRouter, ContactActions into detailsController, and
 * CardPresenter and SessionData into the fields of the same name. injectMembers takes one value
 * from each provider per call and writes them in that order. Each static setter can also be used
 * alone.
 */
package app.card.documents;

import au.com.dorrafen.leapmobile.model.SessionData;

import app.card.editor.CardPresenter;
import app.card.editor.PhotoUploadPresenter;
import app.contactaction.ContactActions;

import dagger.MembersInjector;

public final class CardDetailsMembersInjector implements MembersInjector<CardDetailsFragment> {
  public static void injectCardNavigator(CardDetailsFragment instance,
      PhotoUploadPresenter sessionAttr) {
    // Stored as given; a null from the provider is written without checking.
    instance.cardRouter = sessionAttr;
  }

  public static void injectDetailsController(CardDetailsFragment instance,
      ContactActions sessionAttr) {
    instance.detailsController = sessionAttr;
  }

  public static void injectCardPresenter(CardDetailsFragment instance, CardPresenter cardPresenter) {
    instance.cardPresenter = cardPresenter;
  }

  public static void injectSessionData(CardDetailsFragment instance, SessionData sessionDataAttr) {
    instance.sessionData = sessionDataAttr;
  }

  private final javax.inject.Provider<PhotoUploadPresenter> sessionAttrProvider;
  private final javax.inject.Provider<ContactActions> contactActionsProvider;
  private final javax.inject.Provider<CardPresenter> cardPresenterProvider;
  private final javax.inject.Provider<SessionData> sessionDataAttrProvider;

  public CardDetailsMembersInjector(javax.inject.Provider<PhotoUploadPresenter> sessionAttrProvider, javax.inject.Provider<ContactActions> contactActionsProvider, javax.inject.Provider<CardPresenter> cardPresenterProvider, javax.inject.Provider<SessionData> sessionDataAttrProvider) {
    this.sessionAttrProvider = sessionAttrProvider;
    this.contactActionsProvider = contactActionsProvider;
    this.cardPresenterProvider = cardPresenterProvider;
    this.sessionDataAttrProvider = sessionDataAttrProvider;
  }

  @Override
  public void injectMembers(CardDetailsFragment instance) {
    // Each call fetches new values and overwrites anything the fields held before.
    injectCardNavigator(instance, sessionAttrProvider.get());
    injectDetailsController(instance, contactActionsProvider.get());
    injectCardPresenter(instance, cardPresenterProvider.get());
    injectSessionData(instance, sessionDataAttrProvider.get());
  }
}
