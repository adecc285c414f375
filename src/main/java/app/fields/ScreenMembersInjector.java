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

    private final javax.inject.Provider<LansaNixPresenter2> presenterProvider;

    public ScreenMembersInjector(javax.inject.Provider<LansaNixPresenter2> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(LansaNixFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
