/*
 * Sets the presenter field of a LansaNixTypeFragment from a provider, in the MembersInjector form
 * Dagger uses for field injection.
 */
package app.fields;

import app.documents.presenter.MatterTypePresenter;

import dagger.MembersInjector;

public final class ReportMembersInjector implements MembersInjector<LansaNixTypeFragment> {

    /**
     * Static so the presenter can be set without a provider; it assigns the field directly, so
     * that field cannot be private.
     */
    public static void injectPresenter(LansaNixTypeFragment instance, MatterTypePresenter presenter) {
        instance.presenter = presenter;
    }

    private final javax.inject.Provider<MatterTypePresenter> presenterProvider;

    public ReportMembersInjector(javax.inject.Provider<MatterTypePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(LansaNixTypeFragment instance) {
        // Calls get() on every injection, so each fragment receives whatever instance the provider
        // returns at that time.
        injectPresenter(instance, presenterProvider.get());
    }
}
