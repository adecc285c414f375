/*
 * A Dagger MembersInjector for EditCardActivity. It takes a CardEditor from its provider and
 * assigns it to the activity's cardPresenter field. The static method makes the same assignment
 * for a given value.
 */
package au.com.dorrafen.leapdoc.view.activity.card;

import app.card.CardEditor;

public final class EditCardActivityMembersInjector implements dagger.MembersInjector<EditCardActivity> {

    public static void injectCardPresenter(EditCardActivity instance, CardEditor cardPresenter) {
        instance.cardPresenter = cardPresenter;
    }

    private final javax.inject.Provider<CardEditor> cardPresenterProvider;

    public EditCardActivityMembersInjector(javax.inject.Provider<CardEditor> cardPresenterProvider) {
        this.cardPresenterProvider = cardPresenterProvider;
    }

    @Override
    public void injectMembers(EditCardActivity instance) {
        injectCardPresenter(instance, cardPresenterProvider.get());
    }
}
