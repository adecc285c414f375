/*
 * Implements Dagger's MembersInjector for EmailSettingsFragment. Each injectMembers call takes one
 * LeapDocSignPresenter from the provider and writes it into the fragment's presenter field. The
 * static helper sets that field directly, without going through a provider.
 */
package app.account2;

import app.elrivio.LeapDocSignPresenter;

import dagger.MembersInjector;

public final class FragmentMembersInjector implements MembersInjector<EmailSettingsFragment> {
  public static void injectPresenter(EmailSettingsFragment instance, LeapDocSignPresenter presenter) {
    instance.presenter = presenter;
  }

  private final javax.inject.Provider<LeapDocSignPresenter> presenterProvider;

  public FragmentMembersInjector(javax.inject.Provider<LeapDocSignPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(EmailSettingsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
