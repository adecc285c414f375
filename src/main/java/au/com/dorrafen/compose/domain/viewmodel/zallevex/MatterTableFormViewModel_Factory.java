/*
 * Builds MatterTableFormViewModel objects under the dagger Factory contract from five held
 * providers: three use cases, a LeapDesignRepository and a SessionData. get() asks each provider
 * once and hands the values by position to newInstance, which calls the view model constructor.
 * create builds the factory from the same five providers in the same order. The factory keeps no
 * state apart from those providers, so whether two view models share a dependency depends only on
 * what each provider returns.
 */
package au.com.dorrafen.compose.domain.viewmodel.zallevex;

import au.com.dorrafen.leapmobile.model.SessionData;

import app.repository.LeapDesignRepository;

import dagger.internal.Factory;

import zallevex.usecase.GetDefinableTableInitDataUseCase;
import zallevex.usecase.SaveDefinableTableUseCase;
import zallevex.usecase.UpdateMatterCardUseCase;

import javax.inject.Provider;

public final class MatterTableFormViewModel_Factory implements Factory<MatterTableFormViewModel> {
  /**
   * Asked first in get(); its value becomes the constructor's first argument.
   */
  private final Provider<GetDefinableTableInitDataUseCase> getDefinableTableInitDataUseCaseProvider;

  /**
   * Holds a SaveDefinableTableUseCase provider despite its name; its value becomes the second
   * argument, which newInstance calls saveDefinableTableUseCase.
   */
  private final Provider<SaveDefinableTableUseCase> updateMatterDefinableTableUseCaseProvider;

  /**
   * Its value becomes the third argument.
   */
  private final Provider<UpdateMatterCardUseCase> updateMatterCardUseCaseProvider;

  private final Provider<LeapDesignRepository> leapDesignRepositoryProvider;

  private final Provider<SessionData> sessionDataProvider;

  /**
   * Stores the providers without calling them; a null provider only fails with a
   * NullPointerException once get() runs.
   */
  public MatterTableFormViewModel_Factory(
      Provider<GetDefinableTableInitDataUseCase> getDefinableTableInitDataUseCaseProvider,
      Provider<SaveDefinableTableUseCase> updateMatterDefinableTableUseCaseProvider,
      Provider<UpdateMatterCardUseCase> updateMatterCardUseCaseProvider,
      Provider<LeapDesignRepository> leapDesignRepositoryProvider,
      Provider<SessionData> sessionDataProvider) {
    this.getDefinableTableInitDataUseCaseProvider = getDefinableTableInitDataUseCaseProvider;
    this.updateMatterDefinableTableUseCaseProvider = updateMatterDefinableTableUseCaseProvider;
    this.updateMatterCardUseCaseProvider = updateMatterCardUseCaseProvider;
    this.leapDesignRepositoryProvider = leapDesignRepositoryProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public MatterTableFormViewModel get() {
    // Arguments are evaluated left to right, so the providers are asked in field order; if one
    // throws, the later providers are never asked and no view model is made.
    return newInstance(getDefinableTableInitDataUseCaseProvider.get(), updateMatterDefinableTableUseCaseProvider.get(), updateMatterCardUseCaseProvider.get(), leapDesignRepositoryProvider.get(), sessionDataProvider.get());
  }

  /**
   * Takes the same parameter order as the constructor and returns a new factory on each call.
   */
  public static MatterTableFormViewModel_Factory create(
      Provider<GetDefinableTableInitDataUseCase> getDefinableTableInitDataUseCaseProvider,
      Provider<SaveDefinableTableUseCase> updateMatterDefinableTableUseCaseProvider,
      Provider<UpdateMatterCardUseCase> updateMatterCardUseCaseProvider,
      Provider<LeapDesignRepository> leapDesignRepositoryProvider,
      Provider<SessionData> sessionDataProvider) {
    return new MatterTableFormViewModel_Factory(getDefinableTableInitDataUseCaseProvider, updateMatterDefinableTableUseCaseProvider, updateMatterCardUseCaseProvider, leapDesignRepositoryProvider, sessionDataProvider);
  }

  /**
   * Lets callers that already hold all five dependencies skip the providers; the positions must
   * match the constructor's.
   */
  public static MatterTableFormViewModel newInstance(GetDefinableTableInitDataUseCase getDefinableTableInitDataUseCase,
      SaveDefinableTableUseCase saveDefinableTableUseCase,
      UpdateMatterCardUseCase updateMatterCardUseCase, LeapDesignRepository leapDesignRepository,
      SessionData sessionData) {
    return new MatterTableFormViewModel(getDefinableTableInitDataUseCase, saveDefinableTableUseCase, updateMatterCardUseCase, leapDesignRepository, sessionData);
  }
}
