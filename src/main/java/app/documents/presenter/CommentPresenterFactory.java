package app.documents.presenter;

import au.com.dorrafen.leapmobile.model.SessionData;

import app.repository.DocumentRepository;
import app.repository.StaffLoader;

import dagger.internal.Factory;

/**
 * Static creation entry that reaches the package-private constructor. All three dependencies are
 * passed through unchanged.
 */
public final class CommentPresenterFactory implements Factory<CommentDocumentPresenter> {
  public static CommentDocumentPresenter create(DocumentRepository documentRepository, StaffLoader staffLoader,
      SessionData sessionData) {
    return new CommentDocumentPresenter(documentRepository, staffLoader, sessionData);
  }
}
