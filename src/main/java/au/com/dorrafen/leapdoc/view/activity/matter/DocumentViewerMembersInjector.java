package au.com.dorrafen.leapdoc.view.activity.matter;

import app.repository.DocumentRepository;
import app.repository.MatterRepository;

/**
 * Assigns fields directly, so those DocumentViewerActivity fields must stay package-visible.
 */
public final class DocumentViewerMembersInjector implements dagger.MembersInjector<DocumentViewerActivity> {
  public static void injectDocumentService(
      DocumentViewerActivity instance, DocumentRepository documentService) {
    instance.documentService = documentService;
  }

  public static void injectMatterService(
      DocumentViewerActivity instance, MatterRepository matterService) {
    instance.matterService = matterService;
  }
}
