/*
 * Dagger factory that creates a new MatterTypePresenter on each get() call, passing it the
 * MatterRepository its provider returns at that moment.
 */
package app.documents.presenter;

import dagger.internal.Factory;

import app.repository.MatterRepository;

public final class ClientFactory implements Factory<MatterTypePresenter> {
  /**
   * Can be called directly, without a factory instance, when a repository is already at hand.
   */
  public static MatterTypePresenter createClient(MatterRepository matterRepository) {
    return new MatterTypePresenter(matterRepository);
  }

  private final javax.inject.Provider<MatterRepository> matterRepositoryProvider;

  public ClientFactory(javax.inject.Provider<MatterRepository> matterRepositoryProvider) {
    this.matterRepositoryProvider = matterRepositoryProvider;
  }

  @Override
  public MatterTypePresenter get() {
    return createClient(matterRepositoryProvider.get());
  }
}
