/*
 * Builds CardDetailsContainerViewModel instances for Dagger from four providers: a card loader, a
 * photo downloader, session data and a contact action use case. The constructor or create() stores
 * the providers once. Each get() call asks every provider for a value and passes the values to
 * newInstance, which calls the view model's constructor. So every get() returns a new view model,
 * and it shares dependencies with earlier ones only if the providers hand back shared objects.
 */
package au.com.dorrafen.compose.domain.viewmodel.card.details;

import app.repository.CardLoader;
import app.contacts.ContactActionUseCase;
import au.com.dorrafen.compose.domain.viewmodel.GlidePhotoDownloader;
import au.com.dorrafen.leapmobile.model.SessionData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardDetailsContainerViewModel_Factory implements Factory<CardDetailsContainerViewModel> {
    private final Provider<ContactActionUseCase> contactActionManagerProvider;
    private final Provider<CardLoader> cardRepositoryProvider;
    private final Provider<SessionData> sessionDataProvider;
    private final Provider<GlidePhotoDownloader> photoDownloaderProvider;

    @Override
    public CardDetailsContainerViewModel get() {
        // Values are resolved in newInstance's parameter order, not the field declaration order;
        // because all four types differ, a swapped argument fails to compile.
        return newInstance(this.cardRepositoryProvider.get(), this.photoDownloaderProvider.get(), this.sessionDataProvider.get(), this.contactActionManagerProvider.get());
    }

    public CardDetailsContainerViewModel_Factory(Provider<CardLoader> cardRepositoryProvider, Provider<GlidePhotoDownloader> photoDownloaderProvider, Provider<SessionData> sessionDataProvider, Provider<ContactActionUseCase> contactActionManagerProvider) {
        this.cardRepositoryProvider = cardRepositoryProvider;
        this.photoDownloaderProvider = photoDownloaderProvider;
        this.sessionDataProvider = sessionDataProvider;
        this.contactActionManagerProvider = contactActionManagerProvider;
    }

    public static CardDetailsContainerViewModel_Factory create(Provider<CardLoader> cardRepositoryProvider, Provider<GlidePhotoDownloader> photoDownloaderProvider, Provider<SessionData> sessionDataProvider, Provider<ContactActionUseCase> contactActionManagerProvider) {
        return new CardDetailsContainerViewModel_Factory(cardRepositoryProvider, photoDownloaderProvider, sessionDataProvider, contactActionManagerProvider);
    }

    /**
     * Static so that a caller already holding the four dependencies can build the view model
     * without any provider.
     */
    public static CardDetailsContainerViewModel newInstance(CardLoader cardRepository, GlidePhotoDownloader photoDownloader, SessionData sessionData, ContactActionUseCase contactActionManager) {
        return new CardDetailsContainerViewModel(cardRepository, photoDownloader, sessionData, contactActionManager);
    }
}
