/*
 * Fills the sessionData field of an EvsaFenFragment from a SessionData provider.
 */
package au.com.dorrafen.compose.ui.evsafen;

import au.com.dorrafen.leapmobile.model.SessionData;
import dagger.MembersInjector;

public final class SessionDataMembersInjector implements MembersInjector<EvsaFenFragment> {
    /**
     * Static form for callers that already hold a SessionData value.
     */
    public static void injectSessionData(EvsaFenFragment instance, SessionData sessionData) {
        instance.sessionData = sessionData;
    }

    private final javax.inject.Provider<SessionData> sessionDataProvider;

    public SessionDataMembersInjector(javax.inject.Provider<SessionData> sessionDataProvider) {
        this.sessionDataProvider = sessionDataProvider;
    }

    @Override
    public void injectMembers(EvsaFenFragment instance) {
        // Calls get on each injection, so the value is whatever the provider returns at that
        // moment.
        injectSessionData(instance, sessionDataProvider.get());
    }
}
