/*
 * Assigns a PersonListPresenter taken from a provider to a NewPersonCardFragment's presenter
 * field.
 */
package app.address;

import app.card.editor.PersonListPresenter;

public final class ServiceMembersInjector implements dagger.MembersInjector<NewPersonCardFragment> {

    /**
     * Static form, usable without creating an injector instance.
     */
    public static void injectPresenter(NewPersonCardFragment instance, PersonListPresenter personListPresenter) {
        instance.presenter = personListPresenter;
    }

    private final javax.inject.Provider<PersonListPresenter> personListPresenterProvider;

    public ServiceMembersInjector(javax.inject.Provider<PersonListPresenter> personListPresenterProvider) {
        this.personListPresenterProvider = personListPresenterProvider;
    }

    @Override
    public void injectMembers(NewPersonCardFragment instance) {
        // The provider is queried on each injection, not once at construction.
        injectPresenter(instance, personListPresenterProvider.get());
    }
}
