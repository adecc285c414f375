package au.com.dorrafen.leapdoc.view.activity.matter;

import app.repository.DocumentRepository;
import app.repository.StaffLoader;

/**
 * Assigns fields directly, so those ImportMediaActivity fields must stay package-visible.
 */
public final class ImportMediaMembersInjector implements dagger.MembersInjector<ImportMediaActivity> {
  public static void injectDocumentService(
      ImportMediaActivity instance, DocumentRepository documentRepository) {
    instance.documentRepository = documentRepository;
  }

  public static void injectUserSettings(
      ImportMediaActivity instance, StaffLoader staffRepository) {
    instance.staffRepository = staffRepository;
  }
}
