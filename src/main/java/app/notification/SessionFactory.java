/*
 * Builds NotificationPresenter instances from a SessionData and a Context supplied by providers.
 */
package app.notification;

import android.content.Context;

import au.com.dorrafen.leapmobile.model.SessionData;

public final class SessionFactory implements dagger.internal.Factory {

    /**
     * Direct construction path; get() also goes through it.
     */
    public static NotificationPresenter create(SessionData data, Context context) {
        return new NotificationPresenter(data, context);
    }

    private final javax.inject.Provider<SessionData> dataProvider;
    private final javax.inject.Provider<Context> contextProvider;

    public SessionFactory(javax.inject.Provider<SessionData> dataProvider, javax.inject.Provider<Context> contextProvider) {
        this.dataProvider = dataProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public NotificationPresenter get() {
        // Each call asks both providers again and constructs a new presenter; no member injection
        // is applied here.
        return create(dataProvider.get(), contextProvider.get());
    }
}
