package app.fields;

import app.documents.presenter.MatterTypePresenter;

import vj.a_2;

public final class ReportMembersInjector implements a_2<LansaNixTypeFragment> {

    /**
     * Stores the presenter as given, null included, replacing any earlier value.
     */
    public static void injectPresenter(LansaNixTypeFragment instance, MatterTypePresenter presenter) {
        instance.presenter = presenter;
    }
}
