/*
 * Creates CallIdentificationViewModel objects for Dagger from two javax.inject Providers: one for
 * MatterRepository and one for CallerIdentificationUseCase. The constructor stores both providers,
 * and nothing is resolved until get runs. Each get call asks both providers for a fresh dependency
 * and passes them to newInstance, which calls the view model constructor. The static create method
 * builds the factory, and newInstance builds the view model from values the caller already holds.
 */
package au.com.dorrafen.compose.domain.viewmodel.callerid;

import app.repository.MatterRepository;

import callerid.CallerIdentificationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "nullness:initialization.field.uninitialized"
})
public final class CallIdentificationViewModel_Factory implements Factory<CallIdentificationViewModel> {
  private final Provider<MatterRepository> matterRepositoryProvider;

  private final Provider<CallerIdentificationUseCase> callerIdentificationUseCaseProvider;

  public CallIdentificationViewModel_Factory(
      Provider<MatterRepository> matterRepositoryProvider,
      Provider<CallerIdentificationUseCase> callerIdentificationUseCaseProvider) {
    this.matterRepositoryProvider = matterRepositoryProvider;
    this.callerIdentificationUseCaseProvider = callerIdentificationUseCaseProvider;
  }

  @Override
  public CallIdentificationViewModel get() {
    // The repository is requested before the use case, matching the constructor's parameter order.
    // If either provider throws, no view model is built.
    return newInstance(matterRepositoryProvider.get(), callerIdentificationUseCaseProvider.get());
  }

  public static CallIdentificationViewModel_Factory create(
      Provider<MatterRepository> matterRepositoryProvider,
      Provider<CallerIdentificationUseCase> callerIdentificationUseCaseProvider) {
    return new CallIdentificationViewModel_Factory(matterRepositoryProvider, callerIdentificationUseCaseProvider);
  }

  // The argument order must match CallIdentificationViewModel's constructor: repository first,
  // then use case.
  public static CallIdentificationViewModel newInstance(MatterRepository matterRepository,
      CallerIdentificationUseCase callerIdentificationUseCase) {
    return new CallIdentificationViewModel(matterRepository, callerIdentificationUseCase);
  }
}
