/*
 * Builds SettingsViewModel instances from four providers, one for each constructor argument.
 * create wraps the providers once. Each get call then asks every provider for a value and passes
 * the results through newInstance, which can also be called directly when the four dependencies
 * are already at hand. The factory keeps no other state, so whether get hands out shared or fresh
 * dependencies depends only on the providers supplied.
 */
package au.com.dorrafen.compose.domain.viewmodel.settings;

import app.config.UserInfoUpdater;

import app.contactaction.SupportActions;

import app.repository.StaffLoader;
import app.repository.UserInfoLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  /**
   * Position matters: get passes the four provider results in the same order SettingsViewModel's
   * constructor takes them, so any reordering of fields or parameters here must be mirrored there.
   */
  private final Provider<UserInfoUpdater> firmInteractorProvider;

  private final Provider<SupportActions> intentActionManagerProvider;

  private final Provider<StaffLoader> staffRepositoryProvider;

  private final Provider<UserInfoLoader> userInfoRepositoryProvider;

  public SettingsViewModel_Factory(Provider<UserInfoUpdater> firmInteractorProvider,
      Provider<SupportActions> intentActionManagerProvider, Provider<StaffLoader> staffRepositoryProvider,
      Provider<UserInfoLoader> userInfoRepositoryProvider) {
    this.firmInteractorProvider = firmInteractorProvider;
    this.intentActionManagerProvider = intentActionManagerProvider;
    this.staffRepositoryProvider = staffRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  public static SettingsViewModel_Factory create(Provider<UserInfoUpdater> firmInteractorProvider,
      Provider<SupportActions> intentActionManagerProvider, Provider<StaffLoader> staffRepositoryProvider,
      Provider<UserInfoLoader> userInfoRepositoryProvider) {
    return new SettingsViewModel_Factory(firmInteractorProvider, intentActionManagerProvider, staffRepositoryProvider, userInfoRepositoryProvider);
  }

  public static SettingsViewModel newInstance(UserInfoUpdater firmInteractor,
      SupportActions intentActionManager, StaffLoader staffRepository,
      UserInfoLoader userInfoRepository) {
    return new SettingsViewModel(firmInteractor, intentActionManager, staffRepository, userInfoRepository);
  }

  @Override
  public SettingsViewModel get() {
    // All four providers are queried anew on each call and nothing is cached here, so every call
    // constructs a new view model.
    return newInstance(firmInteractorProvider.get(), intentActionManagerProvider.get(), staffRepositoryProvider.get(), userInfoRepositoryProvider.get());
  }
}
