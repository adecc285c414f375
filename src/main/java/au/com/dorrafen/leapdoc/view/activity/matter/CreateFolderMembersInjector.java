/*
 * Fills the documentRepository field of a CreateFolderActivity for Dagger: injectMembers takes one
 * instance from the stored Provider and assigns it through the static setter.
 */
package au.com.dorrafen.leapdoc.view.activity.matter;

import app.repository.DocumentRepository;

public final class CreateFolderMembersInjector implements dagger.MembersInjector<CreateFolderActivity> {
  /**
   * Writes the documentRepository field, which is the only field this injector sets.
   */
  public static void injectDocumentService(
      CreateFolderActivity instance, DocumentRepository documentRepository) {
    instance.documentRepository = documentRepository;
  }

  private final javax.inject.Provider<DocumentRepository> documentRepositoryProvider;

  public CreateFolderMembersInjector(javax.inject.Provider<DocumentRepository> documentRepositoryProvider) {
    this.documentRepositoryProvider = documentRepositoryProvider;
  }

  @Override
  public void injectMembers(CreateFolderActivity instance) {
    injectDocumentService(instance, documentRepositoryProvider.get());
  }
}
