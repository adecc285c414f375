/*
 * Builds NewDocumentViewModel objects for Dagger from one NewDocumentUseCase Provider held in a
 * final field. get() resolves the Provider and hands the use case to newInstance, which calls the
 * view model constructor. create gives a static way to obtain the factory.
 */
package au.com.dorrafen.compose.domain.viewmodel.correspondence.newdocument;

import dagger.internal.Factory;

import app.correspondence.NewDocumentUseCase;

import javax.inject.Provider;

public final class NewDocumentViewModel_Factory implements Factory<NewDocumentViewModel> {
  private final Provider<NewDocumentUseCase> newDocumentUseCaseProvider;

  public NewDocumentViewModel_Factory(Provider<NewDocumentUseCase> newDocumentUseCaseProvider) {
    this.newDocumentUseCaseProvider = newDocumentUseCaseProvider;
  }

  @Override
  public NewDocumentViewModel get() {
    // The Provider is consulted on every call, so each view model gets whatever use case it
    // returns then.
    return newInstance(newDocumentUseCaseProvider.get());
  }

  public static NewDocumentViewModel_Factory create(
      Provider<NewDocumentUseCase> newDocumentUseCaseProvider) {
    return new NewDocumentViewModel_Factory(newDocumentUseCaseProvider);
  }

  public static NewDocumentViewModel newInstance(NewDocumentUseCase newDocumentUseCase) {
    return new NewDocumentViewModel(newDocumentUseCase);
  }
}
