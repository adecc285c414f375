package au.com.dorrafen.compose.domain.viewmodel.correspondence;

import app.repository.DocumentLoader2;

import app.repository.StaffLoader;

import ol.a_2;

/**
 * Supplies a CorrespondenceListViewModel from a DocumentLoader2 provider and a StaffLoader
 * provider. Nothing is cached in this factory.
 */
public final class CorrespondenceListViewModel_Factory implements dagger.internal.Factory<CorrespondenceListViewModel> {
  private final a_2<DocumentLoader2> correspondenceRepositoryProvider;

  private final a_2<StaffLoader> staffRepositoryProvider;

  public CorrespondenceListViewModel_Factory(
      a_2<DocumentLoader2> correspondenceRepositoryProvider,
      a_2<StaffLoader> staffRepositoryProvider) {
    this.correspondenceRepositoryProvider = correspondenceRepositoryProvider;
    this.staffRepositoryProvider = staffRepositoryProvider;
  }

  @Override
  public CorrespondenceListViewModel get() {
    // Each get() queries both providers again, the repository first and the staff loader second,
    // to match the constructor order.
    return newInstance(correspondenceRepositoryProvider.get(), staffRepositoryProvider.get());
  }

  public static CorrespondenceListViewModel_Factory create(
      a_2<DocumentLoader2> correspondenceRepositoryProvider,
      a_2<StaffLoader> staffRepositoryProvider) {
    return new CorrespondenceListViewModel_Factory(correspondenceRepositoryProvider, staffRepositoryProvider);
  }

  public static CorrespondenceListViewModel newInstance(
      DocumentLoader2 correspondenceRepository, StaffLoader staffRepository) {
    return new CorrespondenceListViewModel(correspondenceRepository, staffRepository);
  }
}
