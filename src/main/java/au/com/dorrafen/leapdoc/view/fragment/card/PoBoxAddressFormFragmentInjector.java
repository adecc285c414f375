package au.com.dorrafen.leapdoc.view.fragment.card;

import app.card.editor.AlternativeAddressPresenter;

import au.com.dorrafen.leapmobile.model.SessionData;

import dagger.MembersInjector;

/**
 * Fields are assigned directly, so the fragment must keep them visible to this package.
 */
public final class PoBoxAddressFormFragmentInjector implements MembersInjector<PoBoxAddressFormFragment> {

    public static void injectSessionData(PoBoxAddressFormFragment instance, SessionData sessionData) {
        instance.sessionData = sessionData;
    }

    public static void injectHelper(PoBoxAddressFormFragment instance, AlternativeAddressPresenter helper) {
        instance.presenter = helper;
    }

}
