package app.account2;

import app.elrivio.LeapDocSignPresenter;

import dagger.MembersInjector;

public final class FragmentMembersInjector implements MembersInjector<EmailSettingsFragment> {
  /**
   * Assigns the field directly, so presenter must stay visible within the package.
   */
  public static void injectPresenter(EmailSettingsFragment instance, LeapDocSignPresenter presenter) {
    instance.presenter = presenter;
  }
}
