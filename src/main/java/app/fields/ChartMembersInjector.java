package app.fields;

import app.documents.presenter.VoiceMemoPresenter;

import dagger.MembersInjector;

public final class ChartMembersInjector implements MembersInjector<VoiceMemoFragment> {

    /**
     * Stores the presenter as given, null included, replacing any earlier value.
     */
    public static void injectPresenter(VoiceMemoFragment instance, VoiceMemoPresenter presenter) {
        instance.presenter = presenter;
    }
}
