/*
 * Fills the document and matter repository fields of a DocumentViewerActivity for Dagger. The
 * constructor keeps one Provider per dependency. injectMembers pulls an instance from each
 * Provider and passes it to the matching static setter, which assigns the field directly. Because
 * the setters are public and static, either field can be set on its own.
 */
package au.com.dorrafen.leapdoc.view.activity.matter;

import app.repository.DocumentRepository;
import app.repository.MatterRepository;

public final class DocumentViewerMembersInjector implements dagger.MembersInjector<DocumentViewerActivity> {
  public static void injectDocumentService(
      DocumentViewerActivity instance, DocumentRepository documentService) {
    instance.documentService = documentService;
  }

  public static void injectMatterService(
      DocumentViewerActivity instance, MatterRepository matterService) {
    instance.matterService = matterService;
  }

  private final javax.inject.Provider<DocumentRepository> documentServiceProvider;
  private final javax.inject.Provider<MatterRepository> matterServiceProvider;

  public DocumentViewerMembersInjector(javax.inject.Provider<DocumentRepository> documentServiceProvider, javax.inject.Provider<MatterRepository> matterServiceProvider) {
    this.documentServiceProvider = documentServiceProvider;
    this.matterServiceProvider = matterServiceProvider;
  }

  @Override
  public void injectMembers(DocumentViewerActivity instance) {
    // The document repository goes in first, then the matter repository, with one get() per
    // Provider on each call.
    injectDocumentService(instance, documentServiceProvider.get());
    injectMatterService(instance, matterServiceProvider.get());
  }
}
