package app.di.session;

import app.repository.MatterFeeRepository;

import dagger.MembersInjector;

public final class SessionManagerInjector implements MembersInjector<TimeFeePresenter> {
  public static void injectMatterFeeRepository(TimeFeePresenter instance,
      MatterFeeRepository matterFeeRepository) {
    // The field is set directly, so matterFeeRepository must stay visible to this package.
    instance.matterFeeRepository = matterFeeRepository;
  }
}
