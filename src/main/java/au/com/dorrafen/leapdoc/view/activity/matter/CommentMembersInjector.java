/*
 * Fills the two repository fields of a CommentActivity for Dagger. The constructor keeps one
 * Provider per dependency. injectMembers asks each Provider for an instance and hands it to the
 * matching static setter, which writes the field directly. The setters are public and static, so
 * either field can also be set on its own.
 */
package au.com.dorrafen.leapdoc.view.activity.matter;

import app.repository.DocumentRepository;
import app.repository.MatterRepository;

public final class CommentMembersInjector implements dagger.MembersInjector<CommentActivity> {
  public static void injectDocumentService(
      CommentActivity instance, DocumentRepository documentService) {
    instance.documentService = documentService;
  }

  public static void injectMatterService(
      CommentActivity instance, MatterRepository matterService) {
    instance.matterService = matterService;
  }

  private final javax.inject.Provider<DocumentRepository> documentServiceProvider;
  private final javax.inject.Provider<MatterRepository> matterServiceProvider;

  public CommentMembersInjector(javax.inject.Provider<DocumentRepository> documentServiceProvider, javax.inject.Provider<MatterRepository> matterServiceProvider) {
    this.documentServiceProvider = documentServiceProvider;
    this.matterServiceProvider = matterServiceProvider;
  }

  @Override
  public void injectMembers(CommentActivity instance) {
    // The document repository is assigned before the matter repository, and each Provider is asked
    // once per injection.
    injectDocumentService(instance, documentServiceProvider.get());
    injectMatterService(instance, matterServiceProvider.get());
  }
}
