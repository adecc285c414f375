/*
 * Connects Dagger to CorrespondenceListViewModel construction. The two Providers are stored once,
 * either by the constructor or through create. Each get() resolves the correspondence loader first
 * and the staff loader second. It then hands both values to newInstance, which is also the entry
 * point for building the view model from values already in hand.
 */
package au.com.dorrafen.compose.domain.viewmodel.correspondence;

import app.repository.CorrespondenceLoader;

import app.repository.StaffLoader;

import javax.inject.Provider;

/**
 * Supplies a CorrespondenceListViewModel from a CorrespondenceLoader provider and a StaffLoader
 * provider. Nothing is cached in this factory.
 */
public final class CorrespondenceListViewModel_Factory implements dagger.internal.Factory<CorrespondenceListViewModel> {
  private final Provider<CorrespondenceLoader> correspondenceRepositoryProvider;

  private final Provider<StaffLoader> staffRepositoryProvider;

  public CorrespondenceListViewModel_Factory(
      Provider<CorrespondenceLoader> correspondenceRepositoryProvider,
      Provider<StaffLoader> staffRepositoryProvider) {
    this.correspondenceRepositoryProvider = correspondenceRepositoryProvider;
    this.staffRepositoryProvider = staffRepositoryProvider;
  }

  @Override
  public CorrespondenceListViewModel get() {
    // Left-to-right argument evaluation fixes the call order. If the correspondence Provider
    // throws, the staff Provider is never asked.
    return newInstance(correspondenceRepositoryProvider.get(), staffRepositoryProvider.get());
  }

  public static CorrespondenceListViewModel_Factory create(
      Provider<CorrespondenceLoader> correspondenceRepositoryProvider,
      Provider<StaffLoader> staffRepositoryProvider) {
    return new CorrespondenceListViewModel_Factory(correspondenceRepositoryProvider, staffRepositoryProvider);
  }

  /**
   * Passes both values straight to the view model constructor. Neither value is checked for null
   * here.
   */
  public static CorrespondenceListViewModel newInstance(
      CorrespondenceLoader correspondenceRepository, StaffLoader staffRepository) {
    return new CorrespondenceListViewModel(correspondenceRepository, staffRepository);
  }
}
