/*
 * Builds MatterTableListViewModel objects under the dagger Factory contract from five held
 * providers: a MatterRepository, a StaffLoader, two use cases and a CallerIdentificationUseCase.
 * get() asks each provider once and passes the values by position to newInstance, which calls the
 * view model constructor. create builds the factory from the same five providers, and the
 * providers are the only state it keeps.
 */
package au.com.dorrafen.compose.domain.viewmodel.zallevex;

import app.repository.MatterRepository;
import app.repository.StaffLoader;

import callerid.CallerIdentificationUseCase;

import dagger.internal.Factory;

import zallevex.usecase.UpdateDisplayOrderUseCase;
import zallevex.usecase.UpdateMatterCardUseCase;

import javax.inject.Provider;

public final class MatterTableListViewModel_Factory implements Factory<MatterTableListViewModel> {
  private final Provider<MatterRepository> matterRepositoryProvider;

  /**
   * Holds a StaffLoader provider; its value is the second constructor argument.
   */
  private final Provider<StaffLoader> staffRepositoryProvider;

  /**
   * Its value, an UpdateMatterCardUseCase, is the third argument.
   */
  private final Provider<UpdateMatterCardUseCase> matterCardUseCaseProvider;

  /**
   * Holds an UpdateDisplayOrderUseCase provider; its value is the fourth argument.
   */
  private final Provider<UpdateDisplayOrderUseCase> deleteMatterCardUseCaseProvider;

  private final Provider<CallerIdentificationUseCase> callerIdentificationUseCaseProvider;

  /**
   * Stores the providers without calling them; a null provider only fails with a
   * NullPointerException once get() runs.
   */
  public MatterTableListViewModel_Factory(Provider<MatterRepository> matterRepositoryProvider,
      Provider<StaffLoader> staffRepositoryProvider,
      Provider<UpdateMatterCardUseCase> matterCardUseCaseProvider,
      Provider<UpdateDisplayOrderUseCase> deleteMatterCardUseCaseProvider,
      Provider<CallerIdentificationUseCase> callerIdentificationUseCaseProvider) {
    this.matterRepositoryProvider = matterRepositoryProvider;
    this.staffRepositoryProvider = staffRepositoryProvider;
    this.matterCardUseCaseProvider = matterCardUseCaseProvider;
    this.deleteMatterCardUseCaseProvider = deleteMatterCardUseCaseProvider;
    this.callerIdentificationUseCaseProvider = callerIdentificationUseCaseProvider;
  }

  @Override
  public MatterTableListViewModel get() {
    // Arguments are evaluated left to right, so the providers are asked in field order, and one
    // that throws stops the build before later ones are asked.
    return newInstance(matterRepositoryProvider.get(), staffRepositoryProvider.get(), matterCardUseCaseProvider.get(), deleteMatterCardUseCaseProvider.get(), callerIdentificationUseCaseProvider.get());
  }

  public static MatterTableListViewModel_Factory create(
      Provider<MatterRepository> matterRepositoryProvider,
      Provider<StaffLoader> staffRepositoryProvider,
      Provider<UpdateMatterCardUseCase> matterCardUseCaseProvider,
      Provider<UpdateDisplayOrderUseCase> deleteMatterCardUseCaseProvider,
      Provider<CallerIdentificationUseCase> callerIdentificationUseCaseProvider) {
    // Takes the same parameter order as the constructor and returns a new factory on each call.
    return new MatterTableListViewModel_Factory(matterRepositoryProvider, staffRepositoryProvider, matterCardUseCaseProvider, deleteMatterCardUseCaseProvider, callerIdentificationUseCaseProvider);
  }

  /**
   * Lets callers that already hold all five dependencies skip the providers; the argument order
   * must match the constructor's.
   */
  public static MatterTableListViewModel newInstance(MatterRepository matterRepository,
      StaffLoader staffRepository, UpdateMatterCardUseCase matterCardUseCase,
      UpdateDisplayOrderUseCase deleteMatterCardUseCase,
      CallerIdentificationUseCase callerIdentificationUseCase) {
    return new MatterTableListViewModel(matterRepository, staffRepository, matterCardUseCase, deleteMatterCardUseCase, callerIdentificationUseCase);
  }
}
