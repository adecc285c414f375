/*
 * Dagger factory that creates a new MatterPresenter on each get call from the matter repository
 * and staff loader providers, reaching the package-private constructor through the static create
 * method.
 */
package app.documents.presenter;

import app.repository.MatterRepository;
import app.repository.StaffLoader;

import dagger.internal.Factory;

public final class MatterPresenterFactory implements Factory<MatterPresenter> {
  public static MatterPresenter create(MatterRepository matterRepository, StaffLoader staffLoader) {
    return new MatterPresenter(matterRepository, staffLoader);
  }

  private final javax.inject.Provider<MatterRepository> matterRepositoryProvider;
  private final javax.inject.Provider<StaffLoader> staffLoaderProvider;

  public MatterPresenterFactory(javax.inject.Provider<MatterRepository> matterRepositoryProvider, javax.inject.Provider<StaffLoader> staffLoaderProvider) {
    this.matterRepositoryProvider = matterRepositoryProvider;
    this.staffLoaderProvider = staffLoaderProvider;
  }

  @Override
  public MatterPresenter get() {
    return create(matterRepositoryProvider.get(), staffLoaderProvider.get());
  }
}
