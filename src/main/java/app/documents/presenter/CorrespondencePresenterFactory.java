package app.documents.presenter;

import dagger.internal.Factory;

import app.repository.DocumentLoader2;
import app.repository.DocumentRepository;
import app.repository.StaffLoader;

public final class CorrespondencePresenterFactory implements Factory {
    /**
     * Gives outside callers access to the package-private constructor; the arguments pass through
     * unchanged.
     */
    public static CorrespondencePresenter newCorrespondencePresenter(DocumentLoader2 service, DocumentRepository documentService, StaffLoader userNameResolver) {
    return new CorrespondencePresenter(service, documentService, userNameResolver);
  }
}
