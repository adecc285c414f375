/*
 * Dagger members injector that sets a CardPresenter's cardService field from a provider after
 * construction. The presenter records recent cards through that field, so injection must run
 * before card events arrive.
 */
package app.card.editor;

import app.docs.repository.RecentCardsStore;

import dagger.MembersInjector;

public final class CardPresenterInjector implements MembersInjector<CardPresenter> {
  public static void injectCardService(CardPresenter instance, RecentCardsStore cardService) {
    instance.cardService = cardService;
  }

  private final javax.inject.Provider<RecentCardsStore> cardServiceProvider;

  public CardPresenterInjector(javax.inject.Provider<RecentCardsStore> cardServiceProvider) {
    this.cardServiceProvider = cardServiceProvider;
  }

  @Override
  public void injectMembers(CardPresenter instance) {
    injectCardService(instance, cardServiceProvider.get());
  }
}
