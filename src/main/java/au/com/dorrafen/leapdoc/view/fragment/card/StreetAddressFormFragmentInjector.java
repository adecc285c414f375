package au.com.dorrafen.leapdoc.view.fragment.card;

import app.card.editor.AlternativeAddressPresenter;

import au.com.dorrafen.leapmobile.model.SessionData;

import dagger.MembersInjector;

/**
 * Fields are assigned directly, so the fragment must keep them visible to this package, not
 * private.
 */
public final class StreetAddressFormFragmentInjector implements MembersInjector<StreetAddressFormFragment> {

    public static void injectSessionData(StreetAddressFormFragment instance, SessionData sessionData) {
        instance.sessionData = sessionData;
    }

    public static void injectHelper(StreetAddressFormFragment instance, AlternativeAddressPresenter helper) {
        instance.presenter = helper;
    }

}
