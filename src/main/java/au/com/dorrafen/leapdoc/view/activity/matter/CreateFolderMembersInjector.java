package au.com.dorrafen.leapdoc.view.activity.matter;

import app.repository.DocumentRepository;

/**
 * Sets documentRepository directly, so that field must stay package-visible.
 */
public final class CreateFolderMembersInjector implements dagger.MembersInjector<CreateFolderActivity> {
  public static void injectDocumentService(
      CreateFolderActivity instance, DocumentRepository documentRepository) {
    instance.documentRepository = documentRepository;
  }
}
