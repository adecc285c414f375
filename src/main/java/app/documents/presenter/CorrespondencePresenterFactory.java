package app.documents.presenter;

import hk.d_2;

import app.repository.DocumentLoader2;
import app.repository.DocumentRepository;
import app.repository.StaffLoader;

public final class CorrespondencePresenterFactory implements d_2 {
    /**
     * Gives outside callers access to the package-private constructor; the arguments pass through
     * unchanged.
     */
    public static CorrespondencePresenter newCorrespondencePresenter(DocumentLoader2 service, DocumentRepository documentService, StaffLoader userNameResolver) {
    return new CorrespondencePresenter(service, documentService, userNameResolver);
  }
}
