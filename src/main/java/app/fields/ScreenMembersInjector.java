/*
 * Sets the presenter field of a LansaNixFragment from a provider, in the MembersInjector form
 * Dagger uses for field injection.
 */
package app.fields;

import app.documents.presenter.LansaNixDetailsPresenter;

import dagger.MembersInjector;

public final class ScreenMembersInjector implements MembersInjector<LansaNixFragment> {

    /**
     * Static so the presenter can be set without a provider; it writes the field directly, so that
     * field cannot be private.
     */
    public static void injectPresenter(LansaNixFragment instance, LansaNixDetailsPresenter presenter) {
        instance.presenter = presenter;
    }

    private final javax.inject.Provider<LansaNixDetailsPresenter> presenterProvider;

    public ScreenMembersInjector(javax.inject.Provider<LansaNixDetailsPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(LansaNixFragment instance) {
        // Calls get() on each injection, so each fragment gets whatever instance the provider
        // returns at that point.
        injectPresenter(instance, presenterProvider.get());
    }
}
