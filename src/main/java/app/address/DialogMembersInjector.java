/*
 * Fills four fields of a PersonListFragment, each from its own provider: an adapter, a
 * notification presenter, a PersonListPresenter and session data. Each static setter assigns one
 * field directly and can be used without an injector. injectMembers pulls one value from every
 * provider and hands it to the matching setter.
 */
package app.address;

import app.adapter.PersonListAdapter;
import app.card.editor.PersonListPresenter;
import app.notification.NotificationPresenter;

import au.com.dorrafen.leapmobile.model.SessionData;

public final class DialogMembersInjector implements dagger.MembersInjector<PersonListFragment> {

    public static void injectAdapter(PersonListFragment instance, PersonListAdapter personListAdapter) {
        instance.adapter = personListAdapter;
    }

    /**
     * This presenter is a NotificationPresenter, kept separate from the PersonListPresenter that
     * injectPresenter sets.
     */
    public static void injectNotificationPresenter(PersonListFragment instance, NotificationPresenter notificationPresenter) {
        instance.notificationPresenter = notificationPresenter;
    }

    public static void injectPresenter(PersonListFragment instance, PersonListPresenter personListPresenter) {
        instance.presenter = personListPresenter;
    }

    public static void injectSessionData(PersonListFragment instance, SessionData sessionData) {
        instance.sessionData = sessionData;
    }

    /**
     * Only the providers are stored, so no value is fetched until injectMembers runs.
     */
    private final javax.inject.Provider<PersonListAdapter> personListAdapterProvider;
    private final javax.inject.Provider<NotificationPresenter> notificationPresenterProvider;
    private final javax.inject.Provider<PersonListPresenter> personListPresenterProvider;
    private final javax.inject.Provider<SessionData> sessionDataProvider;

    public DialogMembersInjector(javax.inject.Provider<PersonListAdapter> personListAdapterProvider, javax.inject.Provider<NotificationPresenter> notificationPresenterProvider, javax.inject.Provider<PersonListPresenter> personListPresenterProvider, javax.inject.Provider<SessionData> sessionDataProvider) {
        this.personListAdapterProvider = personListAdapterProvider;
        this.notificationPresenterProvider = notificationPresenterProvider;
        this.personListPresenterProvider = personListPresenterProvider;
        this.sessionDataProvider = sessionDataProvider;
    }

    @Override
    public void injectMembers(PersonListFragment instance) {
        // Fields are set in a fixed order: adapter, notification presenter, presenter, session
        // data. If a provider throws, the fields after it stay unset.
        injectAdapter(instance, personListAdapterProvider.get());
        injectNotificationPresenter(instance, notificationPresenterProvider.get());
        injectPresenter(instance, personListPresenterProvider.get());
        injectSessionData(instance, sessionDataProvider.get());
    }
}
