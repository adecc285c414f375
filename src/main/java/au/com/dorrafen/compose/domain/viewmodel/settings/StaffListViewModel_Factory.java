/*
 * Builds StaffListViewModel instances from a single StaffLoader provider; get pulls a loader from
 * that provider each time and hands it to newInstance.
 */
package au.com.dorrafen.compose.domain.viewmodel.settings;

import dagger.internal.Factory;
import app.docs.repository.StaffLoader;

import javax.inject.Provider;

public final class StaffListViewModel_Factory implements Factory<StaffListViewModel> {
  private final Provider<StaffLoader> useCaseProvider;

  public StaffListViewModel_Factory(Provider<StaffLoader> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static StaffListViewModel_Factory create(Provider<StaffLoader> useCaseProvider) {
    return new StaffListViewModel_Factory(useCaseProvider);
  }

  public static StaffListViewModel newInstance(StaffLoader useCase) {
    return new StaffListViewModel(useCase);
  }

  @Override
  public StaffListViewModel get() {
    // A new view model is constructed on every call; no instance is cached.
    return newInstance(useCaseProvider.get());
  }
}
