package app.address;

import app.card.editor.CardDescriptionPresenter;

public final class ActivityMembersInjector implements dagger.MembersInjector<LetterCardFragment> {

    /**
     * The presenter field is written directly, so it must stay package-visible.
     */
    public static void injectPresenter(LetterCardFragment instance, CardDescriptionPresenter cardDescriptionPresenter) {
        instance.presenter = cardDescriptionPresenter;
    }
}
