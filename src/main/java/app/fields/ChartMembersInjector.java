package app.fields;

import app.documents.presenter.VoiceMemoPresenter;

import vj.a_2;

public final class ChartMembersInjector implements a_2<VoiceMemoFragment> {

    /**
     * Stores the presenter as given, null included, replacing any earlier value.
     */
    public static void injectPresenter(VoiceMemoFragment instance, VoiceMemoPresenter presenter) {
        instance.presenter = presenter;
    }
}
