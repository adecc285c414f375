package app.address;

import app.adapter.PersonListAdapter;
import app.card.editor.PersonListPresenter;
import app.notification.NotificationPresenter;

import au.com.dorrafen.leapmobile.model.SessionData;

public final class DialogMembersInjector implements dagger.MembersInjector<PersonListFragment> {

    /**
     * Each setter writes one field directly, so those fields must stay visible within this
     * package.
     */
    public static void injectAdapter(PersonListFragment instance, PersonListAdapter personListAdapter) {
        instance.adapter = personListAdapter;
    }

    /**
     * Each call replaces any earlier value, and nothing here checks for null.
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
}
