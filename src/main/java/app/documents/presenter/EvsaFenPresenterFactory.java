/*
 * Dagger factory that builds a new EvsaFenPresenter on each get call from the store and matter
 * repository providers.
 */
package app.documents.presenter;

import app.evsafen.EvsaFenStore;
import app.repository.MatterRepository;

import dagger.internal.Factory;

public final class EvsaFenPresenterFactory implements Factory<EvsaFenPresenter> {
  /**
   * Static creation entry that reaches the package-private constructor of EvsaFenPresenter.
   */
  public static EvsaFenPresenter create(EvsaFenStore evsaFenStore, MatterRepository matterRepository) {
    return new EvsaFenPresenter(evsaFenStore, matterRepository);
  }

  private final javax.inject.Provider<EvsaFenStore> evsaFenStoreProvider;
  private final javax.inject.Provider<MatterRepository> matterRepositoryProvider;

  public EvsaFenPresenterFactory(javax.inject.Provider<EvsaFenStore> evsaFenStoreProvider, javax.inject.Provider<MatterRepository> matterRepositoryProvider) {
    this.evsaFenStoreProvider = evsaFenStoreProvider;
    this.matterRepositoryProvider = matterRepositoryProvider;
  }

  /**
   * Reads both providers on every call, so each presenter gets whatever instances the providers
   * return at that moment.
   */
  @Override
  public EvsaFenPresenter get() {
    return create(evsaFenStoreProvider.get(), matterRepositoryProvider.get());
  }
}
