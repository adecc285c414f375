/*
 * Sets a TwoFaFragment's presenter field: injectMembers takes one TwoFactorAuthPresenter from the
 * provider on each call and assigns it through injectField.
 */
package app.emptyui;

import twofa.TwoFactorAuthPresenter;
import dagger.MembersInjector;

public final class PresenterMembersInjector implements MembersInjector<TwoFaFragment> {
	/**
	 * Static, so the field can be set without an injector instance.
	 */
	public static void injectField(TwoFaFragment instance, TwoFactorAuthPresenter presenter) {
		instance.presenter = presenter;
	}

	private final javax.inject.Provider<TwoFactorAuthPresenter> presenterProvider;

	public PresenterMembersInjector(javax.inject.Provider<TwoFactorAuthPresenter> presenterProvider) {
		this.presenterProvider = presenterProvider;
	}

	@Override
	public void injectMembers(TwoFaFragment instance) {
		injectField(instance, presenterProvider.get());
	}
}
