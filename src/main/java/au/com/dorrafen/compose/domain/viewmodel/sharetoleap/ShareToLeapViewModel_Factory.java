/*
 * Creates ShareToLeapViewModel objects by pulling a DocumentRepository from its provider on each
 * get call and passing it to the constructor through newInstance.
 */
package au.com.dorrafen.compose.domain.viewmodel.sharetoleap;

import app.repository.DocumentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareToLeapViewModel_Factory implements Factory<ShareToLeapViewModel> {
  private final Provider<DocumentRepository> documentRepositoryProvider;

  public ShareToLeapViewModel_Factory(Provider<DocumentRepository> documentRepositoryProvider) {
    this.documentRepositoryProvider = documentRepositoryProvider;
  }

  public static ShareToLeapViewModel_Factory create(
      Provider<DocumentRepository> documentRepositoryProvider) {
    return new ShareToLeapViewModel_Factory(documentRepositoryProvider);
  }

  /**
   * Bypasses the provider, so a caller that already holds a repository can build the view model
   * directly.
   */
  public static ShareToLeapViewModel newInstance(DocumentRepository documentRepository) {
    return new ShareToLeapViewModel(documentRepository);
  }

  @Override
  public ShareToLeapViewModel get() {
    // Reads the provider on every call, so each call yields a separate view model.
    return newInstance(documentRepositoryProvider.get());
  }
}
