package au.com.dorrafen.compose.domain.viewmodel.evsafen;

import au.com.dorrafen.leapmobile.model.SessionData;

import config.FeedbackRequestInteractor;
import config.UserInfoInteractor;
import contactaction.IntentActionManager;
import app.repository.MatterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps five providers and resolves them only inside get(), so each call yields a new
 * EvsaFenViewModel with freshly requested dependencies.
 */
public final class EvsaFenViewModel_Factory implements Factory<EvsaFenViewModel> {
  private final Provider<MatterRepository> matterRepositoryProvider;

  private final Provider<UserInfoInteractor> userInfoInteractorProvider;

  private final Provider<IntentActionManager> intentActionManagerProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<FeedbackRequestInteractor> feedbackRequestInteractorProvider;

  public EvsaFenViewModel_Factory(Provider<MatterRepository> matterRepositoryProvider,
      Provider<UserInfoInteractor> userInfoInteractorProvider,
      Provider<IntentActionManager> intentActionManagerProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<FeedbackRequestInteractor> feedbackRequestInteractorProvider) {
    this.matterRepositoryProvider = matterRepositoryProvider;
    this.userInfoInteractorProvider = userInfoInteractorProvider;
    this.intentActionManagerProvider = intentActionManagerProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.feedbackRequestInteractorProvider = feedbackRequestInteractorProvider;
  }

  @Override
  public EvsaFenViewModel get() {
    // Providers run left to right in constructor order: repository, user info, intent actions,
    // session, then feedback. A throw from one skips the rest.
    return newInstance(matterRepositoryProvider.get(), userInfoInteractorProvider.get(), intentActionManagerProvider.get(), sessionDataProvider.get(), feedbackRequestInteractorProvider.get());
  }

  /**
   * Only stores the providers; no lookup happens here.
   */
  public static EvsaFenViewModel_Factory create(
      Provider<MatterRepository> matterRepositoryProvider,
      Provider<UserInfoInteractor> userInfoInteractorProvider,
      Provider<IntentActionManager> intentActionManagerProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<FeedbackRequestInteractor> feedbackRequestInteractorProvider) {
    return new EvsaFenViewModel_Factory(matterRepositoryProvider, userInfoInteractorProvider, intentActionManagerProvider, sessionDataProvider, feedbackRequestInteractorProvider);
  }

  /**
   * Constructs directly from the supplied instances and consults no provider, so the caller
   * decides where each dependency comes from.
   */
  public static EvsaFenViewModel newInstance(MatterRepository matterRepository,
      UserInfoInteractor userInfoInteractor, IntentActionManager intentActionManager,
      SessionData sessionData, FeedbackRequestInteractor feedbackRequestInteractor) {
    return new EvsaFenViewModel(matterRepository, userInfoInteractor, intentActionManager, sessionData, feedbackRequestInteractor);
  }
}
