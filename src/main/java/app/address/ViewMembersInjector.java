/*
 * Fills an OrganisationCardFragment's session data and CardEditPresenter fields from two
 * providers, with session data set first.
 */
package app.address;

import app.card.editor.CardEditPresenter;

import au.com.dorrafen.leapmobile.model.SessionData;

public final class ViewMembersInjector implements dagger.MembersInjector<OrganisationCardFragment> {

    /**
     * Session data goes into the field named mSessionData, unlike the sessionData field that
     * DialogMembersInjector fills on PersonListFragment.
     */
    public static void injectSessionData(OrganisationCardFragment instance, SessionData sessionData) {
        instance.mSessionData = sessionData;
    }

    public static void injectPresenter(OrganisationCardFragment instance, CardEditPresenter cardEditPresenter) {
        instance.presenter = cardEditPresenter;
    }

    private final javax.inject.Provider<SessionData> sessionDataProvider;
    private final javax.inject.Provider<CardEditPresenter> cardEditPresenterProvider;

    public ViewMembersInjector(javax.inject.Provider<SessionData> sessionDataProvider, javax.inject.Provider<CardEditPresenter> cardEditPresenterProvider) {
        this.sessionDataProvider = sessionDataProvider;
        this.cardEditPresenterProvider = cardEditPresenterProvider;
    }

    @Override
    public void injectMembers(OrganisationCardFragment instance) {
        // Both providers are asked again on every injection; whether they return shared instances
        // depends on how they are bound.
        injectSessionData(instance, sessionDataProvider.get());
        injectPresenter(instance, cardEditPresenterProvider.get());
    }
}
