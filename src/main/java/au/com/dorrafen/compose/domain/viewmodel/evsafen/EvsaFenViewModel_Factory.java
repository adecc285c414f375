/*
 * Builds EvsaFenViewModel objects under the dagger Factory contract from five providers held in
 * final fields. get() takes one value from each provider and passes them by position to
 * newInstance, which calls the view model constructor directly. create is a static route to the
 * same factory object. The providers are the only state the factory keeps between calls.
 */
package au.com.dorrafen.compose.domain.viewmodel.evsafen;

import au.com.dorrafen.leapmobile.model.SessionData;

import app.config.RatingPrompter;
import app.config.UserInfoUpdater;
import app.contactaction.SupportActions;
import app.repository.MatterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps five providers and resolves them only inside get(), so each call yields a new
 * EvsaFenViewModel with freshly requested dependencies.
 */
public final class EvsaFenViewModel_Factory implements Factory<EvsaFenViewModel> {
  /**
   * Asked first in get(); its value becomes the view model's first constructor argument.
   */
  private final Provider<MatterRepository> matterRepositoryProvider;

  /**
   * Holds a UserInfoUpdater provider; its value is the second argument.
   */
  private final Provider<UserInfoUpdater> userInfoInteractorProvider;

  /**
   * Holds a SupportActions provider; its value is the third argument.
   */
  private final Provider<SupportActions> intentActionManagerProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<RatingPrompter> feedbackRequestInteractorProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved here; a null provider only
   * shows up as a NullPointerException when get() runs.
   */
  public EvsaFenViewModel_Factory(Provider<MatterRepository> matterRepositoryProvider,
      Provider<UserInfoUpdater> userInfoInteractorProvider,
      Provider<SupportActions> intentActionManagerProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<RatingPrompter> feedbackRequestInteractorProvider) {
    this.matterRepositoryProvider = matterRepositoryProvider;
    this.userInfoInteractorProvider = userInfoInteractorProvider;
    this.intentActionManagerProvider = intentActionManagerProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.feedbackRequestInteractorProvider = feedbackRequestInteractorProvider;
  }

  @Override
  public EvsaFenViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in field order; one that
    // throws stops the build before any later provider is asked.
    return newInstance(matterRepositoryProvider.get(), userInfoInteractorProvider.get(), intentActionManagerProvider.get(), sessionDataProvider.get(), feedbackRequestInteractorProvider.get());
  }

  /**
   * Has the same parameter order as the constructor and returns a new factory on each call.
   */
  public static EvsaFenViewModel_Factory create(
      Provider<MatterRepository> matterRepositoryProvider,
      Provider<UserInfoUpdater> userInfoInteractorProvider,
      Provider<SupportActions> intentActionManagerProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<RatingPrompter> feedbackRequestInteractorProvider) {
    return new EvsaFenViewModel_Factory(matterRepositoryProvider, userInfoInteractorProvider, intentActionManagerProvider, sessionDataProvider, feedbackRequestInteractorProvider);
  }

  /**
   * Skips the providers for callers that already hold all five dependencies and passes them to the
   * constructor in the same positions.
   */
  public static EvsaFenViewModel newInstance(MatterRepository matterRepository,
      UserInfoUpdater userInfoInteractor, SupportActions intentActionManager,
      SessionData sessionData, RatingPrompter feedbackRequestInteractor) {
    return new EvsaFenViewModel(matterRepository, userInfoInteractor, intentActionManager, sessionData, feedbackRequestInteractor);
  }
}
