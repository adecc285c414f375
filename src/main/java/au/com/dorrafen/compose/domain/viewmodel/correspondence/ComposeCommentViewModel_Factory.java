/*
 * Builds ComposeCommentViewModel objects for Dagger from four injected Providers. The constructor
 * or the static create stores the Providers in final fields, and get() resolves them and passes
 * the results to newInstance. newInstance calls the view model constructor with the same argument
 * order: comment use case, document use case, session data, staff loader. Whether two view models
 * share a dependency object depends only on what each Provider returns.
 */
package au.com.dorrafen.compose.domain.viewmodel.correspondence;

import au.com.dorrafen.leapmobile.model.SessionData;

import app.correspondence.DocumentCommentUseCase;

import app.docs.repository.DocumentUseCase;

import app.repository.StaffLoader;

import javax.inject.Provider;

/**
 * Builds a ComposeCommentViewModel by asking each of its four Providers for its value on every
 * get(). This factory keeps no instance between calls.
 */
public final class ComposeCommentViewModel_Factory implements dagger.internal.Factory<ComposeCommentViewModel> {
  private final Provider<DocumentCommentUseCase> useCaseProvider;

  private final Provider<DocumentUseCase> documentUseCaseProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<StaffLoader> staffRepositoryProvider;

  public ComposeCommentViewModel_Factory(Provider<DocumentCommentUseCase> useCaseProvider,
      Provider<DocumentUseCase> documentUseCaseProvider, Provider<SessionData> sessionDataProvider,
      Provider<StaffLoader> staffRepositoryProvider) {
    this.useCaseProvider = useCaseProvider;
    this.documentUseCaseProvider = documentUseCaseProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.staffRepositoryProvider = staffRepositoryProvider;
  }

  @Override
  public ComposeCommentViewModel get() {
    // Java evaluates the arguments left to right, so the Providers are asked in the order written.
    // If one of them throws, the later Providers are not asked and no view model is built.
    return newInstance(useCaseProvider.get(), documentUseCaseProvider.get(), sessionDataProvider.get(), staffRepositoryProvider.get());
  }

  /**
   * Static route to a factory that behaves the same as calling the constructor with these
   * Providers.
   */
  public static ComposeCommentViewModel_Factory create(
      Provider<DocumentCommentUseCase> useCaseProvider,
      Provider<DocumentUseCase> documentUseCaseProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<StaffLoader> staffRepositoryProvider) {
    return new ComposeCommentViewModel_Factory(useCaseProvider, documentUseCaseProvider, sessionDataProvider, staffRepositoryProvider);
  }

  /**
   * Builds the view model from values already in hand, without any Provider. get() goes through
   * here too, so both routes construct the view model the same way. No argument is checked for
   * null here.
   */
  public static ComposeCommentViewModel newInstance(DocumentCommentUseCase useCase,
      DocumentUseCase documentUseCase, SessionData sessionData, StaffLoader staffRepository) {
    return new ComposeCommentViewModel(useCase, documentUseCase, sessionData, staffRepository);
  }
}
