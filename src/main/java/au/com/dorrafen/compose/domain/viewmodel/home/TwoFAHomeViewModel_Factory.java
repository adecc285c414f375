/*
 * Builds TwoFAHomeViewModel objects for Dagger. Two Providers are stored in final fields, either
 * by the constructor or through create. get() resolves them and passes the results to newInstance,
 * which is the single place the view model constructor is called. No view model is retained
 * between calls.
 */
package au.com.dorrafen.compose.domain.viewmodel.home;

import au.com.dorrafen.leapmobile.model.SessionData;

import dagger.internal.Factory;

import usecase.TwoFaUseCase;

import javax.inject.Provider;

/**
 * Creates a TwoFAHomeViewModel. The TwoFaUseCase provider fills the twoFaUseCase slot, and
 * session data comes second.
 */
public final class TwoFAHomeViewModel_Factory implements Factory<TwoFAHomeViewModel> {
  private final Provider<TwoFaUseCase> twoFaUseCaseProvider;

  private final Provider<SessionData> sessionDataProvider;

  public TwoFAHomeViewModel_Factory(Provider<TwoFaUseCase> twoFaUseCaseProvider,
      Provider<SessionData> sessionDataProvider) {
    this.twoFaUseCaseProvider = twoFaUseCaseProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public TwoFAHomeViewModel get() {
    // Java evaluates the arguments left to right, so the use case is fetched first. If that
    // Provider throws, session data is never requested.
    return newInstance(twoFaUseCaseProvider.get(), sessionDataProvider.get());
  }

  public static TwoFAHomeViewModel_Factory create(
      Provider<TwoFaUseCase> twoFaUseCaseProvider,
      Provider<SessionData> sessionDataProvider) {
    return new TwoFAHomeViewModel_Factory(twoFaUseCaseProvider, sessionDataProvider);
  }

  /**
   * Also usable directly when both dependencies are already available. No argument is checked for
   * null here.
   */
  public static TwoFAHomeViewModel newInstance(TwoFaUseCase twoFaUseCase,
      SessionData sessionData) {
    return new TwoFAHomeViewModel(twoFaUseCase, sessionData);
  }
}
