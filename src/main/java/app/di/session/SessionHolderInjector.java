/*
 * Dagger members injector that sets the matterFeeRepository field on a TimeFeeSessionPresenter.
 * injectMembers takes a repository from its provider on each call and delegates to the static
 * injectMatterFeeRepository, which writes the field directly. That field must therefore stay
 * non-private and visible from this package.
 */
package app.di.session;

import app.repository.MatterFeeRepository;

import dagger.MembersInjector;

public final class SessionHolderInjector implements MembersInjector<TimeFeeSessionPresenter> {
  public static void injectMatterFeeRepository(TimeFeeSessionPresenter instance,
      MatterFeeRepository matterFeeRepository) {
    instance.matterFeeRepository = matterFeeRepository;
  }

  private final javax.inject.Provider<MatterFeeRepository> matterFeeRepositoryProvider;

  public SessionHolderInjector(javax.inject.Provider<MatterFeeRepository> matterFeeRepositoryProvider) {
    this.matterFeeRepositoryProvider = matterFeeRepositoryProvider;
  }

  @Override
  public void injectMembers(TimeFeeSessionPresenter instance) {
    injectMatterFeeRepository(instance, matterFeeRepositoryProvider.get());
  }
}
