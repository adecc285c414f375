/*
 * Sets the email composer fragment's presenter field from a Provider. injectMembers calls get on
 * that provider for every fragment it injects, and the static injectPresenter lets a caller assign
 * a presenter directly.
 */
package au.com.dorrafen.leapdoc.view.fragment.email;

import app.elrivio.ElriVioPresenter;

import dagger.MembersInjector;

public final class ElriVioFragmentInjector implements MembersInjector<ElriVioFragment> {

    public static void injectPresenter(ElriVioFragment instance, ElriVioPresenter presenter) {
        instance.presenter = presenter;
    }

    private final javax.inject.Provider<ElriVioPresenter> presenterProvider;

    public ElriVioFragmentInjector(javax.inject.Provider<ElriVioPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(ElriVioFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
