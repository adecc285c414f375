/*
 * Builds PersonDetailsTabViewModel instances for Dagger from four providers: contact action use
 * case, session data, SupportActions and InfoTrackRepository. The constructor and create() take
 * the providers in the same order and store them. Each get() resolves all four and forwards them
 * to newInstance, which calls the view model's constructor, so every call produces a new view
 * model.
 */
package au.com.dorrafen.compose.domain.viewmodel.card.person;

import au.com.dorrafen.leapmobile.model.SessionData;

import dagger.internal.Factory;

import app.repository.InfoTrackRepository;

import app.contactaction.SupportActions;

import app.contacts.ContactActionUseCase;

import javax.inject.Provider;

public final class PersonDetailsTabViewModel_Factory implements Factory<PersonDetailsTabViewModel> {
    private final Provider<ContactActionUseCase> contactActionManagerProvider;
    private final Provider<InfoTrackRepository> integrationRepositoryProvider;
    private final Provider<SupportActions> intentActionManagerProvider;
    private final Provider<SessionData> sessionDataProvider;

    @Override
    public PersonDetailsTabViewModel get() {
        // Resolution order matches newInstance's parameters rather than the field declarations;
        // with four distinct types, a swapped argument will not compile.
        return newInstance(this.contactActionManagerProvider.get(), this.sessionDataProvider.get(), this.intentActionManagerProvider.get(), this.integrationRepositoryProvider.get());
    }

    public PersonDetailsTabViewModel_Factory(Provider<ContactActionUseCase> contactActionManagerProvider, Provider<SessionData> sessionDataProvider, Provider<SupportActions> intentActionManagerProvider, Provider<InfoTrackRepository> integrationRepositoryProvider) {
        this.contactActionManagerProvider = contactActionManagerProvider;
        this.sessionDataProvider = sessionDataProvider;
        this.intentActionManagerProvider = intentActionManagerProvider;
        this.integrationRepositoryProvider = integrationRepositoryProvider;
    }

    public static PersonDetailsTabViewModel_Factory create(Provider<ContactActionUseCase> contactActionManagerProvider, Provider<SessionData> sessionDataProvider, Provider<SupportActions> intentActionManagerProvider, Provider<InfoTrackRepository> integrationRepositoryProvider) {
        return new PersonDetailsTabViewModel_Factory(contactActionManagerProvider, sessionDataProvider, intentActionManagerProvider, integrationRepositoryProvider);
    }

    /**
     * Static so the view model can be built from dependencies the caller has already resolved,
     * without any provider.
     */
    public static PersonDetailsTabViewModel newInstance(ContactActionUseCase contactActionManager, SessionData sessionData, SupportActions intentActionManager, InfoTrackRepository integrationRepository) {
        return new PersonDetailsTabViewModel(contactActionManager, sessionData, intentActionManager, integrationRepository);
    }
}
