package app.account2;

import app.elrivio.LeapDocSignPresenter;

import vj.a_2;

public final class FragmentMembersInjector implements a_2<EmailSettingsFragment> {
  /**
   * Assigns the field directly, so presenter must stay visible within the package.
   */
  public static void injectPresenter(EmailSettingsFragment instance, LeapDocSignPresenter presenter) {
    instance.presenter = presenter;
  }
}
