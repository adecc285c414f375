/*
 * Dagger factory that creates one CardPresenter per get call, taking a CardLoader from its
 * provider each time; newInstance builds one from a loader the caller supplies.
 */
package app.card.editor;

import app.repository.CardLoader;

import dagger.internal.Factory;

public final class CardPresenterFactory implements Factory<CardPresenter> {
  public static CardPresenter newInstance(CardLoader cardLoader) {
    return new CardPresenter(cardLoader);
  }

  private final javax.inject.Provider<CardLoader> cardLoaderProvider;

  public CardPresenterFactory(javax.inject.Provider<CardLoader> cardLoaderProvider) {
    this.cardLoaderProvider = cardLoaderProvider;
  }

  @Override
  public CardPresenter get() {
    return newInstance(cardLoaderProvider.get());
  }
}
