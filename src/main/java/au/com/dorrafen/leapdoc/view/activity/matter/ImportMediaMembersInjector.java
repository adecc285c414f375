/*
 * Fills the document repository and the staff loader of an ImportMediaActivity for Dagger.
 * injectMembers pulls one instance from each stored Provider and passes it to a static setter,
 * which assigns the activity field directly.
 */
package au.com.dorrafen.leapdoc.view.activity.matter;

import app.repository.DocumentRepository;
import app.repository.StaffLoader;

public final class ImportMediaMembersInjector implements dagger.MembersInjector<ImportMediaActivity> {
  public static void injectDocumentService(
      ImportMediaActivity instance, DocumentRepository documentRepository) {
    instance.documentRepository = documentRepository;
  }

  /**
   * Despite its name, this stores the StaffLoader in the staffRepository field.
   */
  public static void injectUserSettings(
      ImportMediaActivity instance, StaffLoader staffRepository) {
    instance.staffRepository = staffRepository;
  }

  private final javax.inject.Provider<DocumentRepository> documentRepositoryProvider;
  private final javax.inject.Provider<StaffLoader> staffRepositoryProvider;

  public ImportMediaMembersInjector(javax.inject.Provider<DocumentRepository> documentRepositoryProvider, javax.inject.Provider<StaffLoader> staffRepositoryProvider) {
    this.documentRepositoryProvider = documentRepositoryProvider;
    this.staffRepositoryProvider = staffRepositoryProvider;
  }

  @Override
  public void injectMembers(ImportMediaActivity instance) {
    injectDocumentService(instance, documentRepositoryProvider.get());
    // Runs after the document repository has been set, and each Provider is asked once per
    // injection.
    injectUserSettings(instance, staffRepositoryProvider.get());
  }
}
