package app.notification;

import android.content.Context;

import au.com.dorrafen.leapmobile.model.SessionData;

public final class SessionFactory implements dagger.internal.Factory {

    /**
     * Returns a new presenter on every call; nothing is cached.
     */
    public static NotificationPresenter create(SessionData data, Context context) {
        return new NotificationPresenter(data, context);
    }
}
