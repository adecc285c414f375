/*
 * Builds MatterCardViewModel objects under the dagger Factory contract from one held
 * UpdateMatterCardUseCase provider. get() asks that provider once per call and passes its value to
 * newInstance. create wraps a provider in a new factory.
 */
package au.com.dorrafen.compose.domain.viewmodel.zallevex;

import dagger.internal.Factory;

import zallevex.usecase.UpdateMatterCardUseCase;

import javax.inject.Provider;

public final class MatterCardViewModel_Factory implements Factory<MatterCardViewModel> {
  private final Provider<UpdateMatterCardUseCase> updateMatterCardUseCaseProvider;

  public MatterCardViewModel_Factory(Provider<UpdateMatterCardUseCase> updateMatterCardUseCaseProvider) {
    this.updateMatterCardUseCaseProvider = updateMatterCardUseCaseProvider;
  }

  @Override
  public MatterCardViewModel get() {
    // Asks the provider on every call, so the provider decides whether instances share one use
    // case.
    return newInstance(updateMatterCardUseCaseProvider.get());
  }

  public static MatterCardViewModel_Factory create(
      Provider<UpdateMatterCardUseCase> updateMatterCardUseCaseProvider) {
    return new MatterCardViewModel_Factory(updateMatterCardUseCaseProvider);
  }

  /**
   * Calls the constructor directly, for callers that already hold the use case.
   */
  public static MatterCardViewModel newInstance(UpdateMatterCardUseCase updateMatterCardUseCase) {
    return new MatterCardViewModel(updateMatterCardUseCase);
  }
}
