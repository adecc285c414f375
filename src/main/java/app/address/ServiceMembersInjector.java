package app.address;

import app.card.editor.PersonListPresenter;

public final class ServiceMembersInjector implements dagger.MembersInjector<NewPersonCardFragment> {

    /**
     * The presenter field is written directly, so it must stay package-visible.
     */
    public static void injectPresenter(NewPersonCardFragment instance, PersonListPresenter personListPresenter) {
        instance.presenter = personListPresenter;
    }
}
