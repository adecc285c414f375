/*
 * Dagger factory that builds a CommentDocumentPresenter from three injected providers. Each get
 * call reads every provider once and returns a new presenter, reaching the package-private
 * constructor from inside this package.
 */
package app.documents.presenter;

import au.com.dorrafen.leapmobile.model.SessionData;

import app.repository.DocumentRepository;
import app.repository.StaffLoader;

import dagger.internal.Factory;

public final class CommentPresenterFactory implements Factory<CommentDocumentPresenter> {
  /**
   * Static entry used by get, and usable directly when the dependencies are already at hand.
   */
  public static CommentDocumentPresenter create(DocumentRepository documentRepository, StaffLoader staffLoader,
      SessionData sessionData) {
    return new CommentDocumentPresenter(documentRepository, staffLoader, sessionData);
  }

  private final javax.inject.Provider<DocumentRepository> documentRepositoryProvider;
  private final javax.inject.Provider<StaffLoader> staffLoaderProvider;
  private final javax.inject.Provider<SessionData> sessionDataProvider;

  public CommentPresenterFactory(javax.inject.Provider<DocumentRepository> documentRepositoryProvider, javax.inject.Provider<StaffLoader> staffLoaderProvider, javax.inject.Provider<SessionData> sessionDataProvider) {
    this.documentRepositoryProvider = documentRepositoryProvider;
    this.staffLoaderProvider = staffLoaderProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public CommentDocumentPresenter get() {
    return create(documentRepositoryProvider.get(), staffLoaderProvider.get(), sessionDataProvider.get());
  }
}
