package app.fields;

import app.documents.presenter.LansaNixPresenter2;

import dagger.MembersInjector;

public final class ScreenMembersInjector implements MembersInjector<LansaNixFragment> {

    /**
     * Stores the presenter as given, null included, replacing any earlier value.
     */
    public static void injectPresenter(LansaNixFragment instance, LansaNixPresenter2 presenter) {
        instance.presenter = presenter;
    }
}
