package app.fields;

import au.com.dorrafen.leapmobile.model.SessionData;

import app.documents.presenter.CorrespondencePresenter;

import dagger.MembersInjector;

/**
 * Static setters for the injected fields of CorrespondencePickerFragment. Those fields must stay
 * visible to this package.
 */
public final class SessionFieldsInjector implements MembersInjector<CorrespondencePickerFragment> {
    public static void injectSession(CorrespondencePickerFragment instance, SessionData presenter) {
        instance.session = presenter;
    }

    public static void injectSecondary(CorrespondencePickerFragment instance, CorrespondencePresenter presenter) {
        instance.presenter = presenter;
    }

    private final javax.inject.Provider<SessionData> presenterProvider;

    public SessionFieldsInjector(javax.inject.Provider<SessionData> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(CorrespondencePickerFragment instance) {
        injectSession(instance, presenterProvider.get());
        injectSecondary(instance, presenterProvider.get());
    }
}
