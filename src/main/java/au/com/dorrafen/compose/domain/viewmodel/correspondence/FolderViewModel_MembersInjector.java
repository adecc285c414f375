/*
 * Fills the correspondenceRepository field of an existing FolderViewModel instead of constructing
 * one. injectMembers takes a value from the stored Provider and routes it through the static
 * injectCorrespondenceRepository, which does the plain field write. create is the static way to
 * obtain the injector.
 */
package au.com.dorrafen.compose.domain.viewmodel.correspondence;

import app.repository.CorrespondenceLoader;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FolderViewModel_MembersInjector implements MembersInjector<FolderViewModel> {
  private final Provider<CorrespondenceLoader> correspondenceRepositoryProvider;

  public FolderViewModel_MembersInjector(
      Provider<CorrespondenceLoader> correspondenceRepositoryProvider) {
    this.correspondenceRepositoryProvider = correspondenceRepositoryProvider;
  }

  public static MembersInjector<FolderViewModel> create(
      Provider<CorrespondenceLoader> correspondenceRepositoryProvider) {
    return new FolderViewModel_MembersInjector(correspondenceRepositoryProvider);
  }

  @Override
  public void injectMembers(FolderViewModel instance) {
    // Each call asks the Provider again. Injecting the same instance twice can therefore assign a
    // different loader unless the Provider returns a shared one.
    injectCorrespondenceRepository(instance, correspondenceRepositoryProvider.get());
  }

  public static void injectCorrespondenceRepository(FolderViewModel instance,
      CorrespondenceLoader correspondenceRepository) {
    // Direct assignment overwrites any earlier value, and a null argument is stored as it is.
    instance.correspondenceRepository = correspondenceRepository;
  }
}
