/*
 * Sets the presenter field of a VoiceMemoFragment from a provider, in the MembersInjector form
 * Dagger uses for field injection.
 */
package app.fields;

import app.documents.presenter.VoiceMemoPresenter;

import dagger.MembersInjector;

public final class ChartMembersInjector implements MembersInjector<VoiceMemoFragment> {

    /**
     * Static so the presenter can be set without a provider; it writes the field directly, so that
     * field cannot be private.
     */
    public static void injectPresenter(VoiceMemoFragment instance, VoiceMemoPresenter presenter) {
        instance.presenter = presenter;
    }

    private final javax.inject.Provider<VoiceMemoPresenter> presenterProvider;

    public ChartMembersInjector(javax.inject.Provider<VoiceMemoPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(VoiceMemoFragment instance) {
        // Calls get() on each injection, so each fragment receives whatever instance the provider
        // returns at that moment.
        injectPresenter(instance, presenterProvider.get());
    }
}
