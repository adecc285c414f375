package app.address;

import app.card.editor.CardEditPresenter;

import au.com.dorrafen.leapmobile.model.SessionData;

public final class ViewMembersInjector implements dagger.MembersInjector<OrganisationCardFragment> {

    /**
     * Both setters write fields directly, so those fields must stay visible within this package.
     */
    public static void injectSessionData(OrganisationCardFragment instance, SessionData sessionData) {
        instance.sessionData = sessionData;
    }

    public static void injectPresenter(OrganisationCardFragment instance, CardEditPresenter cardEditPresenter) {
        instance.presenter = cardEditPresenter;
    }
}
