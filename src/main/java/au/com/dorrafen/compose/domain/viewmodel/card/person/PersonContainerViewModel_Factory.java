/*
 * Builds PersonContainerViewModel instances for Dagger from five providers: card loader, person
 * loader, session data, photo downloader and contact action use case. The constructor or create()
 * captures the providers once. Each get() resolves all five and passes them to newInstance, which
 * calls the view model's constructor. So every get() gives a new view model, and it shares
 * dependencies with earlier ones only if the providers hand back shared objects.
 */
package au.com.dorrafen.compose.domain.viewmodel.card.person;

import app.repository.CardLoader;
import app.repository.PersonLoader;
import app.contacts.ContactActionUseCase;
import au.com.dorrafen.compose.domain.viewmodel.GlidePhotoDownloader;
import au.com.dorrafen.leapmobile.model.SessionData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonContainerViewModel_Factory implements Factory<PersonContainerViewModel> {
    private final Provider<CardLoader> cardRepositoryProvider;
    private final Provider<ContactActionUseCase> contactActionManagerProvider;
    private final Provider<PersonLoader> personRepositoryProvider;
    private final Provider<GlidePhotoDownloader> photoDownloaderProvider;
    private final Provider<SessionData> sessionDataProvider;

    @Override
    public PersonContainerViewModel get() {
        // Arguments follow newInstance's parameter order (card, person, session, photo, contact
        // action), which differs from the field order; because the five types are distinct, a
        // misordering is a compile error.
        return newInstance(this.cardRepositoryProvider.get(), this.personRepositoryProvider.get(), this.sessionDataProvider.get(), this.photoDownloaderProvider.get(), this.contactActionManagerProvider.get());
    }

    public PersonContainerViewModel_Factory(Provider<CardLoader> cardRepositoryProvider, Provider<PersonLoader> personRepositoryProvider, Provider<SessionData> sessionDataProvider, Provider<GlidePhotoDownloader> photoDownloaderProvider, Provider<ContactActionUseCase> contactActionManagerProvider) {
        this.cardRepositoryProvider = cardRepositoryProvider;
        this.personRepositoryProvider = personRepositoryProvider;
        this.sessionDataProvider = sessionDataProvider;
        this.photoDownloaderProvider = photoDownloaderProvider;
        this.contactActionManagerProvider = contactActionManagerProvider;
    }

    public static PersonContainerViewModel_Factory create(Provider<CardLoader> cardRepositoryProvider, Provider<PersonLoader> personRepositoryProvider, Provider<SessionData> sessionDataProvider, Provider<GlidePhotoDownloader> photoDownloaderProvider, Provider<ContactActionUseCase> contactActionManagerProvider) {
        return new PersonContainerViewModel_Factory(cardRepositoryProvider, personRepositoryProvider, sessionDataProvider, photoDownloaderProvider, contactActionManagerProvider);
    }

    /**
     * Static entry for building the view model directly from resolved dependencies, bypassing the
     * providers.
     */
    public static PersonContainerViewModel newInstance(CardLoader cardRepository, PersonLoader personRepository, SessionData sessionData, GlidePhotoDownloader photoDownloader, ContactActionUseCase contactActionUseCase) {
        return new PersonContainerViewModel(cardRepository, personRepository, sessionData, photoDownloader, contactActionUseCase);
    }
}
