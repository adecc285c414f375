/*
 * Builds GlobalSearchMatterViewModel objects from a matter repository provider and a session
 * provider. Each get call reads both providers once and passes the values to newInstance, which
 * forwards them to the view model constructor.
 */
package au.com.dorrafen.compose.domain.viewmodel.search;

import au.com.dorrafen.leapmobile.model.SessionData;

import app.repository.MatterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalSearchMatterViewModel_Factory implements Factory<GlobalSearchMatterViewModel> {
  private final Provider<MatterRepository> matterRepositoryProvider;

  private final Provider<SessionData> sessionDataProvider;

  /**
   * Providers are read again on every call rather than cached in this factory.
   */
  @Override
  public GlobalSearchMatterViewModel get() {
    return newInstance(matterRepositoryProvider.get(), sessionDataProvider.get());
  }

  public GlobalSearchMatterViewModel_Factory(Provider<MatterRepository> matterRepositoryProvider,
      Provider<SessionData> sessionDataProvider) {
    this.matterRepositoryProvider = matterRepositoryProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  public static GlobalSearchMatterViewModel_Factory create(
      Provider<MatterRepository> matterRepositoryProvider,
      Provider<SessionData> sessionDataProvider) {
    return new GlobalSearchMatterViewModel_Factory(matterRepositoryProvider, sessionDataProvider);
  }

  /**
   * Repository comes first and session second, matching the view model constructor.
   */
  public static GlobalSearchMatterViewModel newInstance(MatterRepository matterRepository,
      SessionData sessionData) {
    return new GlobalSearchMatterViewModel(matterRepository, sessionData);
  }
}
