package au.com.dorrafen.leapdoc.view.activity.card;

import app.card.CardEditor;

/**
 * Writes cardPresenter directly, so that field cannot be private.
 */
public final class EditCardActivityMembersInjector implements dagger.MembersInjector<EditCardActivity> {

    public static void injectCardPresenter(EditCardActivity instance, CardEditor cardPresenter) {
        instance.cardPresenter = cardPresenter;
    }
}
