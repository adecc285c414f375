package au.com.dorrafen.compose.domain.viewmodel.correspondence;

import au.com.dorrafen.leapmobile.model.SessionData;

import app.docs.repository.LcShareUseCase;

import ol.a_2;

/**
 * Creates a LawConnectShareViewModel from an LcShareUseCase provider and a SessionData provider.
 */
public final class LawConnectShareViewModel_Factory implements dagger.internal.Factory<LawConnectShareViewModel> {
  private final a_2<LcShareUseCase> useCaseProvider;

  private final a_2<SessionData> sessionDataProvider;

  public LawConnectShareViewModel_Factory(a_2<LcShareUseCase> useCaseProvider,
      a_2<SessionData> sessionDataProvider) {
    this.useCaseProvider = useCaseProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public LawConnectShareViewModel get() {
    // Both providers are queried on every call, with the share use case first as the constructor
    // expects.
    return newInstance(useCaseProvider.get(), sessionDataProvider.get());
  }

  public static LawConnectShareViewModel_Factory create(a_2<LcShareUseCase> useCaseProvider,
      a_2<SessionData> sessionDataProvider) {
    return new LawConnectShareViewModel_Factory(useCaseProvider, sessionDataProvider);
  }

  public static LawConnectShareViewModel newInstance(LcShareUseCase useCase,
      SessionData sessionData) {
    return new LawConnectShareViewModel(useCase, sessionData);
  }
}
