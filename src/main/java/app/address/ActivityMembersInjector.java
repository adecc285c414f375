/*
 * Assigns a CardDescriptionPresenter taken from a provider to a LetterCardFragment's presenter
 * field.
 */
package app.address;

import app.card.editor.CardDescriptionPresenter;

public final class ActivityMembersInjector implements dagger.MembersInjector<LetterCardFragment> {

    /**
     * Static, so a caller can set the presenter without building an injector instance.
     */
    public static void injectPresenter(LetterCardFragment instance, CardDescriptionPresenter cardDescriptionPresenter) {
        instance.presenter = cardDescriptionPresenter;
    }

    private final javax.inject.Provider<CardDescriptionPresenter> cardDescriptionPresenterProvider;

    public ActivityMembersInjector(javax.inject.Provider<CardDescriptionPresenter> cardDescriptionPresenterProvider) {
        this.cardDescriptionPresenterProvider = cardDescriptionPresenterProvider;
    }

    @Override
    public void injectMembers(LetterCardFragment instance) {
        // Asks the provider again on every injection rather than holding one presenter.
        injectPresenter(instance, cardDescriptionPresenterProvider.get());
    }
}
