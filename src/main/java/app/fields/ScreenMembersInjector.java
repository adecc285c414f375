package app.fields;

import app.documents.presenter.LansaNixPresenter2;

import vj.a_2;

public final class ScreenMembersInjector implements a_2<LansaNixFragment> {

    /**
     * Stores the presenter as given, null included, replacing any earlier value.
     */
    public static void injectPresenter(LansaNixFragment instance, LansaNixPresenter2 presenter) {
        instance.presenter = presenter;
    }
}
