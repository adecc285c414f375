/*
 * Dagger members injector that sets the matterFeeRepository field on a TimeFeePresenter.
 * injectMembers takes a repository from its provider on each call and hands it to the static
 * injectMatterFeeRepository, which assigns the field directly. That field must therefore stay
 * non-private and reachable from this package.
 */
package app.di.session;

import app.repository.MatterFeeRepository;

import dagger.MembersInjector;

public final class SessionManagerInjector implements MembersInjector<TimeFeePresenter> {
  public static void injectMatterFeeRepository(TimeFeePresenter instance,
      MatterFeeRepository matterFeeRepository) {
    instance.matterFeeRepository = matterFeeRepository;
  }

  private final javax.inject.Provider<MatterFeeRepository> matterFeeRepositoryProvider;

  public SessionManagerInjector(javax.inject.Provider<MatterFeeRepository> matterFeeRepositoryProvider) {
    this.matterFeeRepositoryProvider = matterFeeRepositoryProvider;
  }

  @Override
  public void injectMembers(TimeFeePresenter instance) {
    injectMatterFeeRepository(instance, matterFeeRepositoryProvider.get());
  }
}
