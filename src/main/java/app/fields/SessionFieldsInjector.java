/*
 * Fills two fields of a CorrespondencePickerFragment: the session data and the correspondence
 * presenter. injectMembers takes one value from each provider and hands it to the matching static
 * setter, which writes the package-visible field directly; either setter can also be called alone.
 */
package app.fields;

import au.com.dorrafen.leapmobile.model.SessionData;

import app.documents.presenter.CorrespondencePresenter;

import dagger.MembersInjector;

public final class SessionFieldsInjector implements MembersInjector<CorrespondencePickerFragment> {
    public static void injectSession(CorrespondencePickerFragment instance, SessionData session) {
        instance.session = session;
    }

    public static void injectSecondary(CorrespondencePickerFragment instance, CorrespondencePresenter presenter) {
        instance.correspondencePresenter = presenter;
    }

    private final javax.inject.Provider<SessionData> sessionProvider;
    private final javax.inject.Provider<CorrespondencePresenter> presenterProvider;

    public SessionFieldsInjector(javax.inject.Provider<SessionData> sessionProvider, javax.inject.Provider<CorrespondencePresenter> presenterProvider) {
        this.sessionProvider = sessionProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(CorrespondencePickerFragment instance) {
        // The session is set before the presenter, but neither setter reads the other field, so
        // the order carries no dependency.
        injectSession(instance, sessionProvider.get());
        injectSecondary(instance, presenterProvider.get());
    }
}
