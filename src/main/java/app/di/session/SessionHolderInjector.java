package app.di.session;

import app.repository.MatterFeeRepository;

import dagger.MembersInjector;

public final class SessionHolderInjector implements MembersInjector<TimeFeeSessionPresenter> {
  public static void injectMatterFeeRepository(TimeFeeSessionPresenter instance,
      MatterFeeRepository matterFeeRepository) {
    // The field is set directly, so matterFeeRepository must stay visible to this package.
    instance.matterFeeRepository = matterFeeRepository;
  }
}
