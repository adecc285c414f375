/*
 * Fills the PO box form fragment's sessionData and presenter fields from two Providers.
 * injectMembers calls each provider's get once per fragment and assigns through the static
 * helpers. Those helpers write the package-visible fields directly and can also be called on their
 * own.
 */
package au.com.dorrafen.leapdoc.view.fragment.card;

import app.card.editor.AlternativeAddressPresenter;

import au.com.dorrafen.leapmobile.model.SessionData;

import dagger.MembersInjector;

public final class PoBoxAddressFormFragmentInjector implements MembersInjector<PoBoxAddressFormFragment> {

    public static void injectSessionData(PoBoxAddressFormFragment instance, SessionData sessionData) {
        instance.sessionData = sessionData;
    }

    public static void injectHelper(PoBoxAddressFormFragment instance, AlternativeAddressPresenter helper) {
        // The AlternativeAddressPresenter passed as helper is stored in the fragment's presenter
        // field.
        instance.presenter = helper;
    }

    private final javax.inject.Provider<SessionData> sessionDataProvider;
    private final javax.inject.Provider<AlternativeAddressPresenter> helperProvider;

    public PoBoxAddressFormFragmentInjector(javax.inject.Provider<SessionData> sessionDataProvider, javax.inject.Provider<AlternativeAddressPresenter> helperProvider) {
        this.sessionDataProvider = sessionDataProvider;
        this.helperProvider = helperProvider;
    }

    @Override
    public void injectMembers(PoBoxAddressFormFragment instance) {
        // Session data is assigned before the presenter, so both fields are set once injectMembers
        // returns.
        injectSessionData(instance, sessionDataProvider.get());
        injectHelper(instance, helperProvider.get());
    }
}
