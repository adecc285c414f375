package app.fields;

import app.documents.presenter.MatterTypePresenter;

import dagger.MembersInjector;

public final class ReportMembersInjector implements MembersInjector<LansaNixTypeFragment> {

    /**
     * Stores the presenter as given, null included, replacing any earlier value.
     */
    public static void injectPresenter(LansaNixTypeFragment instance, MatterTypePresenter presenter) {
        instance.presenter = presenter;
    }
}
