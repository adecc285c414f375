package au.com.dorrafen.leapdoc.view.fragment.card;

import app.card.editor.AlternativeAddressPresenter;

import au.com.dorrafen.leapmobile.model.SessionData;

import vj.a_2;

/**
 * Fields are assigned directly, so the fragment must keep them visible to this package.
 */
public final class PoBoxAddressFormFragmentInjector implements a_2<PoBoxAddressFormFragment> {

    public static void injectSessionData(PoBoxAddressFormFragment instance, SessionData sessionData) {
        instance.sessionData = sessionData;
    }

    public static void injectHelper(PoBoxAddressFormFragment instance, AlternativeAddressPresenter helper) {
        instance.presenter = helper;
    }

}
