/*
 * Each injectMembers call fetches a fresh presenter and session from the two providers and writes
 * them into the fragment. The static setters can also be used one at a time.
 */
package app.card.documents;

import au.com.dorrafen.leapmobile.model.SessionData;

import app.card.editor.CardUpdatePresenter;

import dagger.MembersInjector;

/**
 * Writes CardDocumentsFragment fields directly. The presenter goes into mPresenter, the session
 * into mSessionData.
 */
public final class SessionFragmentMembersInjector implements MembersInjector<CardDocumentsFragment> {
  public static void injectPresenter(CardDocumentsFragment instance,
      CardUpdatePresenter cardUpdatePresenter) {
    // Stored without a null check, so a null from the provider is written as is.
    instance.mPresenter = cardUpdatePresenter;
  }

  public static void injectSessionData(CardDocumentsFragment instance,
      SessionData sessionDataAttr) {
    instance.mSessionData = sessionDataAttr;
  }

  private final javax.inject.Provider<CardUpdatePresenter> cardUpdatePresenterProvider;
  private final javax.inject.Provider<SessionData> sessionDataAttrProvider;

  public SessionFragmentMembersInjector(javax.inject.Provider<CardUpdatePresenter> cardUpdatePresenterProvider, javax.inject.Provider<SessionData> sessionDataAttrProvider) {
    this.cardUpdatePresenterProvider = cardUpdatePresenterProvider;
    this.sessionDataAttrProvider = sessionDataAttrProvider;
  }

  @Override
  public void injectMembers(CardDocumentsFragment instance) {
    // The presenter and the session are set independently; each call overwrites both fields with
    // fresh provider values.
    injectPresenter(instance, cardUpdatePresenterProvider.get());
    injectSessionData(instance, sessionDataAttrProvider.get());
  }
}
