/*
 * Builds MatterSearchResultsViewModel objects under the dagger Factory contract from two held
 * providers, a MatterRepository and a SessionData. get() asks each provider once per call and
 * passes both values to newInstance, which calls the constructor. create builds the factory from
 * the same two providers.
 */
package au.com.dorrafen.compose.domain.viewmodel.evsafen;

import au.com.dorrafen.leapmobile.model.SessionData;

import app.repository.MatterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatterSearchResultsViewModel_Factory implements Factory<MatterSearchResultsViewModel> {
  private final Provider<MatterRepository> matterRepositoryProvider;

  private final Provider<SessionData> sessionDataProvider;

  public MatterSearchResultsViewModel_Factory(Provider<MatterRepository> matterRepositoryProvider,
      Provider<SessionData> sessionDataProvider) {
    this.matterRepositoryProvider = matterRepositoryProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public MatterSearchResultsViewModel get() {
    // The repository provider is asked before the session provider because arguments are evaluated
    // left to right.
    return newInstance(matterRepositoryProvider.get(), sessionDataProvider.get());
  }

  public static MatterSearchResultsViewModel_Factory create(
      Provider<MatterRepository> matterRepositoryProvider,
      Provider<SessionData> sessionDataProvider) {
    return new MatterSearchResultsViewModel_Factory(matterRepositoryProvider, sessionDataProvider);
  }

  /**
   * Lets callers that already hold both dependencies skip the providers.
   */
  public static MatterSearchResultsViewModel newInstance(MatterRepository matterRepository,
      SessionData sessionData) {
    return new MatterSearchResultsViewModel(matterRepository, sessionData);
  }
}
