/*
 * Produces LawConnectShareViewModel instances for Dagger. An LcShareUseCase Provider and a
 * SessionData Provider are kept in final fields. get() resolves both and delegates to newInstance,
 * which calls the view model constructor, while create offers a static route to the factory
 * itself. No view model is kept between get() calls.
 */
package au.com.dorrafen.compose.domain.viewmodel.correspondence;

import au.com.dorrafen.leapmobile.model.SessionData;

import app.docs.repository.LcShareUseCase;

import javax.inject.Provider;

public final class LawConnectShareViewModel_Factory implements dagger.internal.Factory<LawConnectShareViewModel> {
  private final Provider<LcShareUseCase> useCaseProvider;

  private final Provider<SessionData> sessionDataProvider;

  public LawConnectShareViewModel_Factory(Provider<LcShareUseCase> useCaseProvider,
      Provider<SessionData> sessionDataProvider) {
    this.useCaseProvider = useCaseProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public LawConnectShareViewModel get() {
    // The use case is obtained before the session data, matching the constructor argument order.
    return newInstance(useCaseProvider.get(), sessionDataProvider.get());
  }

  public static LawConnectShareViewModel_Factory create(Provider<LcShareUseCase> useCaseProvider,
      Provider<SessionData> sessionDataProvider) {
    return new LawConnectShareViewModel_Factory(useCaseProvider, sessionDataProvider);
  }

  /**
   * Callable without a factory when both dependencies are already available.
   */
  public static LawConnectShareViewModel newInstance(LcShareUseCase useCase,
      SessionData sessionData) {
    return new LawConnectShareViewModel(useCase, sessionData);
  }
}
